/*
 * Turns a tap on item n of a PhotoPreviewView's list into a move to page n of that same view's
 * view pager.
 */
package app.photo.preview.item;

import android.view.View;

import com.dn.picture.ui.photo.widget.PhotoPreviewView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片预览 页面切换监听
 */
public final class PreviewPageListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    /**
     * The preview view whose pager is moved. The tapped adapter and view are checked for null but
     * otherwise not used.
     */
    public final PhotoPreviewView preview;

    /**
     * create a preview page listener
     *
     * @param photoPreviewView preview view
     */
    public PreviewPageListener(PhotoPreviewView photoPreviewView) {
        this.preview = photoPreviewView;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        PhotoPreviewView preview = this.preview;
        Intrinsics.checkNotNullParameter(preview, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // With no smooth flag given, ViewPager2's single-argument setCurrentItem scrolls smoothly.
        preview.getBinding().viewPager.setCurrentItem(position);
    }
}
