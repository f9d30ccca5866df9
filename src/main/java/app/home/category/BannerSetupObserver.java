/*
 * Fills VideoFragment's banner each time a list of banner entries is observed. It hides the
 * placeholder view, builds an indicator and attaches a new BannerProvider adapter wired to
 * BannerItemClickListener. It turns on auto play with a turning time of 3000, and only then gives
 * the list to the adapter. Each emission replaces the banner's adapter and click listener rather
 * than updating the previous ones.
 */
package app.home.category;

import android.content.Context;
import android.view.View;

import app.databinding.BannerVideoBaseBinding;
import app.home.adapter.BannerProvider;
import home.indicator.BannerIndicatorFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.to.aboomy.pager2banner.Banner;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.to.aboomy.pager2banner.IndicatorView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSetupObserver implements Observer {
    public final VideoFragment fragment;

    public BannerSetupObserver(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        VideoFragment fragment = this.fragment;
        // The value is cast to a raw List without a check, so any other type throws
        // ClassCastException.
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((BannerVideoBaseBinding) fragment.getMBinding()).bannerPlaceView.setVisibility(View.GONE);
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        IndicatorView indicatorView = BannerIndicatorFactory.INSTANCE.createIndicator(requireContext);
        Banner banner = ((BannerVideoBaseBinding) fragment.getMBinding()).banner;
        BaseQuickAdapter baseQuickAdapter = new BannerProvider();
        baseQuickAdapter.setOnItemClickListener(new BannerItemClickListener(fragment));
        banner.setAutoPlay(true);
        banner.setAutoTurningTime(3000L);
        banner.setIndicator(indicatorView);
        banner.setAdapter(baseQuickAdapter);
        // The list is set after setAdapter. BannerItemClickListener later reads these same items
        // back through adapter.getData().
        baseQuickAdapter.setList(it);
    }
}
