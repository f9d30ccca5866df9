/*
 * Touch listener on the explore banner that forwards gestures to the view model. MotionEvent
 * actions 0 (ACTION_DOWN) and 2 (ACTION_MOVE) call hideLoading. Action 1 (ACTION_UP) calls
 * showLoading, but only when the banner's alpha is exactly 1.0.
 */
package app.explore.result;

import android.view.MotionEvent;
import android.view.View;

import app.base.BaseBindingFragment;
import app.databinding.MainExploreBinding;
import e.l.f.o.f.binding.ExploreViewModel;

public final class BannerTouchListener implements View.OnTouchListener {

  public final ExploreFragment fragment;

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    BaseBindingFragment fragment = this.fragment;
    // A null event gives a null action, which then matches none of the branches below.
    Integer action = event == null ? null : Integer.valueOf(event.getAction());
    boolean turning;
    turning = (action == null ? false : action.intValue() == 0) || (action == null ? false : action.intValue() == 2);
    if (turning) {
      ((ExploreViewModel) fragment.getViewModel()).hideLoading();
    }
    else if (action == null ? false : action.intValue() == 1) {
      float alpha = ((MainExploreBinding) fragment.getBinding()).banner.getAlpha();
      boolean alphaModified = (alpha == 1.0F);
      if (alphaModified) {
        ((ExploreViewModel) fragment.getViewModel()).showLoading();
      }
    }
    // Returning false leaves the event unconsumed, so the banner still handles the touch itself.
    return false;
  }

  public BannerTouchListener(ExploreFragment fragment) {
    this.fragment = fragment;
  }
}
