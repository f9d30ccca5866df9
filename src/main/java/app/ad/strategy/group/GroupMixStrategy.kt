/*
 * Derives an eCPM window from a group's updated upper limit and records each waterfall round's
 * outcome. The window runs from the limit plus a top offset down to the limit minus a bottom
 * offset, floored at zero, with both offsets coming from getLimitRange. onBidFinished stores the
 * window under the strategy name, and createWaterfall writes it onto the virtual waterfall. The
 * LayerWaterfallStrategy it returns reports back on finish, which updates the group's loop count
 * and resultSubject.
 */
package app.ad.strategy.group

import ad.config.AdStrategyManager
import ad.config.StrategyHolder
import ad.strategy.load2.MixStrategy
import ad.strategy.load2.WaterfallMixStrategy
import ad.strategy.load2.WaterfallStrategy
import ad.waterfall.limit.StrategyCache
import ad.waterfall.limit.StrategyCache.StrategyGroup
import ad.waterfall.limit.StrategyHelper
import app.config.AppIds
import app.config.worker.Worker
import app.config3.GatesConfig
import app.flow.collect.ResultStateFlow
import app.log2.Logger
import app.model.ValueCallback
import app.sku.ValueRange

class GroupMixStrategy(ctx: AppIds, name: String, adc: AdStrategyManager, mixStrategy: StrategyHolder, private val groupCtl: StrategyGroup)
    : MixStrategy(ctx, name, adc, mixStrategy) {

    private val mixMonitor = GatesConfig.instance.withScope("STG:mix:mb")
    /**
     * Settled once per finished round: it emits the success count when that is positive and
     * otherwise fails with no cause.
     */
    val resultSubject = ResultStateFlow<Any>()

    override fun onBidFinished(worker: Worker?) {
        val upperLimit = groupCtl.getUpdateHighLimit()
        // With no limit set, the offsets are skipped and the stored range runs from the sentinel
        // down to 0.
        if (upperLimit == 536870911) {
            StrategyHelper.putRange(mixStrategy.strategyName, ValueRange(upperLimit, 0))
            return
        }
        val (baseTop, baseBottom) = getLimitRange()
        val topValue = upperLimit + baseTop
        // Example: a limit of 1000 with offsets (200, 300) stores 1200 to 700, while offsets (200,
        // 1500) clamp the bottom to 0.
        val bottomValue = (upperLimit - baseBottom).let { if (it < 0) 0 else it }
        StrategyHelper.putRange(mixStrategy.strategyName, ValueRange(topValue, bottomValue))
    }

    /**
     * Returns (top offset, bottom offset) from the strategy's own config when its first value is
     * positive. Otherwise it uses the default for the strategy's type, where plaque and
     * plaquevideo share one entry, and if that is also missing it returns the sentinel for both.
     */
    private fun getLimitRange(): Pair<Int, Int> {
        return adc.getStrategyConfig(mixStrategy.strategyName)?.getValueRange()?.takeIf { it.first > 0 }
            ?: AdStrategyManager.defaultStrategyConfigs[when (mixStrategy.strategyType.lowercase()) {
                "splash" -> "splash"
                "plaque", "plaquevideo" -> "plaque"
                "msg" -> "msg"
                "video" -> "video"
                else -> "unknown"
            }]?.getValueRange()
            ?: (536870911 to 536870911)
    }

    override fun createWaterfall(virtualWaterfall: WaterfallMixStrategy): WaterfallStrategy {
        val norma = groupCtl.getUpdateHighLimit()
        // 536870911 means no limit is set
        if (norma == 536870911) {
            // Without a group limit, the ceiling is the sentinel and the priority, which otherwise
            // carries the window's bottom, is 0.
            virtualWaterfall.ecpmCeiling = 536870911
            virtualWaterfall.priority = 0
            mixMonitor.info("waterfall", "$context; layer by no limit")
        } else {
            val (t, b) = getLimitRange()
            val top = norma + t
            val bottom = (norma - b).let { if (it < 0) 0 else it }
            virtualWaterfall.ecpmCeiling = top
            virtualWaterfall.priority = bottom
            mixMonitor.info("waterfall", "$context; layer by [$norma] limit [$top] to [$bottom]")
        }
        return LayerWaterfallStrategy(context, slotName, adc, virtualWaterfall, object : ValueCallback<Int> {
            override fun accept(ev: Int?) {
                val eCount = ev ?: 0
                // Every finished round increments the loop count at index 3 of the group's version
                // keys, whether or not it succeeded; a null count is treated as 0.
                StrategyCache.store.putInt(groupCtl.versionKeys[3], groupCtl.getLoopCount() + 1)
                if (eCount > 0) {
                    resultSubject.emit(eCount)
                } else {
                    resultSubject.fail(null)
                }
            }
        })
    }

    override fun getTimeout() = 2

    override fun getLogger(): Logger {
        return mixMonitor
    }

    override fun reportWaterfall(waterfallStrategy: WaterfallStrategy) {
        super.reportWaterfall(waterfallStrategy)
    }

    class LayerWaterfallStrategy(ctx: AppIds, name: String, adc: AdStrategyManager, virtual: WaterfallMixStrategy, private val onFished: ValueCallback<Int>) :
        WaterfallStrategy(ctx, name, adc, virtual) {
        private val monitor = GatesConfig.instance.withScope("STG:waterfall:mb")

        override fun getLogger() = monitor

        override fun onFinish(eCount: Int) {
            stop()
            monitor.info("", "$context; all layers load finished [sCount: $eCount]")

            onFished.accept(eCount)
        }
    }
}
