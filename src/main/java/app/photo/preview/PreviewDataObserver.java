/*
 * Gives each observed list to PhotoFragment's preview view as a new list built with toList. Later
 * changes to the observed list object therefore do not reach the preview.
 */
package app.photo.preview;

import app.databinding.PhotoPreviewBaseBinding;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 图片预览 数据源观察
 */
public final class PreviewDataObserver implements Observer {
    public final PhotoFragment owner;

    public PreviewDataObserver(PhotoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        PhotoFragment fragment = this.owner;
        List it = (List) obj;
        int defaultTab = PhotoFragment.defaultTab;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PhotoPreviewView photoPreviewView = ((PhotoPreviewBaseBinding) fragment.getMBinding()).previewView;
        // A null list fails this check and throws before setData is reached.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        photoPreviewView.setData(CollectionsKt.toList(it));
    }
}
