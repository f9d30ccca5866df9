/*
 * Loads a resolved ad space after its config request has finished. It looks up how many child ads
 * are already cached for the space. Request reports are sent only when none are cached, and the
 * space is loaded in both cases.
 */
package ad.turbo.core3.request

import ad.config.AdRequest
import ad.config.response.AdSpaceConfig
import ad.session.flow.AdSession
import ad.turbo.core3.request.AdLoader.AdContainerHolder
import app.ad.loader.GateSession
import app.config.state.StateListener
import app.counter.reportAdConfigRequest
import app.counter.reportAdSpaceRequest
import app.timer2.ElapsedTimer

/**
 * 核心广告位加载逻辑
 */
internal suspend fun loadSlot(
    slot: AdSpaceConfig,
    timer: ElapsedTimer,
    sourceConfig: AdRequest,
    request: GateSession,
    callback: AdContainerHolder,
    slotContext: AdSession,
    externalStateListener: StateListener?
) {
    val adSpaceId = slot.spaceId
    val subRealtimeConfigs = slot.ritGroup
    // The cache key is the first ritGroup entry's adType as text. A null or empty group gives "0".
    val subCacheKey = (subRealtimeConfigs?.firstOrNull()?.adType ?: 0).toString()
    val cacheCount = AdLoader.getChildCacheCount(adSpaceId, subCacheKey)
    // Realtime only when nothing is cached: a cacheCount of 0 gives true, and 3 gives false.
    val realtimeSPs = cacheCount <= 0
    // The timer stops before branching, so the reported cost leaves out the reporting and loading
    // below.
    val cost = timer.stopAndGetElapsed()

    if (realtimeSPs) {
        reportAdSpaceRequest(spaceId = sourceConfig.adProvider, spaceConfig = slot, code = 0, errMsg = "")
        val ritGroup = slot.ritGroup
        // With no ritGroup entries, one config report with a null slotInfo is still sent;
        // otherwise, one report is sent per entry.
        if (ritGroup.isNullOrEmpty()) {
            reportAdConfigRequest(
                spaceId = sourceConfig.adProvider,
                spaceConfig = slot,
                slotInfo = null,
                take = cost,
                code = 0,
                errMsg = ""
            )
        } else {
            ritGroup.forEach {
                reportAdConfigRequest(
                    spaceId = sourceConfig.adProvider,
                    spaceConfig = slot,
                    slotInfo = it,
                    take = cost,
                    code = 0,
                    errMsg = ""
                )
            }
        }
    } else {
        AdLoader.logger.debug("req-cfg", "$request ignore load, [cc:$cacheCount]")
    }

    // Reached in both branches: a non-empty cache only suppresses the reports.
    AdLoader.loadSpace(
        slot,
        callback,
        request,
        sourceConfig,
        slotContext,
        externalStateListener
    )
}
