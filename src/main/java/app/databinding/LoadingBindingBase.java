/*
 * Holds the one LottieAnimationView of a layout in the final field loadingPb. LoadingBinding finds
 * that view under the root and passes it in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBindingBase extends ViewDataBinding {

    public final LottieAnimationView loadingPb;

    /**
     * Instantiates the binding.
     */
    public LoadingBindingBase(
            Object bindingComponent, View root, int localFieldCount,
            LottieAnimationView loadingPb) {
        super(bindingComponent, root, localFieldCount);
        this.loadingPb = loadingPb;
    }
}
