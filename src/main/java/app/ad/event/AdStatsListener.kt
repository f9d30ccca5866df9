/*
 * Turns shown and clicked ad results into AdEvent records and feeds them to the AdStatsTracker
 * singleton; null input and every other state are dropped.
 */
package app.ad.event

import ad.config.AdResult
import ad.config.AdState
import app.model.ValueCallback

/*
    广告收益相关
    1. 预估收益
    2. 显示频次
    3. 每次显示平均预估收益
 */
class AdStatsListener: ValueCallback<AdResult?> {

    // 收集广告相关的统计数据
    override fun accept(input: AdResult?) {
        if (input == null) {
            return
        }
        if (input.state != AdState.SHOWN && input.state != AdState.CLICKED) {
            return
        }
        // The strategy type is the non-empty first entry of adObject.params, else placementId,
        // else empty; for example, params.first "" with placementId "p1" gives "p1".
        val stgType = when (val adObject = input.adObject) {
            null -> null
            else -> {
                when (val params = adObject.params) {
                    null -> null
                    else -> {
                        when (val stg = params.first) {
                            null -> null
                            else -> {
                                if (stg.isNotEmpty()) stg as String else null
                            }
                        }
                    }
                }
            }
        } ?: input.placementId ?: ""
        // traceId fills the adSourceType slot and strategyId fills aid.
        val event = AdEvent(input.state, stgType, input.traceId, input.ecpm, input.strategyId)
        AdStatsTracker.getInstance().onEvent(event)
    }

}
