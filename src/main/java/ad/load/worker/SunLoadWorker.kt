/*
 * Runs one ad source's load from start to stocking. runSuspend finds an SDK callback by the
 * normalized source name and creates the material. It starts the timeout timer, calls load on the
 * main thread, and then suspends until shutdown updates loadFlow. LoadCallback receives the SDK's
 * results. A loaded ad goes through interceptLoaded's timeout and floor checks, then
 * performStocking offers it as a sku to the bidding repository, with stockListener attached for
 * stocked, consumed and dropped events. Every failure, drop or timeout path calls shutdown, which
 * cancels the timer, stamps the end time and releases runSuspend.
 */
package ad.load.worker

import app.config3.GatesConfig
import android.os.SystemClock
import androidx.collection.ArrayMap
import ad.config.AdRecord
import ad.config.AdState
import ad.config.PlatformCredentials
import ad.config.normalizePlatformName
import app.sku.CachedSku
import app.ad.loader.TimeoutScopes
import app.info.AdInfoHelper
import ad.config.state.AdStateHolder
import app.ad.loader.GateRuntime
import app.ad.loader.pricing.PriceRegistry
import app.ad.loader2.GlobalAdStateRecord
import app.ad.loader2.SidStatsStore
import app.ads.base.AbstractBaseAd
import e.s.a.cache.pool.BiddingHolder
import app.callback.AdCallbackManager
import app.callback.Timeout
import app.cache.consume.LossReporter as BidLossReporter
import app.config.AppIds
import app.config.state.ConfigState
import app.config.state.StateListener
import app.counter.AnalyticsReporter
import app.counter.reportAdDrop
import app.counter.reportAdSourceRequest
import app.counter.reportAdInbound
import app.flow.collect.CancellableFlag
import app.flow.collect.ResultStateFlow
import app.flow.collect.SuspendAction
import app.log2.Logger
import app.sku.AbstractSkuListener
import app.sku.CachedSku as MaterialSku
import app.sku.SkuListener
import app.sku.StubSku
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

/**
 * sourceIndex identifies this worker in logs and state records, and sourceLevel, as text, picks
 * the repository tier in performStocking; subclasses can change the load gate, stocking and
 * failure hooks through the open methods.
 */
