/*
 * On a shown state, logs it, cancels the session timeout, runs any stored timeout runnable and
 * clears it so it runs once here, then completes the session.
 */
package ad.session.flow;

import app.log2.Logger;
import app.model.ValueCallback;

public final class AltStateShownCallback implements ValueCallback {

	public final AdSession manager;

	public AltStateShownCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		manager.getLogger().debug("state shown", null);
		manager.cancelTimeout();
		AdSession.ShowState params = manager.getState();
		Runnable onComplete = params.getTimeoutRunnable();
		if (onComplete != null) {
			onComplete.run();
		}
		params.setTimeoutRunnable(null);
		manager.complete();
	}
}
