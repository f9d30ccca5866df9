/*
 * Opens the ARouter route "/vision_picture/splashAd" from AdTabFragment's context, passing
 * key_type 3.
 */
package app.vision.entry;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * AdTabFragment 点击事件
 */
public final class SplashAdClickListener implements View.OnClickListener {

    public final AdTabFragment fragment;

    public SplashAdClickListener(AdTabFragment adTabFragment) {
        this.fragment = adTabFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intrinsics.checkNotNullParameter(requireContext, "context");
        // Unlike the pay listeners here, this one has no audit check, so the route opens in audit
        // mode too.
        ARouter.getInstance().build("/vision_picture/splashAd").withInt("key_type", 3).navigation(requireContext);
    }
}
