/*
 * Handles entry to the determining state of a group strategy's state machine. It decides whether
 * to run a value-determining pass before the main battle. If no pass is needed, or there is no
 * determining slot, it moves the machine to state 2. If a pass is needed, it starts a
 * ValueDetermineMixStrategy and leaves the next state change to that strategy, which receives the
 * machine.
 */
package app.ad.strategy.group;

import java.util.concurrent.TimeUnit;

import e.s.a.d.f.queue.StateMachine;
import ad.strategy.load.BaseStrategy;
import ad.waterfall.limit.StrategyCache;
import ad.config.AdStrategyManager;
import ad.config.SlotArray;
import ad.config.StrategyHolder;
import app.info.AdInfoHelper;

public final class BattleDeterminingListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final StrategyCache.StrategyGroup determiningState;
    public final GroupStrategy owner;
    public final AdStrategyManager session;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        SlotArray battleConfig = this.battleConfig;
        StrategyCache.StrategyGroup determiningState = this.determiningState;
        AdStrategyManager session = this.session;
        // The group's loop count rises on every entry, before any check.
        owner.getRestartCount().incrementAndGet();
        StrategyHolder[] determiningStrategies = battleConfig.getSlots();
        boolean determine = false;
        // When slot 0 is empty, nothing is determined and control falls through to setState(2)
        // below.
        if (determiningStrategies[0] == null) {
            owner.getLogger4().warn(String.valueOf(owner.getContext()), "no determining stg found", null);
        } else {
            // determine again after 20 loops or when the stored time is more than 10 minutes away
            if (determiningState.getLoopCount() >= 20) {
                determiningState.getLogger().warn("determine", "max loop count reached", null);
                determine = true;
            } else {
                // Ten minutes is 600000 ms.
                long toMillis = TimeUnit.MINUTES.toMillis(10L);
                // The stored time sits under version key 2 and defaults to 0, so with no stored
                // time the difference is the whole current epoch time, far above 600000, and
                // determining runs.
                long lastTime = StrategyCache.INSTANCE.getStore().getLong(determiningState.getVersionKeys()[2], 0L);
                if (Math.abs(System.currentTimeMillis() - lastTime) > toMillis) {
                    determiningState.getLogger().warn("determine", "time expired", null);
                    determine = true;
                }
            }
            if (determine) {
                owner.getLogger4().info(String.valueOf(owner.getContext()), "start value determining", null);
                BaseStrategy determiningStrategy = new ValueDetermineMixStrategy(AdInfoHelper.INSTANCE.forkSession(owner.getContext(), battleConfig.getFirst().getStrategyName(), battleConfig.getFirst().getStrategyType()),
                        battleConfig.getFirst().getStrategyName(), session, battleConfig.getFirst(), new DeterminingContext(determiningState, stateMachine));
                // The count written under version key 4 is one above the up limit; for example, an
                // up limit of 3 stores 4.
                int startCount = determiningState.getUpLimit() + 1;
                StrategyCache.INSTANCE.getStore().putInt(determiningState.getVersionKeys()[4], startCount);
                determiningStrategy.start();
                // This path sets no state itself; the state machine goes to the strategy inside
                // DeterminingContext.
                return;
            }
        }
        // State 2 is reached after a missing determining slot or when neither the loop limit nor
        // the time limit was hit.
        stateMachine.setState(2);
    }

    public BattleDeterminingListener(GroupStrategy groupStrategy, SlotArray slotArray, StrategyCache.StrategyGroup determiningState, AdStrategyManager adStrategyManager) {
        this.owner = groupStrategy;
        this.battleConfig = slotArray;
        this.determiningState = determiningState;
        this.session = adStrategyManager;
    }
}
