/*
 * Observer that turns an emitted list of banner items into the explore screen's banner. It creates
 * an indicator from the fragment's context and a new BannerProvider whose item clicks go to a
 * BannerClickListener. It turns on auto-play with an auto-turning time of 3000, then attaches the
 * indicator and adapter and hands the list to the adapter. Finally it calls showLoading on the
 * explore view model.
 */
package app.explore.result;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import app.databinding.MainExploreBinding;
import e.l.f.o.f.binding.ExploreViewModel;
import app.home.adapter.BannerProvider;
import home.indicator.BannerIndicatorFactory;

import java.util.List;

/** @noinspection rawtypes */
public final class BannerBinder implements Observer {

  public final ExploreFragment fragment;

  @Override
  public final void onChanged(Object o) {
    ExploreFragment fragment = this.fragment;
    // The value is cast without checks, so anything other than a List throws ClassCastException
    // here.
    List banners = (List) o;
    Context requireContextCompat = fragment.requireContext();
    IndicatorView indicatorView = BannerIndicatorFactory.INSTANCE.createIndicator(requireContextCompat);
    Banner banner = ((MainExploreBinding) fragment.getBinding()).banner;
    BannerProvider adapter = new BannerProvider();
    adapter.setOnItemClickListener(new BannerClickListener(fragment));
    banner.setAutoPlay(true);
    banner.setAutoTurningTime(3000L);
    banner.setIndicator(indicatorView);
    banner.setAdapter(adapter);
    adapter.setList(banners);
    ((ExploreViewModel) fragment.getViewModel()).showLoading();
  }

  public BannerBinder(ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
