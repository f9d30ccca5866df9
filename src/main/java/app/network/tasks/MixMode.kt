package app.network.tasks

import ad.config.AdRequest
import ad.config.AdSlotConfig
import ad.config.AdStrategyManager
import app.ad.loader.GateSession
import app.config.state.StateListener
import app.log2.Logger
import strategy.waterfall.goodboy.FgnLoadStrategy

/**
 * The gates loader's mode for a strategy that stands alone in its type's group (or has none): one
 * mix strategy (waterfall and bidding) loads it, and the request's listener hears its result.
 */
class MixMode(
    ctx: GateSession,
    meta: AdRequest,
    adc: AdStrategyManager,
    strg: AdSlotConfig,
    listener: StateListener?,
    logger: Logger,
) : LoadMode(ctx, meta, adc, strg, listener, logger) {

    override fun run(): Boolean {
        val holder = adc.getTypedGroupByStrategy(strg.name ?: "")?.slots?.firstOrNull { it?.strategyName == strg.name }
        if (holder == null) {
            listener?.onError(404001, "STG_no_found")
            return false
        }
        val worker = FgnLoadStrategy(ctx, strg.name ?: "", adc, holder)
        ModuleLoadNotifier(worker, this).run()
        worker.start()
        return true
    }
}
