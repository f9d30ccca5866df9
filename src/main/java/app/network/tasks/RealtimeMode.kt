/*
 * Runs the gates loader's mode for a group that only caches. It finds the group that holds the
 * slot's strategy and takes the group's third holder. It builds a real-time mix worker on a
 * session forked for that holder, runs a ModuleReadyNotifier over that worker, and then starts the
 * worker.
 */
package app.network.tasks

import ad.config.AdRequest
import ad.config.AdSlotConfig
import ad.config.AdStrategyManager
import app.ad.loader.GateSession
import app.ad.strategy.group.RealtimeMixStrategy
import app.config.state.StateListener
import app.info.AdInfoHelper
import app.log2.Logger

/**
 * The gates loader's mode for a cache-only group: the group's third strategy loads in real time.
 */
class RealtimeMode(
    ctx: GateSession,
    meta: AdRequest,
    adc: AdStrategyManager,
    strg: AdSlotConfig,
    listener: StateListener?,
    logger: Logger,
) : LoadMode(ctx, meta, adc, strg, listener, logger) {

    override fun run(): Boolean {
        // A null strategy name is looked up as an empty string. When no group matches, the
        // listener (if set) hears error 500013, and run returns false without building a worker.
        val group = adc.getTypedGroupByStrategy(strg.name ?: "")
        if (group == null) {
            listener?.onError(500013, "no group from strategy [${strg.name}]")
            return false
        }
        val holder = group.third
        val worker = RealtimeMixStrategy(
            AdInfoHelper.forkSession(ctx, holder.strategyName, holder.strategyType), holder.strategyName, adc, holder
        )
        ModuleReadyNotifier(worker, this).run()
        worker.start()
        return true
    }
}
