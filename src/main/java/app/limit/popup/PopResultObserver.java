/*
 * Observes ad states for a pop container activity and finishes the activity when the ad fails or
 * reaches an idle state, logging which case applied.
 */
package app.limit.popup;

import androidx.lifecycle.Observer;

import com.mc.gates.ad_turbo.manager.pop.PopContainerActivity;

import ad.config.AdState;
import app.ads.meta.AdTag;

public final class PopResultObserver implements Observer<AdState> {

	public final PopContainerActivity activity;

	public PopResultObserver(PopContainerActivity act) {
		activity = act;
	}

	@Override
	public final void onChanged(AdState adState) {
		// Failure is judged by declaration position, so reordering the AdState constants changes
		// this check.
		int ordinal = adState.ordinal();
		// The first two states are failures; otherwise close only once the ad is done.
		if (ordinal == 0 || ordinal == 1) {
			AdTag.INSTANCE.getLogger().info("PopHelperActivity::", "ad fail", null);
		} else {
			if (!adState.isIdle()) {
				return;
			}
			AdTag.INSTANCE.getLogger().info("PopHelperActivity::", "ad finish", null);
		}
		activity.finish();
	}
}
