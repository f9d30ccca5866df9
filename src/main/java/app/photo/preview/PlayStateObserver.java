/*
 * Starts or stops auto-scroll of PhotoFragment's preview view from an observed Integer, where only
 * the value 16001 stops it.
 */
package app.photo.preview;

import app.databinding.PhotoPreviewBaseBinding;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片预览 播放状态监听
 */
public final class PlayStateObserver implements Observer {
    public final PhotoFragment owner;

    public PlayStateObserver(PhotoFragment owner) {
        this.owner = owner;
    }


    @Override
    public final void onChanged(Object obj) {
        PhotoFragment fragment = this.owner;
        Integer value = (Integer) obj;
        int defaultTab = PhotoFragment.defaultTab;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value or any other number, such as 0, starts auto-scroll; only exactly 16001
        // stops it.
        if (value == null || value != 16001) {
            ((PhotoPreviewBaseBinding) fragment.getMBinding()).previewView.startAutoScroll();
        } else {
            ((PhotoPreviewBaseBinding) fragment.getMBinding()).previewView.stopAutoScroll();
        }
    }
}
