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
		Logger.Companion.log(manager.tag, "state finished", null, 2);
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
