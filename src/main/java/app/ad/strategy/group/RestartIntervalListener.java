/*
 * Handles the restart state of a group strategy. It works out a delay from the main-battle slot's
 * configured interval plus an extra delay from LoopFrozenCtl. It then launches
 * WaitingDelayCoroutine with that delay on the group scope. The launched job is stored on the
 * registry entry named by the second slot.
 */
package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import ad.strategy.load.StrategyRegistry;
import ad.waterfall.wait.LoopFrozenCtl;
import ad.config.AdSlotConfig;
import ad.config.SlotArray;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RestartIntervalListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        SlotArray battleConfig = this.battleConfig;
        GroupStrategy owner = this.owner;
        long interval;
        // restart interval in seconds from the main battle config, 30 seconds when missing or not positive
        if (battleConfig.getHasSecond()) {
            AdSlotConfig restartConfig = battleConfig.getSecond().getStrategy();
            long seconds;
            if (restartConfig != null) {
                Long configured = (long) restartConfig.getInterval();
                // The interval is never null here. Zero or negative values fall through to
                // the 30 second default.
                if (configured.longValue() <= 0L) {
                    configured = null;
                }
                if (configured != null) {
                    seconds = configured;
                } else {
                    seconds = 30L;
                }
            } else {
                seconds = 30L;
            }
            // Seconds become milliseconds; for example, a configured 45 gives 45000.
            interval = seconds * 1000L;
        } else {
            interval = 30000L;
        }
        // The extra delay is looked up by the second slot's strategy name.
        long increment = LoopFrozenCtl.INSTANCE.loopIncrementDelay(battleConfig.getSecond().getStrategyName());
        if (increment > 0L) {
            owner.getLogger4().debug("",
                    new StringBuilder().append(owner.getContext()).append("; restart interval increment [").append(increment)
                    .append("], [").append(interval).append(" +").append(increment).append(']').toString(), null);
        }
        // An increment equal to Integer.MAX_VALUE is used as the whole delay. Any other increment
        // is added, so 30000 plus 5000 gives 35000.
        long delay = increment != 2147483647L ? interval + increment : 2147483647L;
        Job job = BuildersKt.launch(owner.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WaitingDelayCoroutine(owner, delay, stateMachine, battleConfig).run(scope, continuation));
        // getAndSet puts the new job in the entry's job reference; the job it replaces is not used
        // here.
        StrategyRegistry.INSTANCE.findStrategy(battleConfig.getSecond().getStrategyName()).getJob().getAndSet(job);
    }

    public RestartIntervalListener(SlotArray slotArray, GroupStrategy groupStrategy) {
        this.battleConfig = slotArray;
        this.owner = groupStrategy;
    }
}
