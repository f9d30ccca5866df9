/*
 * When run, adds the GroupMode's state listener to the Worker, so registration is deferred until
 * execution.
 */
package app.network.tasks;

import app.config.worker.Worker;

public final class ModuleRetryNotifier implements Runnable {
    public final Worker callback;
    public final GroupMode owner;

    @Override
    public final void run() {
        this.callback.addListener(this.owner.stateListener);
    }

    public ModuleRetryNotifier(Worker worker, GroupMode groupMode) {
        this.callback = worker;
        this.owner = groupMode;
    }
}
