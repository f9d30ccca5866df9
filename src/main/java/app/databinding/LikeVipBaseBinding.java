/*
 * Keeps four ImageView references for a work item, assigned once by a subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of one work in the works and liked lists (item_works_layout).
 */
public abstract class LikeVipBaseBinding extends ViewDataBinding {
    public final ImageView ivLike;
    public final ImageView ivVideo;
    public final ImageView ivPhoto;
    public final ImageView vipIcon;

    /**
     * All four parameters share the type ImageView, so the compiler cannot catch a subclass that
     * passes them in the wrong order.
     */
    protected LikeVipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivVideo, ImageView ivPhoto, ImageView vipIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivVideo = ivVideo;
        this.ivPhoto = ivPhoto;
        this.vipIcon = vipIcon;
    }
}
