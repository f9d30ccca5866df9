/*
 * Holds a SunWaterfallStrategy and a StateListener and, when run, starts that strategy with that
 * listener.
 */
package ad.turbo.core3.request;

import ad.sun.waterfall.SunWaterfallStrategy;
import app.config.state.StateListener;

public final class StageRunnable implements Runnable {

	public final SunWaterfallStrategy launcher;
	public final StateListener adInfo;

	public StageRunnable(SunWaterfallStrategy stg, StateListener adInfo) {
		launcher = stg;
		this.adInfo = adInfo;
	}

	@Override
	public final void run() {
		launcher.start(adInfo);
	}
}
