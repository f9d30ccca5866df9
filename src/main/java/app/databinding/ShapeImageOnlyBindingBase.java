/*
 * Abstract ViewDataBinding base that exposes a single ShapeableImageView field, set from the
 * subclass's argument after the superclass call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShapeImageOnlyBindingBase extends ViewDataBinding {

    /**
     * Material image view whose outline shape can be styled. The subclass supplies it as its only
     * extra argument.
     */
    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public ShapeImageOnlyBindingBase(Object bindingComponent,
                                     View root, int localFieldCount,
                                     com.google.android.material.imageview.ShapeableImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;


    }
}
