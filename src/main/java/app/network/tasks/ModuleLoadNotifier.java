package app.network.tasks;

import strategy.waterfall.goodboy.FgnLoadStrategy;

/**
 * Deferred registration: the MixMode's state listener is added to the FgnLoadStrategy only when
 * this runs.
 */
public final class ModuleLoadNotifier implements Runnable {
    public final FgnLoadStrategy callback;
    public final MixMode owner;

    @Override
    public final void run() {
        this.callback.addListener(this.owner.stateListener);
    }

    public ModuleLoadNotifier(FgnLoadStrategy fgnLoadStrategy, MixMode gateMode) {
        this.callback = fgnLoadStrategy;
        this.owner = gateMode;
    }
}
