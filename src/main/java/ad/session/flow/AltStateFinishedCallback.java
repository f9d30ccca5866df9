/*
 * On a finished state, logs it, cancels the session timeout, runs any stored timeout runnable and
 * then clears it, and completes the session; the argument is ignored.
 */
package ad.session.flow;

import app.log2.Logger;
import app.model.ValueCallback;

public final class AltStateFinishedCallback implements ValueCallback {

	public final AdSession manager;

	public AltStateFinishedCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		manager.getLogger().debug("state finished", null);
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
