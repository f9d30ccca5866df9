/*
 * Takes an AdStateHolder's bid result, stores it as the session's current ad, and passes it with
 * the stored ActivityProvider to the show callback when one is set.
 */
package ad.session.state;

import ad.config.state.AdStateHolder;
import app.ads.activity.ActivityProvider;
import app.config.state.ConfigState;
import app.model.BiCallback;
import app.model.ValueCallback;

public final class ContainerCallback implements ValueCallback<AdStateHolder> {

	public final AdSession manager;
	public final ActivityProvider container;

	public ContainerCallback(AdSession session, ActivityProvider container) {
		manager = session;
		this.container = container;
	}

	@Override
	public final void accept(AdStateHolder r) {
		ConfigState config = r.getBidResult();
		manager.getShowState().ad = config;
		// The ad is stored before onReady receives it.
		BiCallback<ConfigState, ActivityProvider> onReady = manager.getShowState().showCallback;
		// With no show callback set, the result is only stored and nothing further happens in this
		// call.
		if (onReady != null) {
			onReady.accept(config, container);
		}
	}
}
