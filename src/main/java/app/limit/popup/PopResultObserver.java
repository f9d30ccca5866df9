package app.limit.popup;

import com.mc.gates.ad_turbo.manager.pop.PopHelperActivity;

import ad.config.AdState;
import app.ads.meta.AdTag;
import app.log2.Logger;

import g.r.y;

public final class PopResultObserver implements y {

	public final PopHelperActivity activity;

	public PopResultObserver(PopHelperActivity act) {
		activity = act;
	}

	@Override
	public final void a(Object o) {
		AdState adState = (AdState) o;
		int ordinal = adState.ordinal();
		// The first two states are failures; otherwise close only once the ad is done.
		if (ordinal == 0 || ordinal == 1) {
			Logger.write(AdTag.logger, "PopHelperActivity::", "ad fail", null, 4, null);
		} else {
			// Other states that are not done are ignored and the activity stays open.
			if (!adState.isDone()) {
				return;
			}
			Logger.write(AdTag.logger, "PopHelperActivity::", "ad finish", null, 4, null);
		}
		// Reached for both failure states and for done states.
		activity.finish();
	}
}
