/*
 * Runs a waterfall to judge a value range for a slot and hands the result to a DeterminingContext.
 * The inner waterfall accepts every loaded result, and each time a result's level exceeds the
 * highest seen so far, a coroutine reports that level as both upper and lower limit. If a finished
 * round loaded nothing, it reports the sentinel and 0 instead. reportValue persists the limits,
 * resets the loop count, stamps the time, sends a value_judge analytics event and moves the
 * listener to state 2.
 */
package app.ad.strategy.group

import ad.config.AdRecord
import ad.config.AdStrategyManager
import ad.config.ExtraAdData
import ad.config.StrategyAdSource
import ad.config.StrategyHolder
import ad.strategy.load2.MixStrategy
import ad.strategy.load2.WaterfallMixStrategy
import ad.strategy.load2.WaterfallStrategy
import ad.waterfall.limit.StrategyCache
import app.ad.loader.GateRuntime
import app.config.AppIds
import app.config3.GatesConfig
import app.counter.AnalyticsReporter
import app.log2.Logger
import kotlinx.coroutines.launch

class ValueDetermineMixStrategy(ctx: AppIds, name: String, adc: AdStrategyManager, mixStrategy: StrategyHolder, private val onFinished: DeterminingContext)
    : MixStrategy(ctx, name, adc, mixStrategy) {
    private val monitor = GatesConfig.instance.withScope("STG:mix:det")

    override fun getTimeout() = 1

    override fun createWaterfall(virtualWaterfall: WaterfallMixStrategy) =
        ValueDetermineWaterfallStrategy(context, slotName, adc, virtualWaterfall)

    override fun getLogger(): Logger {
        return monitor
    }

    inner class ValueDetermineWaterfallStrategy(ctx: AppIds, name: String, adc: AdStrategyManager, virtual: WaterfallMixStrategy) :
        WaterfallStrategy(ctx, name, adc, virtual) {
        private val monitor = GatesConfig.instance.withScope("STG:waterfall:det")

        override fun getLogger() = monitor

        /**
         * Highest level seen in this waterfall; because it starts at 0, only positive levels can
         * trigger a report.
         */
        private var maxLevel = 0
        private var minValue = 536870911

        override fun isAcceptable(level: Int, loaded: Any?): Boolean {
            if (level < minValue) {
                minValue = level
            }
            if (level > maxLevel) {
                maxLevel = level

                GateRuntime.scope.launch {
                    // report a copy of the loaded record so later changes to it do not leak into the report
                    val dumper = (loaded as? ExtraAdData)?.let { src ->
                        (src as? AdRecord)?.let { old ->
                            AdRecord(old.ctxId, old.name, old.code, old.type).apply {
                                title = old.title
                                strategyName = old.strategyName
                                strategyType = old.strategyType
                                this.loaded = old.loaded
                                loadTime = old.loadTime
                                adPos = old.adPos
                                priority = old.priority
                                old.extras.takeIf { i -> i.isNotEmpty() }?.let { extras.putAll(it as Map<String, String>) }
                            }
                        } ?: src
                    } ?: StrategyAdSource(mixStrategy.strategyName, mixStrategy.strategyType, mixStrategy.strategyType)
                    // An ExtraAdData that is not an AdRecord is reported unchanged, and a result
                    // that is not ExtraAdData is reported through a StrategyAdSource built from
                    // the strategy's name and type; both limits are the new maximum.
                    reportValue(maxLevel, maxLevel, dumper)
                }
            }
            return true
        }

        override fun onFinish(eCount: Int) {
            stop()
            // A round with no successes reports the sentinel as the upper limit and 0 as the
            // lower, so a judgment is still recorded.
            if (eCount <= 0) {
                monitor.warn("", "$context; ${describe()} all layers fail")
                val dumper = StrategyAdSource(mixStrategy.strategyName, mixStrategy.strategyType, mixStrategy.strategyType)
                reportValue(536870911, 0, dumper)
            }
        }
    }

    fun reportValue(upLimit: Int, downLimit: Int, dumper: ExtraAdData) {
        monitor.info("", "$context; u-value [$upLimit] to [$downLimit]")
        onFinished.apply {
            StrategyCache.store.putInt(tracker.versionKeys[0], upLimit)
            StrategyCache.store.putInt(tracker.versionKeys[1], downLimit)
            // Index 3 holds the loop count, the same index that GroupMixStrategy's finish callback
            // increments, so each new judgment restarts it from 0.
            StrategyCache.store.putInt(tracker.versionKeys[3], 0)
            StrategyCache.store.putLong(tracker.versionKeys[2], System.currentTimeMillis())

            dumper.putExtra("judge_round", tracker.getUpLimit().toString())
            // The sentinel is reported as an ecpm of 0: an upLimit of 800 gives "800", while
            // 536870911 gives "0".
            dumper.putExtra("ecpm", (upLimit.takeIf { it < 536870911 }?: 0).toString())
            AnalyticsReporter.instance.reportAdEvent(dumper, "value_judge", "")

            listener.setState(2)
        }
    }
}
