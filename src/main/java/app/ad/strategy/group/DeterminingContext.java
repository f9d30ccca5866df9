/*
 * Holds the determining cache group together with the state machine that a value-determining
 * strategy needs to carry on.
 */
package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import ad.waterfall.limit.StrategyCache;

public final class DeterminingContext {
    public final StateMachine listener;
    public final StrategyCache.StrategyGroup tracker;

    public DeterminingContext(StrategyCache.StrategyGroup determiningState, StateMachine stateMachine) {
        this.tracker = determiningState;
        this.listener = stateMachine;
    }
}
