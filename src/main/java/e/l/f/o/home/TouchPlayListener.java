/*
 * Ties the home timer to touches on the view it is attached to, using the fragment's MineViewModel
 * and its banner binding. It never consumes the event.
 */
package e.l.f.o.home;

import android.view.MotionEvent;
import android.view.View;

import app.databinding.HomeBaseBinding;
import app.mine.viewmodel.MineViewModel;

public final class TouchPlayListener implements View.OnTouchListener {
  public final HomeFragment owner;

  public TouchPlayListener(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  // Stops the timer while touching; restarts it on release if the banner is fully visible.
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    HomeFragment owner = this.owner;
    Integer action;
    if (motionEvent != null) {
      action = motionEvent.getAction();
    } else {
      action = null;
    }
    // Any action other than down, move or up, such as cancel, matches neither branch. In that case
    // the timer stays stopped until a later up. Release only restarts it when the banner alpha is
    // exactly 1.0, so a half-faded banner at 0.5 keeps it off.
    if ((action != null && action == MotionEvent.ACTION_DOWN)
        || (action != null && action == MotionEvent.ACTION_MOVE)) {
      ((MineViewModel) owner.getViewModel()).cancelTimer();
    } else if (action != null && action == MotionEvent.ACTION_UP
        && ((HomeBaseBinding) owner.getMBinding()).banner.getAlpha() == 1.0F) {
      ((MineViewModel) owner.getViewModel()).startTimer();
    }
    // Returning false lets the view still handle the touch itself.
    return false;
  }
}
