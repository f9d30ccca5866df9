package app.network.tasks

import ad.config.AdRequest
import ad.config.AdSlotConfig
import ad.config.AdStrategyManager
import ad.strategy.error.StrategyException
import ad.strategy.load.BaseStrategy
import app.ad.loader.GateSession
import app.ad.strategy.group.GroupStrategyCache
import app.config.state.StateListener
import app.log2.Logger

/**
 * The gates loader's mode for a group of strategies: the group's worker (or a realtime strategy
 * while the group's pool runs low) loads, and the request's listener hears its result.
 */
class GroupMode(
    ctx: GateSession,
    meta: AdRequest,
    adc: AdStrategyManager,
    strg: AdSlotConfig,
    listener: StateListener?,
    logger: Logger,
) : LoadMode(ctx, meta, adc, strg, listener, logger) {

    override fun run(): Boolean {
        val worker = try {
            GroupStrategyCache.getInstance().resolveStrategy(ctx, strg.name ?: "")
        } catch (e: StrategyException) {
            logger.warn("$ctx", e.message.toString())
            listener?.onError(e.code, e.message)
            return false
        }
        ModuleRetryNotifier(worker, this).run()
        (worker as BaseStrategy).start()
        return true
    }
}
