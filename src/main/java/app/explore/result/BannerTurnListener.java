/*
 * Observer of a Boolean that starts the explore banner's turning on true and stops it on false.
 */
package app.explore.result;

import androidx.lifecycle.Observer;

import com.to.aboomy.pager2banner.Banner;

import app.base.BaseBindingFragment;
import app.databinding.MainExploreBinding;

/** @noinspection rawtypes */
public final class BannerTurnListener implements Observer {

  public final ExploreFragment fragment;

  @Override
  public final void onChanged(Object o) {
    BaseBindingFragment fragment = this.fragment;
    Boolean start = (Boolean) o;
    // A null value is skipped rather than unboxed, so the banner keeps its current state.
    if (start != null) {
      boolean b = start.booleanValue();
      Banner banner = ((MainExploreBinding) fragment.getBinding()).banner;
      if (b) {
        banner.startTurning();
      }
      else {
        banner.stopTurning();
      }
    }
  }

  public BannerTurnListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
