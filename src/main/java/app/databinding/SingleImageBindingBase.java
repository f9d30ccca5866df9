/*
 * Abstract ViewDataBinding base that exposes one ImageView, stored after the root and field count
 * are forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBindingBase extends ViewDataBinding {


    /**
     * Set once from the subclass's argument and read by callers that only need the image.
     */
    public final ImageView imageView;

    public SingleImageBindingBase(Object bindingComponent,
                                  View root, int localFieldCount,
                                  ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;

    }
}
