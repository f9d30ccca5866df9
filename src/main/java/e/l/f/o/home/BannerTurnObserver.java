/*
 * Starts or stops the home banner's page turning from an observed Boolean. True calls startTurning
 * and false calls stopTurning. A null value is ignored, so the banner keeps its current state.
 */
package e.l.f.o.home;

import app.databinding.HomeBaseBinding;
import com.to.aboomy.pager2banner.Banner;

import androidx.lifecycle.Observer;

public final class BannerTurnObserver implements Observer {
  public final HomeFragment owner;

  public BannerTurnObserver(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  @Override
  public final void onChanged(Object object) {
    HomeFragment owner = this.owner;
    Boolean turning = (Boolean) object;
    if (turning != null) {
      boolean booleanValue = turning;
      Banner banner = ((HomeBaseBinding) owner.getMBinding()).banner;
      if (booleanValue) {
        banner.startTurning();
      } else {
        banner.stopTurning();
      }
    }
  }
}
