package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import ad.waterfall.limit.StrategyCache;
import ad.config.AdStrategyManager;
import ad.config.SlotArray;
import app.log2.Logger;

/**
 * State handler that starts the slot's main battle. The two state ints are not read.
 */
public final class BattleStartListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final StrategyCache.DeterminingState determiningState;
    public final GroupStrategy owner;
    public final AdStrategyManager session;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        SlotArray battleConfig = this.battleConfig;
        AdStrategyManager session = this.session;
        StrategyCache.DeterminingState determiningState = this.determiningState;
        Logger.info(owner.logger, String.valueOf(owner.groupName), "main-battle start", null, 4, null);
        // Without a main battle the group is stopped, and no strategy or task is launched.
        if (!battleConfig.hasMainBattle()) {
            Logger.error(owner.logger, String.valueOf(owner.groupName), "no main-battle found", null, 4, null);
            owner.stop();
        } else {
            MainBattleStrategy mainBattleStrategy = new MainBattleStrategy(e.o.a.a.i.t.i.e_2.h2(owner.groupName, battleConfig.mainBattle().id(), battleConfig.mainBattle().type()),
                    battleConfig.mainBattle().id(), session, battleConfig.mainBattle(), determiningState);
            // The strategy is started synchronously before BattleStartTask is launched on the
            // group scope with the same state machine.
            mainBattleStrategy.start();
            l.a0.p.b.y0.n.q1.c.v0(owner.scope, null, null, new BattleStartTask(mainBattleStrategy, owner, stateMachine, null), 3, null);
        }
    }

    public BattleStartListener(GroupStrategy groupStrategy, SlotArray slotArray, AdStrategyManager adStrategyManager, StrategyCache.DeterminingState determiningState) {
        this.owner = groupStrategy;
        this.battleConfig = slotArray;
        this.session = adStrategyManager;
        this.determiningState = determiningState;
    }
}
