/*
 * Builds a LoadCreator for one slot id. It looks up the slot's source and unit in the
 * AdStrategyManager, finds the registered callback handler for the platform credentials, and binds
 * it. It then fills an AdRecord from the unit, the strategy config and the session, and wraps the
 * handler and record in a FactoryLoadStrategy. It returns null instead when the source, the unit
 * or the handler is missing.
 */
package ad.strategy.load

import app.config3.GatesConfig
import ad.config.AdRecord
import ad.config.AdStrategyManager
import ad.config.AdTypeNormalizer
import ad.config.PlatformCredentials
import ad.config.normalizePlatformName
import app.ad.loader.GateSession
import app.callback.AdCallbackManager
import java.util.Locale

object StrategyBuilder {

    fun buildStrategy(
        gCtx: GateSession,
        adc: AdStrategyManager,
        sid: String,
        strategyType: String,
        strategyName: String
    ): LoadCreator? {
        val sidInfo = adc.sidMap[sid]
        val src = sidInfo?.source
        val unit = adc.findUnit(sid)
        // Null when sid is absent from sidMap, has no source, or findUnit yields nothing.
        if (src == null || unit == null) {
            return null
        }
        val stgConfig = adc.getStrategyConfig(strategyName)
        // 广告平台折扣
        val discount: Int = stgConfig?.getDiscount(src.name ?: "") ?: 100
        val cfg = gCtx.config
        val sdkInfo = PlatformCredentials(
            normalizePlatformName(src.name ?: ""),
            src.appId ?: "", src.appKey ?: ""
        )
        val l = AdCallbackManager.getInstance().findBySdkInfo(sdkInfo)
        // Without a matching handler no strategy can be built, so a warning is logged and null is
        // returned.
        if (l == null) {
            GatesConfig.LoggerFactory.create("load").get().warn("sdk no found. [$sdkInfo]")
            return null
        }
        l.bindRequest(sdkInfo)

        // 广告业务上下文配置
        val ctx = AdRecord(
            gCtx,
            unit.sid ?: "",
            unit.code ?: "",
            AdTypeNormalizer.normalize(unit.type ?: "")
        )
        ctx.title = sdkInfo.platform
        // Lowercased with Locale.ROOT, so "PlaqueVideo" becomes "plaque"; any unlisted type
        // becomes "unknown".
        ctx.strategyName = when (strategyType.lowercase(Locale.ROOT)) {
            "video" -> "video"
            "splash" -> "splash"
            "plaque", "plaquevideo" -> "plaque"
            "msg" -> "msg"
            else -> "unknown"
        }
        ctx.strategyType = strategyName
        ctx.loaded = unit.isBidding
        ctx.loadTime = unit.ecpm.toLong()
        ctx.adPos = cfg?.adProvider ?: ""
        // The platform discount is carried on the record as its priority.
        ctx.priority = discount
        return FactoryLoadStrategy(l, ctx)
    }
}
