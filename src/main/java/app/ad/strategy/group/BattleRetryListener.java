package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * State handler that launches the loop delay reset on the group scope. The state ints are not read.
 */
public final class BattleRetryListener implements StateMachine.StateProcess {
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ResetLoopDelayCoroutine(owner, stateMachine).run(scope, continuation));
    }

    public BattleRetryListener(GroupStrategy groupStrategy) {
        this.owner = groupStrategy;
    }
}
