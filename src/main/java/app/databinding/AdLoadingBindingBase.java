/*
 * Keeps a FrameLayout and an ImageView from a layout's view tree in final fields of a
 * ViewDataBinding. A subclass looks the views up and passes them to the constructor, which stores
 * them once the base binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AdLoadingBindingBase extends ViewDataBinding {

    public final FrameLayout adContainLayout;

    public final ImageView loadingImage;

    /**
     * Instantiates the binding.
     */
    public AdLoadingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                FrameLayout adContainLayout,
                                ImageView loadingImage) {
        super(bindingComponent, root, localFieldCount);
        this.adContainLayout = adContainLayout;
        this.loadingImage = loadingImage;
    }
}
