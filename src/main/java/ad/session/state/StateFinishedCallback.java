/*
 * On a finished state, logs it, cancels the pending show, runs the session's cleanup runnable if
 * set and clears it, then completes the session.
 */
package ad.session.state;

import app.model.ValueCallback;

public final class StateFinishedCallback implements ValueCallback {

	public final AdSession manager;

	public StateFinishedCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		manager.getLogger().debug("state finished", null);
		manager.cancelPendingShow();
		AdSession.ShowParams params = manager.getShowState();
		Runnable onComplete = params.cleanup;
		if (onComplete != null) {
			onComplete.run();
		}
		params.cleanup = null;
		manager.complete();
	}
}
