/*
 * Mix strategy that adds no loading logic of its own: it only supplies a timeout of 1 to the base
 * MixStrategy and logs under its own monitor scope.
 */
package app.ad.strategy.group

import ad.config.AdStrategyManager
import ad.config.StrategyHolder
import ad.strategy.load2.MixStrategy
import app.config.AppIds
import app.config3.GatesConfig
import app.log2.Logger

class RealtimeMixStrategy(ctx: AppIds, name: String, adc: AdStrategyManager, mixStrategy: StrategyHolder)
    : MixStrategy(ctx, name, adc, mixStrategy) {

    private val monitor = GatesConfig.instance.withScope("STG:mix:rt")

    override fun getTimeout() = 1

    override fun getLogger(): Logger {
        return monitor
    }
}
