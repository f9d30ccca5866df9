/*
 * Gives SplashBinding a ViewDataBinding base. The constructor takes three views from the subclass,
 * hands the binding component, root and local field count to ViewDataBinding, and keeps no view
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBindingBase extends ViewDataBinding {

    /**
     * Instantiates the binding.
     */
    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount,
                             FrameLayout flSplashContain,
                             ImageView ivLogo,
                             TextView tvName) {
        super(bindingComponent, root, localFieldCount);
    }

}
