/*
 * Starts ad loads and prepares the ad platform SDKs. `load` builds a gate session, a root
 * `AdSession` and a container holder. It then launches `processRequest` on a shared timeout scope,
 * starts the session timeout and returns the session at once. `requestLoad` applies interrupt
 * control, runs a main-thread flow check, fetches the space's slot list and passes results to
 * `loadSlot` or `handleNetworkError`. `makeTransferInfo` builds one report per slot and then
 * chooses one path: replay a cached or consumed sku, or start waterfall stages. Spaces of type 5
 * and 6 also attach a second stage through an overlay mode.
 */
package ad.turbo.core3.request

import app.config3.GatesConfig
import ad.config.AdRequest
import ad.config.PlatformCredentials
import ad.config.state.AdStateHolder
import ad.config.response.AdReportInfo
import ad.config.response.AdResponse
import ad.config.response.AdSpaceConfig
import app.callback.AdCallbackManager
import ad.session.flow.AdSession
import ad.session.flow.DefaultAdSession as ChildAdSession
import e.s.a.cache.pool.BiddingHolder as AdLoaderSdkHolder
import app.config.state.StateListener
import ad.report.params.AdReportParams
import ad.report.params.BuildInApiProvider
import ad.turbo.ecpm.EcpmConfiger
import ad.turbo.core3.request.StageRunnable
import app.ad.flow.displaymode.DisplayMode as OverlayMode
import app.ad.flow.displaymode.SplashPlaqueMode
import app.ad.flow.displaymode.VideoPlaqueMode
import app.ad.loader.GateRuntime
import app.ad.loader.GateSession
import app.ad.loader.TimeoutScopes
import ad.waterfall.limit.BidStrategyChooser as InterruptControl
import app.ads.activity.ActivityProvider
import app.counter.AnalyticsReporter
import app.event.EventContext
import app.flow.collect.CancellableFlag
import app.flow.collect.ResultStateFlow
import app.log2.Logger
import app.timer2.ElapsedTimer
import ad.sun.waterfall.SunWaterfallStrategy
import app.flow.collect.collectSafely
import gates.ad.api.AdInstance
import gates.ad.api.AdLoader as AdLoaderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

object AdLoader : AdLoaderApi {

    val logger: Logger by lazy { GatesConfig.LoggerFactory.create("adm3") }

    /**
     * Holds the credential list emitted by `sdkInit`; once it has a success value, later `sdkInit`
     * calls return immediately.
     */
    internal val sdkInfoState = ResultStateFlow<List<PlatformCredentials>>()
    /**
     * Shared scope for `load`'s background request and for the overlay modes built in
     * `makeTransferInfo`.
     */
    private val scope = TimeoutScopes.createTimeoutScope()
    /**
     * Lets only one `sdkInit` fetch proceed at a time; it is released only when the platform-list
     * flow fails, so a failed init can be retried.
     */
    private val sdkInitGate = CancellableFlag()

    override fun load(
        meta: AdRequest,
        iAdContainer: ActivityProvider
    ): AdInstance {
        // The session gets its own copy of the request, marked as a positive request with its
        // creation time.
        val g = GateRuntime.newSession().also {
            it.config = meta.copy()
            it.reqScope = "positive"
            it.createTime = System.currentTimeMillis()
        }
        // The root session is both the callback for every stage and the `AdInstance` returned to
        // the caller.
        val s = AdSession(adMeta = meta).also { s ->
            s.attach(g)
        }
        val c = AdContainerHolder().also {
            it.container = iAdContainer
        }

        // 开始加载
        scope.launch {
            // Loading runs in the background, so `load` never waits for the network.
            processRequest(g, meta, c, s)
        }

        // 开始超时计时
        s.startTimeout()
        // The timeout starts as soon as loading is launched; a slot's own timeout can restart it
        // later in `makeTransferInfo`.
        return s
    }