open class SunLoadWorker(
    val sourceIndex: Int,
    val context: AppIds,
    val logScope: String,
    val description: LoadDescription,
    val sourceLevel: Int,
) : SuspendAction {

    val logTag: Logger = GatesConfig.LoggerFactory.create(logScope + "")

    val logger = logTag.get()

    /**
     * Used as the request's adId, the material's aid, the StubSku id on drops and the key for
     * every GlobalAdStateRecord entry this worker writes.
     */
    val sourceKey: String = sourceIndex.toString()

    // The names SunWaterfallStrategy's stocking tasks use for the unit's id and description.
    val aid get() = sourceIndex
    val desc get() = description

    /**
     * Built once at construction; getMeta()!! throws if AdInfoHelper has no meta for the context,
     * so the worker cannot be created then, and the adId passed to the constructor is replaced by
     * sourceKey right after.
     */
    val request: AdRecord = run {
        val spaceId = AdInfoHelper.of(context).getMeta()!!.spaceId
        val bidding = description.bidding
        AdRecord(
            context,
            bidding.adId,
            bidding.adId,
            bidding.getType(),
        ).apply {
            adId = sourceKey
            title = bidding.sourceName
            adPos = spaceId
            adObject = bidding
            adConfig = description.env
        }
    }

    /**
     * Holds the first material that passed interceptLoaded, set by compareAndSet so later
     * successes never replace it; dropMaterial falls back to it when called with null.
     */
    val cachedMaterial = AtomicReference<ConfigState>()
    /**
     * The SupervisorJob keeps a failing child, such as one stocking run, from cancelling the
     * timer-start coroutine or other children.
     */
    val coroutineScope = CoroutineScope(SupervisorJob() + TimeoutScopes.limitedDispatcher)

    val loadState = LoadState()
    val loadCallback: StateListener = LoadCallback()

    /**
     * Attached to each sku in performStocking, and called directly by dropMaterial with a StubSku,
     * so drops that never reached the cache still get the same reporting.
     */
    val stockListener: SkuListener = object : AbstractSkuListener() {
        override fun onReady(sku: AdStateHolder) {
            sku.state.reset()
            logger.info("$context$sourceIndex]; stocked to cache. [${sku.state}]")
            onStocked(sku as CachedSku)
            SidStatsStore.getStats(getUnitId()).markStocked()
        }

        override fun onConsumed(sku: AdStateHolder) {
            logger.info("$context$sourceIndex]; consumed from cache. [${sku.state}]")
            // Scales the priority with a factor from GateRuntime.lerpRandom with bounds 0.85 and
            // 1.0; for example, a priority of 1000 with a factor of 0.9 becomes 900.
            val randomFactor = GateRuntime.lerpRandom(0.85f, 1.0f)
            val adjustedPriority = (sku.state.getPriority() * randomFactor).toInt()
            val baseAd = sku.state
            // Only idle ads get the scaled value through setAdId and the bidding_succ event; other
            // ads are only logged and have their timing cancelled.
            if (baseAd.isIdle()) {
                baseAd.setAdId(adjustedPriority)
                AnalyticsReporter.track(baseAd, "bidding_succ")
                GatesConfig.LoggerFactory.create("").warn("${baseAd.getLogTag()}]", "$adjustedPriority, $baseAd")
            }
            warnDirectStart()
            // Cancels the timing entry that performStocking recorded, so a consumed sku is no
            // longer timed.
            BiddingHolder.repository.timings.cancel(sku.id)
        }

        override fun onDropped(sku: AdStateHolder, reason: String) {
            logger.warn("$context$sourceIndex]; drop from cache. ($reason [${sku.state}])")
            // Runs onLoadFailed before reporting, so every drop also removes the price entry and
            // consumes the unit's stats.
            onLoadFailed()
            // Loss is reported with the priority scaled up; for example, 1000 with a factor of 1.3
            // gives 1300.
            val randomFactor = GateRuntime.lerpRandom(1.2f, 1.5f)
            val adjustedPriority = (sku.state.getPriority() * randomFactor).toInt()
            BidLossReporter.notifyLoss(sku.state, adjustedPriority, BidLossReporter.lossCode(reason), "", reason)
            BiddingHolder.repository.timings.cancel(sku.id)
            // The suffix is added only for the dropMaterial default path (a StubSku with code
            // 50203 and reason toolow), so discardAd reports toolow_floor; a toolow drop from the
            // cache keeps plain toolow.
            val dropReason = if (reason == "toolow" && sku is StubSku && sku.code == 50203) {
                reason + "_floor"
            } else reason
            // toolow and timeout-success are reported as drops; timeout and repl instead send an
            // ad_inbound event built from the ad's own extras; other reasons only get the
            // default_discard event below.
            when (reason) {
                "toolow" -> reportAdDrop(sku.state, dropReason)
                "timeout-success" -> reportAdDrop(sku.state, dropReason)
                "timeout", "repl" -> {
                    val baseAd = sku.state as AbstractBaseAd
                    val timing = baseAd.timing
                    val props = ArrayMap<String, Any>()
                    baseAd.putExtra(props)
                    // take is the load duration, clamped to zero, so a load end stamp earlier than
                    // its start reports 0 rather than a negative number.
                    props["take"] = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0L)
                    if (dropReason.isEmpty()) {
                        props["request_result"] = "success"
                        AnalyticsReporter.trackEvent("ad_inbound", "", props)
                    } else {
                        props["request_result"] = "drop"
                        props["drop_reason"] = dropReason
                        AnalyticsReporter.trackEvent("ad_inbound", "", props)
                    }
                }
            }
            AnalyticsReporter.reportAdEvent(
                sku.state,
                "default_discard",
                "",
                mapOf(
                    "a_reason" to dropReason
                )
            )
        }
    }

    /**
     * Read when the timer starts and when interceptLoaded checks, so a change must come before
     * runSuspend to affect this load.
     */
    var timeoutMillis: Long = 15000L
    val timeoutTimer = TimeoutTimer()
    val logFlags = LogFlags()

    override suspend fun runSuspend() {
        // A run whose tryAcquire fails returns with no logging and no shutdown.
        if (!loadState.runEnabled.tryAcquire()) return
        if (!shouldLoad()) {
            logger.warn("$context$sourceIndex]; run disabled")
        } else {
            logger.debug("$context$sourceIndex]; processing load")
            val sdkId = normalizePlatformName(description.bidding.sourceName)
            // Only sdkId varies in the lookup; the other two credential fields are fixed strings.
            val credentials = PlatformCredentials(sdkId, "appid", "appkey")
            val callback = AdCallbackManager.getInstance().findBySdkInfo(credentials)
            if (callback != null) {
                // A createAd exception fails and shuts down here and returns, so the shared
                // failure path at the end does not run as well.
                val material: ConfigState = try {
                    callback.createAd(request)
                } catch (e: Exception) {
                    logger.warn("$context$sourceIndex]; ${e.message}")
                    onLoadFailed()
                    shutdown()
                    return
                }
                // Set only when empty; the timeout callback cancels this material and
                // reportLoadFail reads its timing.
                loadState.adLoad.compareAndSet(null, material)
                // Started before the load below, so a quick load's shutdown finds the timer running.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    logTag.info("$context$sourceIndex]", "start [timeout:$timeoutMillis]")
                    timeoutTimer.timer.start(timeoutMillis)
                    timeoutTimer.timeoutStartAt = System.currentTimeMillis()
                    material.setExtra("gates__timeout", timeoutMillis.toString())
                }
                // load runs on the main thread; loadStartedAt is stamped just before it, and
                // interceptLoaded's strict check measures from that stamp.
                withContext(Dispatchers.Main.immediate) {
                    request.adId = sourceKey
                    if (material is AbstractBaseAd) {
                        material.aid = sourceKey
                    }
                    timeoutTimer.loadStartedAt = System.currentTimeMillis()
                    material.load(null, loadCallback)
                    SidStatsStore.getStats(getUnitId()).markLoading()
                }
                // Suspends until shutdown updates loadFlow, so runSuspend returns only after the
                // load has succeeded, failed, been dropped or timed out.
                withContext(TimeoutScopes.limitedDispatcher) {
                    loadState.loadFlow.firstStateCompletedFlow().collect { result ->
                        logger.debug("$context$sourceKey] flow done! (${result.getOrNull()})")
                    }
                }
                return
            }
            // With no callback found, this falls through to the same failure and shutdown as a run
            // that shouldLoad refused.
            logger.error("$context$sourceKey]; sdk no found. [$credentials]", null)
        }
        onLoadFailed()
        shutdown()
    }

    /**
     * Order: stats and price cleanup, then shutdown, then the optional failure report, then the
     * LOAD_FAIL record. LoadCallback.onError passes reportFailure true; the timeout callback
     * passes false.
     */
    fun onFail(code: Int, errorMsg: String, reportFailure: Boolean) {
        onLoadFailed()
        shutdown()
        if (reportFailure) {
            reportLoadFail(code, errorMsg)
        }
        GlobalAdStateRecord.getInstance().putState(
            AdInfoHelper.of(context).getMeta()!!,
            context,
            AdState.LOAD_FAIL,
            sourceKey,
            request,
            null,
            AdInfoHelper.gateSessionOf(context).adSessionRef?.get(),
            "(err:$code; $errorMsg)",
        )
    }

    /**
     * A null material falls back to cachedMaterial; if both are null it only logs and does not
     * shut down. Otherwise the material is wrapped in a StubSku carrying the code, so onDropped's
     * floor check can see it.
     */
    fun dropMaterial(material: ConfigState?, code: Int = 50203, reason: String = "toolow") {
        val cm = material ?: cachedMaterial.get()
        if (cm == null) {
            logTag.debug("drop", "can not force drop a null material")
            return
        }
        stockListener.onDropped(StubSku(cm, context, sourceIndex.toString(), code), reason)
        shutdown()
    }

    /**
     * Subclasses return false to skip loading; runSuspend then fails and shuts down at once.
     */
    open fun shouldLoad(): Boolean = true

    // The names the waterfall's stocking tasks use: drop a loaded ad for being low, or for a reason.
    fun discardAd(material: ConfigState) = dropMaterial(material)
    fun rejectAd(material: ConfigState, code: Int, reason: String) = dropMaterial(material, code, reason)

    open fun onComplete() {}

    open fun warnDirectStart() {
        logger.debug("$context$sourceIndex]; not allow start new load work directly")
    }

    fun getUnitId(): String = description.bidding.adId

    open fun onStocked(sku: CachedSku) {
        AnalyticsReporter.track(sku.iBaseAd, "stocked")
        reportAdSourceRequest(sku.iBaseAd, "success", "")
        reportAdInbound(sku.iBaseAd, "")
    }

    /**
     * Three checks in order, each ending in dropMaterial and true: the timer has fired, the strict
     * time check, then an idle ad priced below its floor.
     */
    open fun interceptLoaded(iBaseAd: ConfigState): Boolean {
        if (timeoutTimer.timedOut.get()) {
            logger.warn(
                "$context$sourceIndex]; drop, timeout, ignore material [$timeoutMillis, " +
                    "${abs(System.currentTimeMillis() - timeoutTimer.timeoutStartAt)}]"
            )
            iBaseAd.setExtra("gates__reason", "timeout")
            dropMaterial(iBaseAd, 50203, "timeout-success")
            return true
        }
        // The load ran past the timeout even though the timer did not fire
        val loadStartedAt = timeoutTimer.loadStartedAt
        // Strict case example: timeoutMillis 15000, loadStartedAt 1000, loadEndedAt still 0 and
        // now 16002, so 15002 minus 15000 is 2, which is above 1, and the ad is dropped. A
        // loadStartedAt of 0 means load was never called, so the check is skipped.
        val strictTimeout = if (loadStartedAt != 0L) {
            val loadEndedAt = timeoutTimer.loadEndedAt
            (loadEndedAt <= 0L || loadEndedAt - loadStartedAt >= timeoutMillis) &&
                abs(System.currentTimeMillis() - loadStartedAt) - timeoutMillis > 1L
        } else false
        if (strictTimeout) {
            logger.warn(
                "$context$sourceIndex]; drop, timeout, ignore material (strict) [$timeoutMillis, " +
                    "${abs(System.currentTimeMillis() - timeoutTimer.timeoutStartAt)}]"
            )
            // Unlike the timer path, where onTimeout cancels the material, the strict path has to
            // cancel it here itself.
            iBaseAd.cancel()
            iBaseAd.setExtra("gates__reason", "timeout_strict")
            dropMaterial(iBaseAd, 50203, "timeout-success")
            return true
        }
        // Uses the default code and reason, so the drop reports toolow_floor.
        if (iBaseAd.isIdle() && iBaseAd.getPrice() < iBaseAd.getFloorPrice()) {
            logger.warn("$context$sourceIndex${iBaseAd.getPrice()}] then floor [${iBaseAd.getFloorPrice()}]")
            dropMaterial(iBaseAd)
            return true
        }
        return false
    }

    /**
     * The repository is chosen by request.spaceId and sourceLevel. Only idle ads get a price-based
     * ttlOffset and are registered in PriceRegistry. After offer, the elapsed time from stockedAt
     * plus ttlOffset is recorded under cacheKey, and onConsumed and onDropped cancel timings by
     * sku id.
     */
    open fun performStocking(iBaseAd: ConfigState) {
        val repoKey = request.spaceId
        logger.info("$context$sourceIndex]; loadSuccess and preStocking, repo:$repoKey, $iBaseAd")
        val repository = BiddingHolder.repository
        val repo = repository.repoFor(repoKey, sourceLevel.toString())
        val sku = MaterialSku(iBaseAd, context, sourceIndex.toString())
        if (iBaseAd.isIdle()) {
            sku.ttlOffset = PriceRegistry.offsetFor(repoKey, iBaseAd.getPrice())
            iBaseAd.setExtra("", "0")
            PriceRegistry.register(repoKey, iBaseAd)
        }
        sku.setListener(stockListener)
        repo.offer(sku)
        val stockedAt = sku.stockedAt + sku.ttlOffset
        val elapsed = abs(SystemClock.elapsedRealtime() - stockedAt)
        repository.timings.record(sku.cacheKey, repo, elapsed)
    }

    /**
     * Runs on every drop as well as on load failures, so it can run more than once for one worker.
     */
    open fun onLoadFailed() {
        PriceRegistry.remove(request.strategyName)
        warnDirectStart()
        SidStatsStore.getStats(getUnitId()).consume()
    }

    /**
     * Can run more than once; each call restamps loadEndedAt, which interceptLoaded's strict check
     * reads, and updates loadFlow, which ends runSuspend's wait.
     */
    open fun shutdown() {
        timeoutTimer.timer.cancel()
        timeoutTimer.loadEndedAt = System.currentTimeMillis()
        loadState.loadFlow.update(true)
    }

    /**
     * Sends the failure events only when failLogEnabled's tryAcquire succeeds. The request-level
     * default_loadfail event comes first; the ad_source_request event follows only when the loaded
     * material is an AbstractBaseAd, with take as loadStartTime minus requestTime, clamped to
     * zero.
     */
    fun reportLoadFail(code: Int, errorMsg: String) {
        if (!logFlags.failLogEnabled.tryAcquire()) return
        val loaded = loadState.adLoad.get()
        var extra: String? = null
        val loadedAd = if (loaded is AbstractBaseAd) loaded else null
        if (loadedAd != null && loadedAd.timing != null) {
            extra = ""
        }
        AnalyticsReporter.reportAdEvent(
            request,
            "default_loadfail",
            "",
            AnalyticsReporter.buildFailParams(code, errorMsg, extra ?: ""),
        )
        val ad: ConfigState = loadState.adLoad.get()
        val baseAd = ad as? AbstractBaseAd ?: return
        val timing = baseAd.timing
        val props = ArrayMap<String, Any>()
        baseAd.putExtra(props)
        props["take"] = (timing.loadStartTime - timing.requestTime).coerceAtLeast(0L)
        props["request_result"] = "fail"
        props["result_code"] = timing.errorCode.toString()
        props["result_info"] = timing.errorMessage
        AnalyticsReporter.trackEvent("ad_source_request", "", props)
    }

    override fun toString(): String {
        return "sunnyWork [$context$sourceIndex${description.bidding.adId}]]"
    }

    /**
     * Each handler checks the timer flag, so a callback arriving after the timeout does not record
     * a new state or shut down twice.
     */
    inner class LoadCallback : StateListener {
        fun isTimedOut(): Boolean {
            val timedOut = timeoutTimer.timedOut.get()
            if (timedOut) {
                logger.warn("$context$sourceIndex]; loading already timeout, ignore state flow")
            }
            return timedOut
        }

        /**
         * After a timeout, onFail has already run from the timer without a report, so only the
         * report is sent here.
         */
        override fun onError(code: Int, msg: String?) { val errorMsg = msg.orEmpty()
            logger.warn("$context$sourceIndex]; load fail. [$request] (code:$code, msg:$errorMsg)")
            if (isTimedOut()) {
                reportLoadFail(code, errorMsg)
                return
            }
            onFail(code, errorMsg, true)
        }

        /**
         * The load event is tracked when startLogEnabled's tryAcquire succeeds, even after a
         * timeout; the LOADING state is recorded only while not timed out.
         */
        override fun onReady() {
            logger.info("$context$sourceIndex]; start load. [$request]")
            if (logFlags.startLogEnabled.tryAcquire()) {
                AnalyticsReporter.track(request, "load")
            }
            if (isTimedOut()) return
            GlobalAdStateRecord.getInstance().putState(
                AdInfoHelper.of(context).getMeta()!!,
                context,
                AdState.LOADING,
                sourceKey,
                request,
                null,
                AdInfoHelper.gateSessionOf(context).adSessionRef?.get(),
            )
        }

        override fun onStateChanged(iBaseAd: ConfigState) {
            logger.info("$context$sourceIndex]; load success. [$request]")
            if (logFlags.loadedLogEnabled.tryAcquire()) {
                AnalyticsReporter.track(iBaseAd, "default_loaded")
            }
            if (interceptLoaded(iBaseAd)) {
                logger.warn("$context$sourceIndex]; success flow interrupted. [$iBaseAd]")
                return
            }
            // Stocking runs before the timeout check, so an ad whose timer fires during stocking
            // stays stocked but gets no shutdown or LOADED record from this path.
            coroutineScope.launch {
                cachedMaterial.compareAndSet(null, iBaseAd)
                withContext(SupervisorJob() + Dispatchers.Main) {
                    performStocking(iBaseAd)
                }
                if (isTimedOut()) return@launch
                shutdown()
                GlobalAdStateRecord.getInstance().putState(
                    AdInfoHelper.of(context).getMeta()!!,
                    context,
                    AdState.LOADED,
                    sourceKey,
                    request,
                    iBaseAd,
                    AdInfoHelper.gateSessionOf(context).adSessionRef?.get(),
                )
            }
        }
    }

    /**
     * State shared by runSuspend, the callbacks and the timer; adLoad holds the created material,
     * and loadFlow is the signal that shutdown sends and runSuspend waits for.
     */
    class LoadState {
        val runEnabled = CancellableFlag()
        val adLoad = AtomicReference<ConfigState>()
        val loadFlow = ResultStateFlow<Boolean>()
    }

    /**
     * One flag per analytics event, so each event is sent only when its own tryAcquire succeeds.
     */
    class LogFlags {
        val startLogEnabled = CancellableFlag()
        val loadedLogEnabled = CancellableFlag()
        val failLogEnabled = CancellableFlag()
    }

    /**
     * Timestamps are wall-clock milliseconds, and 0 means not yet set. The timer starts in
     * runSuspend and is cancelled in shutdown.
     */
    inner class TimeoutTimer {
        var loadStartedAt: Long = 0
        var timeoutStartAt: Long = 0
        var loadEndedAt: Long = 0
        val timedOut = CancellableFlag()
        val onTimeout: SuspendAction = object : SuspendAction {
            override suspend fun runSuspend() {
                // The flag lets the timeout run only when its tryAcquire succeeds; once taken,
                // LoadCallback and interceptLoaded treat the load as timed out.
                if (!timedOut.tryAcquire()) return
                logger.warn("$context$sourceIndex]; load timeout, ignore this source")
                loadState.adLoad.get()?.cancel()
                AnalyticsReporter.track(request, "load_timeout")
                onFail(500202, "load timeout", false)
            }
        }
        val timer: Timeout = Timeout.TimeoutWithCallback(onTimeout)
    }
}

// The names the worker calls the sku holder and the ad by.
private val AdStateHolder.state get() = getBidResult()
private val AdStateHolder.id get() = getAdId()
private fun ConfigState.getPriority() = priority

