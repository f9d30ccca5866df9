package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.swipe.GestureView;

/**
 * Holds typed references to a layout's gesture view, animation view and view pager as final
 * fields. A subclass finds these views and passes them to this constructor, which first forwards
 * the component, root and field count to ViewDataBinding.
 */
public abstract class GestureLottieBaseBinding extends ViewDataBinding {

    public final GestureView gestureView;
    public final LottieAnimationView lottieView;
    public final ViewPager2 viewPager;

    public GestureLottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, GestureView gestureView, LottieAnimationView lottieView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gestureView = gestureView;
        this.lottieView = lottieView;
        this.viewPager = viewPager;
    }

}
