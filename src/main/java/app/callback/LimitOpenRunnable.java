/*
 * Passes an ad state, limit and error message to a MainThreadAdCallback, using its openCounts
 * array, indexed by state ordinal, to skip states already delivered while checking is on.
 */
package app.callback;

import ad.config.AdState;
import app.ads.meta.AdTag;

public final class LimitOpenRunnable implements Runnable {

	public final MainThreadAdCallback manager;

	public final AdState adState;
	public final boolean needsCheck;
	public final int limit;
	public final String errorMessage;

	public LimitOpenRunnable(MainThreadAdCallback manager, AdState adState, boolean needsCheck, int limit, String errMsg) {
		this.manager = manager;
		this.adState = adState;
		this.needsCheck = needsCheck;
		this.limit = limit;
		this.errorMessage = errMsg;
	}

	@Override
	public final void run() {
		// With needsCheck true, a first run sees count 0, delivers and raises the count to 1; a
		// second run for that state sees 1 and does nothing.
		int count = manager.openCounts[adState.ordinal()];
		AdTag.INSTANCE.debug("LimitOpenCallback", "adState:" + adState + " count:" + count, null);
		// Deliver only while the state has not been seen yet, unless the check is off; then count it.
		if (count <= 0 || !needsCheck) {
			manager.onStateChanged(adState, limit, errorMessage);
			synchronized (manager.openCounts) {
				int current = manager.openCounts[adState.ordinal()];
				manager.openCounts[adState.ordinal()] = current + 1;
			}
		}
	}
}
