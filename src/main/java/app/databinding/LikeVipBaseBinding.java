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

    protected LikeVipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLike, ImageView ivVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLike = ivLike;
        this.ivVideo = ivVideo;
    }
}
