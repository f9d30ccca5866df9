/*
 * When run, adds the RealtimeMode's state listener to the RealtimeMixStrategy, so registration
 * happens only at that point.
 */
package app.network.tasks;

import app.ad.strategy.group.RealtimeMixStrategy;

public final class ModuleReadyNotifier implements Runnable {
    public final RealtimeMixStrategy callback;
    public final RealtimeMode owner;

    @Override
    public final void run() {
        this.callback.addListener(this.owner.stateListener);
    }

    public ModuleReadyNotifier(RealtimeMixStrategy realtimeMixStrategy, RealtimeMode realtimeMode) {
        this.callback = realtimeMixStrategy;
        this.owner = realtimeMode;
    }
}
