/*
 * After a successful load, runs the high-level waterfall wait for the worker's ad context, then
 * pre-stocks the loaded payload.
 */
package ad.strategy.load

import app.info.AdInfoHelper
import ad.waterfall.wait.HighLevelWaiter
import app.config.state.ConfigState

suspend fun SimpleLoadWorker.loadSuccess(payload: ConfigState) {
    val appId = adContext
    // The !! throws a NullPointerException if toAdRequest returns null for this context.
    val info = AdInfoHelper.toAdRequest(appId)!!
    val strategy = strategy.strategyType
    val loadRequestTag = "${adContext};[aid:${slotId2}]"
    HighLevelWaiter.performWaitingHighLevelWaterfall(
        appId,
        info,
        payload,
        strategy,
        logTag,
        loadRequestTag
    )
    // Reached only after the suspending waterfall wait returns.
    preStock(payload)
}
