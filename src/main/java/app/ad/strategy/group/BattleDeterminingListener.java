package app.ad.strategy.group;

import java.util.concurrent.TimeUnit;

import e.s.a.d.f.queue.StateMachine;
import ad.strategy.load.BaseStrategy;
import ad.waterfall.limit.StrategyCache;
import ad.config.AdStrategyManager;
import ad.config.SlotArray;
import ad.config.StrategyConfig;
import app.kvstore.KvStore;
import app.log2.Logger;

public final class BattleDeterminingListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final StrategyCache.DeterminingState determiningState;
    public final GroupStrategy owner;
    public final AdStrategyManager session;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        SlotArray battleConfig = this.battleConfig;
        StrategyCache.DeterminingState determiningState = this.determiningState;
        AdStrategyManager session = this.session;
        // The group's loop count rises on every entry, before any check, and is reported as a
        // string.
        owner.loopCount.incrementAndGet();
        e.o.a.a.i.t.i.e_2.c(owner.groupName).updateLoopCount(String.valueOf(owner.loopCount.get()));
        StrategyConfig[] determiningStrategies = battleConfig.determiningStrategies;
        boolean determine = false;
        // Only the first determining slot is checked. When it is empty, no determining runs and
        // the machine goes straight to state 2.
        if (determiningStrategies[0] == null) {
            Logger.warn(owner.logger, String.valueOf(owner.groupName), "no determining stg found", null, 4, null);
        } else {
            // determine again after 20 loops or when the stored time is more than 10 minutes away
            if (determiningState.loopCount() >= 20) {
                Logger.warn(determiningState.logger, "determine", "max loop count reached", null, 4, null);
                determine = true;
            } else {
                long toMillis = TimeUnit.MINUTES.toMillis(10L);
                StrategyCache strategyCache = StrategyCache.instance;
                // The stored time defaults to 0 when unset, so a first run always counts as
                // expired. Math.abs also treats a stored time over 10 minutes ahead as expired.
                long lastTime = ((KvStore) StrategyCache.store.getValue()).getLong(determiningState.keys[2], 0L);
                if (Math.abs(System.currentTimeMillis() - lastTime) > toMillis) {
                    Logger.warn(determiningState.logger, "determine", "time expired", null, 4, null);
                    determine = true;
                }
            }
            if (determine) {
                Logger.info(owner.logger, String.valueOf(owner.groupName), "start value determining", null, 4, null);
                BaseStrategy determiningStrategy = new DeterminingStrategy(e.o.a.a.i.t.i.e_2.h2(owner.groupName, battleConfig.determining().id(), battleConfig.determining().type()),
                        battleConfig.determining().id(), session, battleConfig.determining(), new DeterminingContext(determiningState, stateMachine));
                // The persisted start count is raised before start, e.g. 3 becomes 4, so it is
                // counted even if start throws.
                int startCount = determiningState.startCount() + 1;
                StrategyCache cache = StrategyCache.instance;
                ((KvStore) StrategyCache.store.getValue()).putInt(determiningState.keys[4], startCount);
                determiningStrategy.start();
                // This path skips setState(2); the state machine goes to the determining strategy
                // through its DeterminingContext.
                return;
            }
        }
        stateMachine.setState(2);
    }

    public BattleDeterminingListener(GroupStrategy groupStrategy, SlotArray slotArray, StrategyCache.DeterminingState determiningState, AdStrategyManager adStrategyManager) {
        this.owner = groupStrategy;
        this.battleConfig = slotArray;
        this.determiningState = determiningState;
        this.session = adStrategyManager;
    }
}