    /**
     * Returns false only when interrupt control rejects the request; an ended flow or a slot-list
     * request still returns true, so true does not mean an ad loaded.
     */
    internal suspend fun requestLoad(
        g: GateSession,
        f: AdRequest,
        i: AdContainerHolder,
        s: AdSession, // 根 callback
        l: StateListener? // 加载层 callback
    ): Boolean {
        // 中断控制拦截
        val check = InterruptControl.getInstance().choose(g)
        // On rejection the listener gets error 500004 and an analytics event records the interrupt
        // reason.
        if (!check.allowed) {
            logger.printer().warn("$g; reject by interrupt ctl; ${check.reason}")
            l?.onError(500004, "rejected_by_interrupt")
            AnalyticsReporter.track(
                f,
                "load_interrupt",
                "",
                mapOf(
                    "a_reason" to "rejected_by_interrupt",
                    "app_reason" to check.reason
                )
            )
            return false
        }

        // i1
        val c = withContext(Dispatchers.Main.immediate) {
            // Runs on the main thread, without a dispatch if already there; false means the check
            // finished the flow itself.
            continueNextFlowCheck(f, i, g, s, l)
        }
        if(!c) {
            // 结束了流程
            return true
        }

        // asuid 最多等待200ms，超时则为空
        val a = withTimeoutOrNull(200L) {
            // If fetching the asuid takes longer than 200 ms or yields null, the request continues
            // with an empty asuid instead of failing.
            fetchAsuid()
        } ?: ""

        // slot
        val startTimer = ElapsedTimer()
        val spaceId = f.spaceId
        val h = AdReportParams.create().let {
            it.asuid = a
            it.spaceId = spaceId
            BuildInApiProvider.getApi().getSlotList(it)
        }

        // 链式执行，内部有拦截操作；
        h.collectSafely(
            { handleNetworkError(it, startTimer, f, l) },
            { loadSlot(it, startTimer, f, g, i, s, l) }
        )
        return true
    }

    /** A space's slots, as fetched or as a cached ad carries them, loaded and shown. */
    internal suspend fun loadSpace(
        slot: AdSpaceConfig,
        callback: AdContainerHolder,
        request: GateSession,
        sourceConfig: AdRequest,
        slotContext: AdSession,
        externalStateListener: StateListener?
    ) = withContext(Dispatchers.Main.immediate) {
        // Switches to the main thread and returns `makeTransferInfo`'s Boolean.
        makeTransferInfo(slot, callback, request, sourceConfig, slotContext, externalStateListener)
    }

