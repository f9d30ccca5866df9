/*
 * Runs one ad group's battle cycle as a state machine with five numbered processes. onInit checks
 * in turn that a config exists, that the strategy's group exists and is not a cache slot, and that
 * a controller is registered for the slot. Any failed check logs a warning and stops the strategy.
 * Once all checks pass, the listeners are registered and state 1 is entered. All coroutines run in
 * coroutineScope and are cancelled together on stop.
 */
package app.ad.strategy.group

import e.s.a.d.f.queue.StateMachine
import ad.strategy.load.BaseStrategy
import ad.waterfall.limit.StrategyCache
import app.ad.loader.AdLoader
import app.config.AppIds
import app.config3.GatesConfig
import app.log2.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.atomic.AtomicInteger

open class GroupStrategy(
    ctx: AppIds,
    name: String
): BaseStrategy(ctx, name) {

    val logger4 = GatesConfig.LoggerFactory.create("STG:group")
    val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings, and every child
     * runs on the main dispatcher.
     */
    val coroutineScope = CoroutineScope(job + Dispatchers.Main)
    val restartCount = AtomicInteger(0)

    override fun onInit() {
        val cfg = AdLoader.instance.currentConfig()
        if (cfg == null) {
            logger4.warn(context.toString(), "no cfg found")
            stop()
            return
        }
        val group = cfg.getTypedGroupByStrategy(slotName)
        if (group == null) {
            logger4.warn(context.toString(), "no group found [$slotName]")
            stop()
            return
        }
        if (group.isCacheSlot) {
            logger4.warn(context.toString(), "stop on realtime-only group mode [$slotName]")
            stop()
            return
        }
        val ctl = StrategyCache.getStrategy(slotName)
        if (ctl == null) {
            logger4.warn(context.toString(), "no group ctl found [$slotName]")
            stop()
            return
        }
        logger4.info(context.toString(), "group started [${ctl.name}, $slotName]")
        val controller = StateMachine()
        controller.registerProcess(1, BattleDeterminingListener(this, group, ctl, cfg) )
        controller.registerProcess(2, BattleStartListener(this, group, cfg, ctl))
        controller.registerProcess(3, RestartIntervalListener(group, this))
        controller.registerProcess(4, IntervalDelayListener(this) )
        controller.registerProcess(5, BattleRetryListener(this) )
        // State 1 is entered only after all five processes are registered, starting at
        // BattleDeterminingListener.
        controller.setState(1)
    }


    override fun getLogger(): Logger {
        return logger4
    }
    override fun canStart(countOnToday: Int): Boolean {
        // A count of 0 or 1 is allowed, while a count of 2 or more is refused.
        if (countOnToday > 1) {
            logger4.warn(context.toString(), "restart is forbidden")
            return false
        } else {
            return true
        }
    }

    override fun onStarted() {
    }

    /**
     * Cancelling the shared job cancels every coroutine launched in coroutineScope.
     */
    override fun onStopped() {
        job.cancel()
    }

}
