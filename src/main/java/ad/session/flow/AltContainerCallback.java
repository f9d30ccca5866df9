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
		// Expects an AdStateHolder; any other argument throws ClassCastException.
		AdStateHolder r = (AdStateHolder) o;
		ConfigState config = r.getConfig();
		manager.params.config = config;
		manager.info.stats.setSource(config.getSource());
		manager.info.stats.setRawType(config.getRawType());
		// The config, its source and its raw type are stored before onReady receives them.
		BiCallback<ConfigState, ActivityProvider> onReady = manager.params.onReady;
		if (onReady != null) {
			onReady.accept(config, container);
		}
	}
}
