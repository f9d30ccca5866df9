/*
 * Starts SDK initialisation alongside the request and waits a bounded time for its first completed
 * state. It then issues the load request whether or not that wait succeeded.
 */
package ad.turbo.core3.request

import ad.config.AdRequest
import ad.session.flow.AdSession
import ad.turbo.core3.request.AdLoader.AdContainerHolder
import app.ad.loader.GateSession
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 处理广告请求的协程函数
 */
internal suspend fun CoroutineScope.processRequest(
    request: GateSession,
    sourceConfig: AdRequest,
    callback: AdContainerHolder,
    slotContext: AdSession
) {
    // Launched as a child coroutine, so initialisation runs concurrently instead of holding up the
    // wait below.
    launch {
        AdLoader.sdkInit()
    }

    // 最多等待 2 秒，超时或出错都继续请求
    runCatching {
        // runCatching absorbs any exception from the state flow, and the timeout yields null, so
        // requestLoad is reached in every case.
        withTimeoutOrNull(2000) {
            AdLoader.sdkInfoState.firstStateCompletedFlow().first()
        }
    }

    AdLoader.requestLoad(
        request, // request
        sourceConfig,
        callback,
        slotContext,
        slotContext.stateMachine
    )
}
