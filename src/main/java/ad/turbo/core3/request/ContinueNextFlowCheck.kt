/*
 * Decides whether ad loading should go past the cache check. When the provider's position priority
 * is positive and a cached bid result carries an AdSpaceConfig payload, that config is loaded
 * straight away and false tells the caller to stop.
 */
package ad.turbo.core3.request

import ad.config.AdRequest
import ad.config.response.AdSpaceConfig
import ad.session.flow.AdSession
import ad.turbo.core3.request.AdLoader.AdContainerHolder
import app.ad.loader.GateSession
import app.ads.base.AbstractBaseAd
import app.config.state.StateListener

/**
 * 检查是否已有缓存广告携带的广告位配置，有则直接加载并中断后续流程
 */
internal suspend fun continueNextFlowCheck(
    sourceConfig: AdRequest,
    callback: AdContainerHolder,
    request: GateSession,
    slotContext: AdSession,
    externalStateListener: StateListener?
): Boolean {
    val adPriority = AdLoader.getPositionPriority(sourceConfig.adProvider)
    if (adPriority > 0) {
        val foundAd = AdLoader.findCachedAd(sourceConfig.adProvider)
        val bidAd = foundAd?.getBidResult() as? AbstractBaseAd
        val src = bidAd?.info?.adConfig?.payload as? AdSpaceConfig
        // Both the bid ad and its space config are needed; if either is missing, the code logs a
        // warning and the normal flow continues.
        if (bidAd != null && src != null) {
            AdLoader.loadSpace(
                slot = src,
                callback = callback,
                request = request,
                sourceConfig = sourceConfig,
                slotContext = slotContext,
                externalStateListener = externalStateListener
            )
            return false
        } else {
            AdLoader.logger.warn("req", "has sku but env is null, continue flow")
        }
    }
    // Reached when priority is zero or negative, or when the cached payload could not be used.
    return true
}