    /**
     * Returns false only when a non-autoLoad request with nothing cached or consumed has an empty
     * slot list; every other path returns true.
     */
    private fun makeTransferInfo(
        space: AdSpaceConfig,
        i: AdContainerHolder,
        g: GateSession,
        f: AdRequest,
        s: AdSession,
        l: StateListener?
    ): Boolean {
        // 卡位信息
        val report = AdReportInfo().apply {
            payload = space
            pageId = space.spaceId
            pageName = space.spaceName
            spaceType = space.spaceIdType
            sourceName = space.spaceRequestId
            // Unlisted space types keep their number as the id, for example type 9 gives "9".
            ritId = when (spaceType) {
                1 -> "splash"
                2 -> "video"
                3 -> "msg"
                4 -> "plaque"
                5 -> "splash-plaqueVideo"
                6 -> "video-plaque"
                else -> spaceType.toString()
            }
            ritName = space.adModuleName
        }

        // 每个 slot 一份卡位信息，首个复用 report；叠加模式至少两份
        val count = (space.slotList?.size ?: 0).coerceAtLeast(if (space.isOverlayType()) 2 else 1)
        val reports = Array(count) { index ->
            if (index == 0) {
                report
            } else {
                space.slotList?.getOrNull(index)
                // Extra reports copy the first report's identity fields; each one is bound to its
                // own slot later.
                AdReportInfo().apply {
                    payload = report.payload
                    pageId = report.pageId
                    pageName = report.pageName
                    spaceType = report.spaceType
                    ritId = report.ritId
                    ritName = report.ritName
                    sourceName = report.sourceName
                    ritReqId = report.ritReqId
                    crowdId = report.crowdId
                }
            }
        }

        // The first slot's type sets the root session's child type and the request's ad type; with
        // no slots the type is 0, which maps to "unknown".
        val firstSlot = space.slotList?.firstOrNull()
        val firstType = firstSlot?.type ?: 0
        s.childType = firstType.toString()
        f.extra.setAdType(getAdType(firstType))
        // The cache is read before any stage starts, so a cached ad takes priority over a new
        // load.
        val cacheCount = getChildCacheCount(f.spaceId, firstType.toString())
        val cachedAd = findCachedAd(f.spaceId)

        val container = i.container
        // The first report and the session are bound to a container only when the caller supplied
        // one.
        if (container != null) {
            g.hasContainer = true
            reports[0].bindSlot(firstSlot)
            s.bindContainer(container)
        }

        // 叠加模式：准备二级位
        val overlayMode: OverlayMode? = if (space.isOverlayType()) {
            logger.debug("load", "$g, is overlay mode [${space.spaceIdType}]")
            val secondSlot = space.slotList?.getOrNull(1)
            val secondReport = reports[1]
            val childMeta = f.copy()
            if (secondSlot != null) {
                secondReport.bindSlot(secondSlot)
            } else {
                // With no second slot, the second report keeps the copied fields but its crowd id
                // is cleared.
                secondReport.crowdId = ""
            }
            childMeta.timeoutMillis = 3000L
            val child = ChildAdSession(childMeta)
            val secondType = secondSlot?.type ?: 0
            child.childType = secondType.toString()
            child.attach(g)
            childMeta.extra.setAdType(getAdType(secondType))
            val mode = when (space.spaceIdType) {
                5 -> SplashPlaqueMode(scope)
                6 -> VideoPlaqueMode(scope)
                else -> null
            }
            if (container != null && mode != null) {
                // The mode is prepared only when both a container and a mode exist.
                mode.prepare(s, child, container)
            }
            mode
        } else {
            null
        }

        logger.printer().info("$g; cache count [$cacheCount]")
        // A cached ad counts only when the child cache count is positive; its sku is replayed to
        // the listener instead of loading.
        if (cacheCount > 0 && cachedAd != null) {
            if (l != null) {
                l.onStart()
                l.onSku(cachedAd.sku)
            }
            logger.printer().info("$g; already has sku 1")
        } else {
            val consumed = s.state.consumedSku
            if (consumed != null) {
                logger.printer().info("$g; already consumed a sku")
                if (l != null) {
                    l.onStart()
                    l.onSku(consumed)
                }
            } else {
                logger.printer().info("$g; displayed material [$consumed]")
                // autoLoad requests with nothing cached or consumed start no stage; they only log
                // show-only mode and return true.
                if (!f.autoLoad) {
                    g.note = space.spaceIdType.toString()
                    val slots = space.slotList
                    if (slots.isNullOrEmpty()) {
                        logger.printer().warn("$g; empty rit group")
                        // An empty slot list reports error 500006 and returns false.
                        l?.onError(500006, "empty rit group")
                        return false
                    }
                    // `count` is at least the slot count, so `reports[index]` is always in range
                    // here.
                    slots.forEachIndexed { index, d ->
                        val r = reports[index]
                        r.bindSlot(d)
                        val response = AdResponse().apply {
                            spaceId = space.spaceId
                            type = space.spaceIdType.toString()
                            requestId = space.spaceRequestId
                            slot = d
                            this.report = r
                        }
                        val stage = SunWaterfallStrategy(g, f.spaceId, response)
                        if (index == 0) {
                            if (l != null) {
                                stage.addCallback(l, null)
                                // The gate session's callback is set only when a listener exists.
                                g.callback = StageRunnable(stage, l)
                            }
                            stage.start()
                            // slot 自带超时时，重新开始计时
                            val setting = response.slot?.setting
                            // A positive slot timeout replaces the request timeout and restarts
                            // the timer from now. For example, 5000 gives a fresh 5-second limit.
                            if (setting != null && setting.timeout > 0L) {
                                s.request.timeoutMillis = setting.timeout
                                s.cancelTimeout()
                                s.timeoutJob.set(null)
                                s.startTimeout()
                            }
                        } else if (space.isOverlayType()) {
                            overlayMode?.attach(s, stage)
                        } else {
                            // Extra slots in a non-overlay space are logged as an error, and their
                            // stage is never started.
                            logger.error("load", "space mode not match")
                        }
                    }
                    return true
                }
                logger.printer().warn("$g; show only mode!!")
            }
        }
        return true
    }

