package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;

public final class IntervalDelayListener implements StateMachine.StateProcess {
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        // Fixed one-minute delay of 60000 ms, independent of the configurable restart interval.
        l.a0.p.b.y0.n.q1.c.v0(owner.scope, null, null, new IntervalDelayTask(owner, 60000L, stateMachine, null), 3, null);
    }

    public IntervalDelayListener(GroupStrategy groupStrategy) {
        this.owner = groupStrategy;
    }
}
