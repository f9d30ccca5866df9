package app.ad.strategy.group;

import e.s.a.d.f.queue.StateMachine;
import ad.strategy.load.StrategyRegistry;
import ad.waterfall.wait.LoopFrozenCtl;
import app.ads.core.config.model.RestartConfig;
import ad.config.SlotArray;
import app.log2.Logger;
import m.a.i1;

public final class RestartIntervalListener implements StateMachine.StateProcess {
    public final SlotArray battleConfig;
    public final GroupStrategy owner;

    @Override
    public final void onStateChanged(StateMachine stateMachine, int i, int i2) {
        SlotArray battleConfig = this.battleConfig;
        GroupStrategy owner = this.owner;
        long interval;
        // restart interval in seconds from the main battle config, 30 seconds when missing or not positive
        if (battleConfig.hasMainBattle()) {
            RestartConfig restartConfig = battleConfig.mainBattle().config.restart;
            long seconds;
            if (restartConfig != null) {
                Long configured = restartConfig.intervalSeconds();
                // intervalSeconds() must be non-null here. Zero or negative values fall through to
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
            // Seconds to milliseconds, e.g. 45 s gives 45000 ms.
            interval = seconds * 1000L;
        } else {
            interval = 30000L;
        }
        long increment = LoopFrozenCtl.instance.incrementOf(battleConfig.mainBattle().id());
        if (increment > 0L) {
            Logger.debug(owner.logger, "",
                    e.e.a.a.a.v(new StringBuilder().append(owner.groupName).append("; restart interval increment [").append(increment)
                    .append("], [").append(interval).append(" +"), increment, ']'), null, 4, null);
        }
        // An increment of Integer.MAX_VALUE becomes the delay itself rather than being added.
        // Otherwise, e.g. 30000 + 5000 gives a delay of 35000 ms.
        long delay = increment != 2147483647L ? interval + increment : 2147483647L;
        i1 job = l.a0.p.b.y0.n.q1.c.v0(owner.scope, null, null, new RestartTask(owner, delay, stateMachine, battleConfig, null), 3, null);
        // The new job replaces the one stored on the main battle's entry; the previous job is not
        // cancelled here.
        StrategyRegistry.instance.entryOf(battleConfig.mainBattle().id()).job.getAndSet(job);
    }

    public RestartIntervalListener(SlotArray slotArray, GroupStrategy groupStrategy) {
        this.battleConfig = slotArray;
        this.owner = groupStrategy;
    }
}