    /**
     * Unlike `ritId`, types 4 to 6 all map to "plaque", and 0 or any unlisted type maps to
     * "unknown".
     */
    private fun getAdType(type: Int): String {
        return when (type) {
            1 -> "splash"
            2 -> "video"
            3 -> "msg"
            4, 5, 6 -> "plaque"
            else -> "unknown"
        }
    }

    fun getPositionPriority(position: String): Int {
        // Counts the registry entries for the position, or 0 when the registry has none.
        return AdLoaderSdkHolder.registry.find(position)?.size ?: 0
    }

    fun getChildCacheCount(position: String, childType: String): Int {
        return AdLoaderSdkHolder.registry.obtain(position, childType).size
    }

    fun findCachedAd(
        spaceId: String,
    ): AdStateHolder? {
        // 优先展示cache内的推广位
        val l = AdLoaderSdkHolder.registry.find(spaceId)
        // A missing or empty registry entry means no cached ad.
        if (l == null || l.isEmpty) {
            return null
        }

        var c: AdStateHolder? = null
        try {
            // Any exception while reading the current sku is swallowed, and the result is null.
            c = l.currentSku
        } catch (e: Exception) {
        }

        return c
    }

    suspend fun sdkInit() {
        // Returns early if a previous init succeeded or if another call holds the gate.
        if(sdkInfoState.getSuccessValue() != null){
            return
        }

        if(!sdkInitGate.tryAcquire()){
            return
        }

        logger.debug("sdk-init", "request sdk property")

        // asuid
        val req = withContext(TimeoutScopes.limitedDispatcher) {
            // Waits at most 50 ms for the asuid on the limited dispatcher; otherwise the request
            // uses an empty asuid.
            val asuid = withTimeoutOrNull(50L) {
                fetchAsuid()
            } ?: ""
            AdReportParams.create().also {
                it.asuid = asuid
            }
        }

        val configs = BuildInApiProvider.getApi().getPlatformList(req)
            .catch {
                // 失败后释放，允许再次请求
                sdkInitGate.consume()
            }

        configs.collectSafely { list ->
            val sdkInfos = list.orEmpty().map {
                it.toSdkConfig()
            }
            for (s in sdkInfos) {
                // Each credential is bound on the main thread; one with no matching callback
                // provider is only logged.
                withContext(Dispatchers.Main.immediate) {
                    val p = AdCallbackManager.getInstance().findBySdkInfo(s)
                    if(p == null){
                        GatesConfig.LoggerFactory.create("load").error("init", "sdk no found. [$s]")
                    }else{
                        p.bindRequest(s)
                    }

                    // pangle
                    if(s.platform == "pangle"){
                        // For pangle, the ecpm config is refreshed only if it is stale.
                        EcpmConfiger.requestIfStale(s.platform)
                    }
                }
            }
            // Emitted only after every credential has been handled, so a success value means
            // binding is done.
            sdkInfoState.emit(sdkInfos)
        }
    }

    /**
     * A mutable holder for the caller's container; null means `makeTransferInfo` skips all
     * container binding.
     */
    class AdContainerHolder{
        var container: ActivityProvider? = null
    }
}
