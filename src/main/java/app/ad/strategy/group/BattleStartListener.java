/*
 * Handles the main-battle state of a group strategy. It builds a GroupMixStrategy from the second
 * battle slot, starts it, and then launches MainBattleCoroutine on the group's scope. That
 * coroutine gets the new strategy, the owner and the state machine, so it is what moves the
 * machine forward after the battle. Without a second slot, the owner group is stopped instead and
 * no coroutine is launched.
 */
package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import ad.waterfall.limit.StrategyCache;
import ad.config.AdStrategyManager;
import ad.config.SlotArray;
import app.info.AdInfoHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BattleStartListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final StrategyCache.StrategyGroup determiningState;
    public final GroupStrategy owner;
    public final AdStrategyManager session;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        GroupStrategy owner = this.owner;
        SlotArray battleConfig = this.battleConfig;
        AdStrategyManager session = this.session;
        StrategyCache.StrategyGroup determiningState = this.determiningState;
        owner.getLogger4().info(String.valueOf(owner.getContext()), "main-battle start", null);
        // A missing second slot is treated as fatal for the group: an error is logged and
        // owner.stop() is called.
        if (!battleConfig.getHasSecond()) {
            owner.getLogger4().error(String.valueOf(owner.getContext()), "no main-battle found", null);
            owner.stop();
        } else {
            // The session is forked under the second slot's name and type, and the shared
            // determining state is handed on so the main battle works on the same cache group as
            // the determining step.
            GroupMixStrategy mainBattleStrategy = new GroupMixStrategy(AdInfoHelper.INSTANCE.forkSession(owner.getContext(), battleConfig.getSecond().getStrategyName(), battleConfig.getSecond().getStrategyType()),
                    battleConfig.getSecond().getStrategyName(), session, battleConfig.getSecond(), determiningState);
            // The strategy is started synchronously before its result is awaited on the
            // group scope with the same state machine.
            mainBattleStrategy.start();
            BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new MainBattleCoroutine(mainBattleStrategy, owner, stateMachine).run(continuation));
        }
    }

    public BattleStartListener(GroupStrategy groupStrategy, SlotArray slotArray, AdStrategyManager adStrategyManager, StrategyCache.StrategyGroup determiningState) {
        this.owner = groupStrategy;
        this.battleConfig = slotArray;
        this.session = adStrategyManager;
        this.determiningState = determiningState;
    }
}
