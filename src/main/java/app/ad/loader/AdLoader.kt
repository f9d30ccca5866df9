/*
 * Turns an ad request into a loading and, optionally, showing session, driven by the strategy
 * config currently held in AdConfigHolder.config. findStg and listStgs pick slot configs either by
 * the request's provider position or by its strategy name. loadStg checks that a config and
 * strategy exist, asks BidStrategyChooser whether loading may go on, then hands the work to a mix,
 * cache-slot or group mode runner. loadAndShow creates the session, optionally shows into the
 * given containers, loads each matching strategy, and starts one timeout job per session.
 * applyType is called first so the request carries a normalized ad type before any session is
 * built.
 */
package app.ad.loader

import app.config3.GatesConfig
import ad.config.AdStrategyManager as AdConfig
import ad.config.AdRequest
import ad.config.AdSlotConfig
import ad.config.AdState
import ad.config.AdTypeNormalizer
import ad.config.SlotArray as NamedSlots
import app.info.AdInfoHelper
import ad.session.state.AdSession
import ad.session.state.ConsumerRunnable
import ad.session.state.ContainerCallback
import ad.session.state.startTimeoutJob
import ad.waterfall.limit.BidStrategyChooser
import androidx.collection.arrayMapOf
import app.ad.loader2.AdShowCounter
import app.ad.loader2.GlobalAdStateRecord
import app.ads.activity.ActivityProvider
import app.cache.consume.CacheCountFunction
import app.cache.consume.InventoryConsumeStrategy
import app.config.state.StateListener
import app.counter.AnalyticsReporter
import app.network.tasks.GroupMode
import app.network.tasks.MixMode
import app.network.tasks.RealtimeMode
import app.sku.ActionRecord
import app.timer2.ElapsedTimer
import gates.ad.api.AdConfigManager
import gates.ad.api.AdInstance
import gates.ad.api.AdLoader as ApiAdLoader
import kotlinx.coroutines.launch

/**
 * Singleton implementation of the API loader; all of its state is read from AdConfigHolder on each
 * call, so it holds no config of its own.
 */
object AdLoader : ApiAdLoader {

    /**
     * Built on first use, so GatesConfig.instance must be ready before the first log call.
     */
    private val logger by lazy {
        app.config3.GatesConfig.instance.getLogger("adm")
    }

    /**
     * Normalizes the type, then runs the full load-and-show path with the "positive" scope.
     */
    override fun load(requestedMeta: AdRequest, containers: ActivityProvider): AdInstance {
        applyType(requestedMeta)
        return loadAndShow(requestedMeta, containers, "positive")
    }

    /**
     * Null until the config LiveData has emitted its first value, which makes loadStg fail with
     * "cfg_no_found".
     */
    fun currentConfig(): AdConfig? = AdConfigHolder.config.value

    // The names its callers use.
    val instance get() = this
    fun getCurrentConfig() = currentConfig()

    /**
     * With no provider on the request, the lookup is by strategy name; otherwise it is by
     * position. Both give null when no config is loaded.
     */
    fun findStg(meta: AdRequest): AdSlotConfig? {
        val ad = currentConfig()
        val strg = if (meta.isProviderEmpty) {
            ad?.getStrategy(meta.strategy)
        } else {
            ad?.getStrategyByPosition(meta.adProvider)
        }
        return strg
    }

    /**
     * Falls back in order: all strategies for the position, then the single findStg result, then
     * an empty list. An empty position list counts as missing, so the single lookup is still
     * tried.
     */
    fun listStgs(meta: AdRequest): List<AdSlotConfig> {
        val ad = currentConfig()
        val strgs = if (meta.isProviderEmpty) {
            null
        } else {
            ad?.getStrategiesForPosition(meta.adProvider)
        }
        return strgs?.toList()?.takeIf(List<AdSlotConfig>::isNotEmpty)
            ?: findStg(meta)?.let { listOf(it) }?.takeIf(List<AdSlotConfig>::isNotEmpty)
            ?: emptyList()
    }

