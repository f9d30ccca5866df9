/*
 * Rebuilds the home banner each time a new list arrives. It creates an indicator and wraps the
 * list in a fresh BannerProvider whose item clicks go to BannerClickListener. It then configures
 * auto play and finally starts the MineViewModel timer.
 */
package e.l.f.o.home;

import android.content.Context;

import app.databinding.HomeBaseBinding;
import app.home.adapter.BannerProvider;
import home.indicator.BannerIndicatorFactory;
import app.mine.viewmodel.MineViewModel;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BannerSetupObserver implements Observer {
  public final HomeFragment owner;

  public BannerSetupObserver(HomeFragment homeFragment) {
    this.owner = homeFragment;
  }

  @Override
  public final void onChanged(Object object) {
    HomeFragment owner = this.owner;
    List list = (List) object;
    Context context = owner.requireContext();
    IndicatorView indicator = BannerIndicatorFactory.INSTANCE.createIndicator(context);
    Banner banner = ((HomeBaseBinding) owner.getMBinding()).banner;
    BannerProvider adapter = new BannerProvider();
    adapter.setOnItemClickListener(new BannerClickListener(owner));
    // Auto play, turning time and indicator are set before setAdapter, and the list is handed over
    // only after it. This way the data lands in the adapter the banner already holds.
    banner.setAutoPlay(true);
    banner.setAutoTurningTime(3000L);
    banner.setIndicator(indicator);
    banner.setAdapter(adapter);
    adapter.setList(list);
    ((MineViewModel) owner.getViewModel()).startTimer();
  }
}
