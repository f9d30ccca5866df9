/*
 * Abstract ViewDataBinding base for a shaped image item layout. The constructor receives the
 * item's views from a subclass, forwards root and field count to ViewDataBinding, and stores
 * shadowView in a field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageBindingBase extends ViewDataBinding {


    /**
     * The last constructor argument. ShopVideoItemBinding fills it with its slot 5 view (v_click).
     */
    public final android.view.View shadowView;

    /**
     * A subclass must pass the image, shaped image and two text views in this order, then the
     * shadow view. The two TextView parameters share a type, so swapping them compiles.
     */
    public ShapeImageBindingBase(Object bindingComponent,
                                 View root, int localFieldCount,
                                 android.widget.ImageView iconView,
                                 com.google.android.material.imageview.ShapeableImageView imageView,
                                 android.widget.TextView tvShopName,
                                 android.widget.TextView tvTag,
                                 android.view.View shadowView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.shadowView = shadowView;

    }
}
