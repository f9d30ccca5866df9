package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;

/**
 * State handler that launches RetryTask on the group scope. The state ints are not read.
 */
public final class BattleRetryListener implements StateMachine.StateProcess {
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        l.a0.p.b.y0.n.q1.c.v0(owner.scope, null, null, new RetryTask(owner, stateMachine, null), 3, null);
    }

    public BattleRetryListener(GroupStrategy groupStrategy) {
        this.owner = groupStrategy;
    }
}
