/*
 * Receives an AdStateHolder, records it and its bid result in the session's show state, then hands
 * that result and the stored ActivityProvider to the show callback if one is set.
 */
package ad.session.flow;

import ad.config.state.AdStateHolder;
import app.ads.activity.ActivityProvider;
import app.config.state.ConfigState;
import app.model.BiCallback;
import app.model.ValueCallback;

public final class AltContainerCallback implements ValueCallback {

	public final AdSession manager;
	public final ActivityProvider container;

	public AltContainerCallback(AdSession session, ActivityProvider container) {
		manager = session;
		this.container = container;
	}

	@Override
	public final void accept(Object o) {
		// The argument is cast without a check, so a value of any other type throws
		// ClassCastException here.
		AdStateHolder r = (AdStateHolder) o;
		ConfigState config = r.getBidResult();
		manager.getState().setConsumedSku(r);
		manager.getState().setPendingAd(config);
		BiCallback<ConfigState, ActivityProvider> onReady = manager.getState().getShowCallback();
		if (onReady != null) {
			onReady.accept(config, container);
		}
	}
}