    /**
     * Returns false and reports "load_interrupt" with a reason on each early exit; otherwise
     * returns whatever the chosen mode runner returns.
     */
    fun loadStg(ctx: GateSession, requestedMeta: AdRequest, strgInfo: AdSlotConfig?, listener: StateListener?): Boolean {
        val ad = currentConfig()
        val strg = if (ad == null) {
            logger.getTaggedLogger("").warn("cfg_no_found")
            // Error code 50007 goes to the listener before the event is reported.
            listener?.onError(50007, "cfg_no_found")
            AnalyticsReporter.instance.reportAdEvent(requestedMeta, "load_interrupt", "", arrayMapOf("a_reason" to "cfg_no_found"))
            return false
        } else {
            // A strategy passed in by the caller takes precedence over a fresh lookup.
            strgInfo ?: findStg(requestedMeta)
        }

        if (strg == null) {
            // Error code 404001 means no strategy matched the request.
            listener?.onError(404001, "STG_no_found")
            AnalyticsReporter.instance.reportAdEvent(requestedMeta, "load_interrupt", "", arrayMapOf("a_reason" to "STG_no_found"))
            return false
        } else {
            ctx.extra = strg.name ?: ""
            // The lowercased type is folded into five labels, e.g. "PlaqueVideo" becomes
            // "plaquevideo" and then "plaque", and a null type becomes "unknown".
            ctx.note = (
                when (strg.type?.lowercase()) {
                    "splash" -> "splash"
                    "video" -> "video"
                    "plaque", "plaquevideo" -> "plaque"
                    "msg" -> "msg"
                    else -> "unknown"
                }
            )
            // The chooser reads the session fields set just above, so they must be filled in
            // before this call.
            val decision = BidStrategyChooser.getInstance().choose(ctx)
            if (!decision.success) {
                logger.printer().warn(
                    "$ctx; reject by interrupt ctl; ${decision.msg}"
                )
                listener?.onError(
                    500004,
                    "rejected_by_interrupt"
                )
                AnalyticsReporter.instance.reportAdEvent(
                    requestedMeta,
                    "load_interrupt",
                    "",
                    arrayMapOf("a_reason" to "rejected_by_interrupt", "app_reason" to decision.msg)
                )
                return false
            } else {
                // A strategy with no name is looked up under an empty string.
                val typ = ad.getTypedGroupByStrategy(strg.name ?: "")
                val isMix = isMix(typ)
                // A null group is not a cache slot here, though isMix treats a null group as mix,
                // so the mix branch wins.
                val isPreCache = typ?.isCacheSlot ?: false
                // 判断当前组合模式，或实时，或缓存，或混排
                val endPoint = if (isMix) {
                    // Mix is checked before the cache-slot case, so a group that matches both goes
                    // to MixMode.
                    MixMode(ctx, requestedMeta, ad, strg, listener, logger)
                } else if (isPreCache) {
                    RealtimeMode(ctx, requestedMeta, ad, strg, listener, logger)
                } else {
                    GroupMode(ctx, requestedMeta, ad, strg, listener, logger)
                }
                return endPoint.run()
            }
        }
    }

