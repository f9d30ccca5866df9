package ad.session.state;

import app.log2.Logger;
import app.model.ValueCallback;

public final class StateFinishedCallback implements ValueCallback {

	public final AdSession manager;

	public StateFinishedCallback(AdSession session) {
		manager = session;
	}

	@Override
	public final void accept(Object o) {
		Logger.Companion.log(manager.tag, "state finished", null, 2);
		// The watcher is cancelled before onComplete runs.
		manager.getWatcher().cancel();
		AdSession.Params params = manager.params;
		Runnable onComplete = params.onComplete;
		if (onComplete != null) {
			onComplete.run();
		}
		// Cleared after running, so this session does not run the same onComplete twice.
		params.onComplete = null;
		manager.complete();
	}
}
