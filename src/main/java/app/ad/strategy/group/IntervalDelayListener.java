/*
 * Handles a state by launching, on the group's coroutine scope, a SilentRecheckCoroutine for the
 * owner with a fixed delay and the state machine.
 */
package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class IntervalDelayListener implements StateMachine.StateProcess {
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        // The delay of 60000 ms is one minute. The coroutine also receives the state machine, so
        // the machine moves on from there.
        BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new SilentRecheckCoroutine(owner, 60000L, stateMachine).run(scope, continuation));
    }

    public IntervalDelayListener(GroupStrategy groupStrategy) {
        this.owner = groupStrategy;
    }
}
