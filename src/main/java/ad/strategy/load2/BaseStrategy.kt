/*
 * Abstract strategy base holding its AppIds context plus type and name.
 */
package ad.strategy.load2

import app.config.AppIds

abstract class BaseStrategy(ctx: AppIds, name: String, val strategyType: String, val strategyName: String) {
    val context: AppIds = ctx
}
