/*
 * Records a failed config request. It logs the error, stops the timer, sends the same status code
 * and message to both request reports, then notifies the optional listener.
 */
package ad.turbo.core3.request

import ad.config.AdRequest
import app.config.state.StateListener
import app.counter.reportAdConfigRequest
import app.counter.reportAdSpaceRequest
import app.http.converter.HttpApiException
import app.timer2.ElapsedTimer

/**
 * 处理网络请求错误
 */
internal suspend fun handleNetworkError(
    error: Throwable,
    timer: ElapsedTimer,
    sourceConfig: AdRequest,
    externalStateListener: StateListener?
) {
    AdLoader.logger.error("req", "network error", error)
    val cost = timer.stopAndGetElapsed()
    // An HttpApiException maps to 401 and any other failure maps to 400. For example, a timeout
    // exception reports 400.
    val code = if (error is HttpApiException) 401 else 400
    val msg = error.message ?: "fail"
    reportAdSpaceRequest(
        spaceId = sourceConfig.adProvider,
        spaceConfig = null,
        code = code,
        errMsg = msg
    )
    reportAdConfigRequest(
        spaceId = sourceConfig.adProvider,
        slotInfo = null,
        spaceConfig = null,
        take = cost,
        code = code,
        errMsg = msg
    )
    // The listener always gets 500005, whatever code was sent to the two reports.
    externalStateListener?.onError(500005, "api error: ${error.message}")
}
