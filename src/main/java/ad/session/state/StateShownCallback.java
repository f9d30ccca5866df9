package ad.session.state;

import app.log2.Logger;
import app.model.ValueCallback;

public final class StateShownCallback implements ValueCallback {

	public final AdSession manager;

	public StateShownCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		Logger.Companion.log(manager.tag, "state shown", null, 2);
		// The watcher is cancelled first, then onComplete runs once and is cleared.
		manager.getWatcher().cancel();
		AdSession.Params params = manager.params;
		Runnable onComplete = params.onComplete;
		if (onComplete != null) {
			onComplete.run();
		}
		// Cleared so a later shown or finished callback skips it.
		params.onComplete = null;
		manager.complete();
	}
}
