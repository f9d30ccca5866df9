/*
 * Holds a waterfall strategy's StrategyHolder with a mutable priority, which starts at 0, and an
 * ecpm ceiling.
 */
package ad.strategy.load2

import ad.config.StrategyHolder
import app.config.AppIds

/**
 * 瀑布流的聚合策略
 */
class WaterfallMixStrategy(
    ctx: AppIds,
    name: String,
    strategyType: String,
    strategyName: String,
    val mix: StrategyHolder,
) : BaseStrategy(ctx, name, strategyType, strategyName) {
    var priority = 0
    var ecpmCeiling: Int = 536870911
}