    /**
     * Opens a session for the request, shows into [containers] when given,
     * and loads by strategy unless it is a show-only session.
     */
    fun loadAndShow(
        requestedMeta: AdRequest,
        containers: ActivityProvider?,
        reqScope: String
    ): AdInstance {
        applyType(requestedMeta)

        // The request is copied into the session, so later changes to requestedMeta do not reach
        // ctx.config.
        val ctx = GateRuntime.newSession().also {
            it.config = requestedMeta.copy()
            it.channel = reqScope
            System.currentTimeMillis()
        }
        // The session id is written back into its own metadata so events can be matched to it.
        val session = AdSession(requestedMeta).also {
            it.appIds = ctx
            it.adMeta.sid = it.id
        }
        // In this mode only a debug line is written; the flow goes on unchanged.
        if (AdConfigManager.getInstance().reentrantMode == 0) {
            session.logger.debug("$ctx, prevent state reentrant")
        }
        ctx.bindAdSession(session)
        // Same type folding as in loadStg, so the session is labelled even when no load follows.
        findStg(requestedMeta)?.let { strg ->
            ctx.extra = strg.name ?: ""
            ctx.note = (
                when (strg.type?.lowercase()) {
                    "splash" -> "splash"
                    "video" -> "video"
                    "plaque", "plaquevideo" -> "plaque"
                    "msg" -> "msg"
                    else -> "unknown"
                }
            )
        }
        var shouldRequestLoad = true
        if (containers != null) {
            ctx.tainted = true
            val loadCount = AdConfigManager.getInstance().loadCount
            // With loadCount 0 and a cached ad for the provider, the later load is skipped. If the
            // cache count call fails, count stays 0 and loading goes ahead.
            if (loadCount == 0) {
                var count = 0
                CacheCountFunction().getCacheCount(requestedMeta.adProvider).onSuccess {
                    count = it
                }.onFailure {
                    logger.warn(
                        "getCacheCount", it.message ?: "getCacheCount error"
                    )
                }
                if (count > 0) {
                    shouldRequestLoad = false
                    logger.info(
                        "",
                        "$ctx; ignore post show cache req. mode: $loadCount"
                    )
                }
            }
            // A rejected show marks the session SHOW_FAIL and reports "show_interrupt", but
            // loading below still runs.
            val decision = BidStrategyChooser.getInstance().choose(session.appIds!!)
            if (!decision.success) {
                session.logger.warn(
                    "${session.appIds!!}; reject show by interrupt clt; ${decision.msg}"
                )
                session.setState(AdState.SHOW_FAIL)
                AnalyticsReporter.instance.reportAdEvent(
                    AdInfoHelper.toAdRequest(session.appIds!!)!!,
                    "show_interrupt",
                    "",
                    arrayMapOf("a_reason" to "", "app_reason" to decision.msg)
                )
            } else if (!session.showState.throttle.tryAcquire()) {
                // When the throttle refuses a new show, the ad already held is handed again to the
                // existing show callback; nothing happens if no ad is held yet.
                session.showState.ad?.run {
                    session.logger.info("${session.appIds!!}; reshowing [${session.adMeta}, $this]")
                    session.showState.showCallback?.accept(this, containers)
                }
            } else {
                session.logger.debug("${session.appIds!!}; perform show [${session.adMeta}]")
                // The show is recorded globally and counted per ad type before consumption starts,
                // so the seq values exist for the perform_show event.
                GlobalAdStateRecord.getInstance()
                    .pushShowAction(ActionRecord(1).apply {
                        reason = session.adMeta.adProvider
                    })
                session.showState.loadInfo = ElapsedTimer()
                session.showState.seqPair =
                    AdShowCounter.recordShow(session.adMeta.extra.type)
                // A failed cache count is logged and treated as 0, which reports cache "0".
                val c = CacheCountFunction().getCacheCount(session.adMeta.adProvider).onFailure {
                    logger.warn(
                        "getCacheCount", it.message ?: "getCacheCount error"
                    )
                }.getOrNull() ?: 0
                AnalyticsReporter.instance.reportEvent(
                    session.adMeta,
                    "perform_show",
                    params = session.showState.addSeqParams(arrayMapOf("cache" to if (c > 0) "1" else "0"))
                )
                // The listener must be set before the consume strategy runs, since consumption may
                // reach it.
                session.showState.showCallback = session.ShowListener()
                session.logger.info("${session.appIds!!}; request consume show [${session.adMeta}]")
                InventoryConsumeStrategy(session.appIds!!, ContainerCallback(session, containers)).also {
                    it.run()
                    // Stored so the consumer can be cleaned up later through the session.
                    session.showState.cleanup = ConsumerRunnable(it)
                }
            }
        }
        // Loading happens only when autoLoad is false and no cached ad made it unnecessary.
        if (!requestedMeta.autoLoad && shouldRequestLoad) {
            val strgs = listStgs(ctx.config!!)
            if (strgs.isNotEmpty()) {
                val multi = strgs.size > 1
                strgs.forEachIndexed { index, item ->
                    val curCtx = if (multi) {
                        // With several strategies each one gets a forked session. The sub id is
                        // numbered from 1: an empty subId becomes "1", and an existing "2" at
                        // index 1 becomes "2-2".
                        AdInfoHelper.forkSession(ctx, item.name ?: "", item.type ?: "").also {
                            it.subId =
                                if (it.subId.isNullOrEmpty()) (index + 1).toString() else "${it.subId}-${index + 1}"

                        }
                    } else {
                        ctx
                    }
                    // A failure in one strategy is logged and the loop moves on to the rest.
                    try {
                        loadStg(curCtx, ctx.config!!, item, session.stateDelegate)
                    } catch (e: Exception) {
                        logger.error(
                            "loadWithStrategy ", "perform loading error. [${item.strategy}]", e
                        )
                    }
                }
            } else {
                // With no strategies, loadStg is still called so the missing strategy is reported
                // through the listener and analytics.
                loadStg(ctx, ctx.config!!, findStg(ctx.config!!), session.stateDelegate)
            }
        } else {
            logger.getTaggedLogger("").info("$ctx; this is a show-only session")
        }
        // Only the first job stored in pendingShow is kept; a job that loses the compareAndSet
        // race is cancelled right away.
        if (session.pendingShow.get() == null) { // prevent re-init from show it
            session.scope.launch {
                startTimeoutJob(session)
            }.also {
                if (!session.pendingShow.compareAndSet(null, it)) {
                    it.cancel()
                }
            }
        }
        return session
    }

}

/** 统一类型变量 */
fun applyType(req: AdRequest) {
    // Leaves the request unchanged when no strategy matches; a strategy with a null type
    // normalizes an empty string.
    val adTyp = AdLoader.findStg(req)?.let {
        it.type.orEmpty()
    } ?: return
    req.extra.setAdType(
        AdTypeNormalizer.normalize(adTyp)
    )
}

/**
 *  判断是否是混排策略
 *  首个插槽为空、第二个插槽为空或与第三个相同且非缓存插槽时为混排；无分组时也按混排处理
 */
fun isMix(group: NamedSlots?) : Boolean{
    // For example, slots [null, A, A] in a group that is not a cache slot count as mix, while a
    // filled first slot never does.
    return group?.let {
        (group.slots[0] == null &&
                (group.slots[1] == null || group.slots[1] == group.slots[2]) &&
                !group.isCacheSlot)
    } ?: true

}
