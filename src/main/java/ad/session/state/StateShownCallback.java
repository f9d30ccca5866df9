/*
 * On a shown state, logs it, cancels the pending show, runs and nulls the cleanup runnable so it
 * runs once here, then completes the session.
 */
package ad.session.state;

import app.model.ValueCallback;

public final class StateShownCallback implements ValueCallback {

	public final AdSession manager;

	public StateShownCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		manager.getLogger().debug("state shown", null);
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
