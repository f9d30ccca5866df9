/*
 * Runs one ad load as a suspending action: runSuspend starts it through loadRun and then waits on
 * loadFlow, which only cancelTimeout() completes. loadCallback receives the outcome. An error or
 * the timeout's action ends the load directly, while a success must pass rejectIfBelowFloor before
 * loadSuccess runs on scope. stockAd offers the ad to the shared pool on the main thread and then
 * ends the load the same way.
 */
package ad.strategy.load

import ad.config.AdRecord
import ad.config.state.AdStateHolder
import app.ad.loader.TimeoutScopes
import app.ad.loader2.SidStatsStore
import app.callback.Timeout
import app.config.AppIds
import app.config.state.ConfigState
import app.config.state.StateListener
import app.config3.GatesConfig
import app.counter.reportAdDrop
import app.flow.collect.CancellableFlag
import app.flow.collect.ResultStateFlow
import app.flow.collect.SuspendAction
import app.log2.Logger
import app.sku.AbstractSkuListener
import app.sku.CachedSku
import e.s.a.cache.pool.BiddingHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The gates strategies' load worker: one load of one source (its creator) in a strategy's work
 * pool. It skips the load when isLoadEnabled() says no, loads the ad under a timeout, drops one
 * that comes in too late or below its floor, waits for the higher waterfall levels
 * (loadSuccess) and stocks the ad in its strategy's pool. Every load ends in cancelTimeout(),
 * and one that stocks nothing in finishLoad() first.
 */
open class SimpleLoadWorker(
    val slotId: Int,
    val adContext: AppIds,
    logScope: String,
    val creator: LoadCreator,
) : SuspendAction {

    val logTag: Logger = GatesConfig.LoggerFactory.create(logScope)
    val logContext: Logger.TaggedLogger = logTag.get()

    // The source's record: its unit sid, whether it bids and the strategy it loads for.
    val strategy: AdRecord = (creator as FactoryLoadStrategy).infoBundle
    val strategyKey: String get() = strategy.name
    val slotId2 get() = slotId
    val slotIdText get() = slotId.toString()

    var timeoutMillis: Long = 15000L
    val timeoutWatcher = TimeoutWatcher()
    private val ended = CancellableFlag()
    private val loadFlow = ResultStateFlow<Boolean>()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope's other coroutines.
     */
    val scope = CoroutineScope(SupervisorJob() + TimeoutScopes.limitedDispatcher)

    open fun getTimeout(): Long = timeoutMillis

    open fun setTimeout(newTimeout: Long) {
        timeoutMillis = newTimeout
    }

    /**
     * A false result ends the load before the creator is even called.
     */
    open fun isLoadEnabled(): Boolean = true

    val loadCallback: StateListener = object : StateListener {
        override fun onReady() {
            logContext.info("$adContext$slotId]; start load. [$strategy]")
        }

        override fun onError(code: Int, msg: String?) {
            logContext.warn("$adContext$slotId]; load fail. [$strategy] (code:$code, msg:$msg)")
            // A timed-out load was already ended by the timeout's action, so a late error does not
            // run finishLoad again.
            if (timeoutWatcher.timer.timedOut) return
            finishLoad()
            cancelTimeout()
        }

        override fun onStateChanged(iBaseAd: ConfigState) {
            logContext.info("$adContext$slotId]; load success. [$strategy]")
            // A late or too-cheap ad has already ended the load, so loadSuccess is not launched
            // for it.
            if (rejectIfBelowFloor(iBaseAd)) return
            scope.launch { loadSuccess(iBaseAd) }
        }
    }

    override suspend fun runSuspend() {
        if (!isLoadEnabled()) {
            finishLoad()
            cancelTimeout()
            return
        }
        // Only an Exception is caught here; an Error thrown by create() propagates.
        val payload = try {
            creator.create()
        } catch (e: Exception) {
            logContext.warn("$adContext$slotId]; ${e.message}")
            finishLoad()
            cancelTimeout()
            return
        }
        // Main.immediate runs loadRun in place when already on the main thread, and dispatches to
        // it otherwise.
        withContext(Dispatchers.Main.immediate) {
            loadRun(payload, loadCallback)
        }
        // Suspends until cancelTimeout updates loadFlow, whichever path ends the load.
        loadFlow.firstStateCompletedFlow().collect { }
    }

    /** (true, why) when the ad has no floor to meet: only a bidding ad's price is checked. */
    fun checkFloorPrice(adInfo: ConfigState): Pair<Boolean, String> =
        if (adInfo.isIdle()) Pair(false, "bidding") else Pair(true, "fixed price")

    /** Drops an ad that came after the timeout or bids below its floor. */
    open fun rejectIfBelowFloor(adInfo: ConfigState): Boolean {
        if (timeoutWatcher.timer.timedOut) {
            logContext.warn("$adContext$slotId]; drop, timeout, ignore material [${getTimeout()}]")
            drop(adInfo, "timeout-success")
            return true
        }
        // Example: an idle ad priced 80 with floor 100 is dropped as toolow, one priced 120
        // passes, and an ad that is not idle skips this test.
        if (!checkFloorPrice(adInfo).first && adInfo.getPrice() < adInfo.getFloorPrice()) {
            logContext.warn("$adContext$slotId${adInfo.getPrice()}] then floor [${adInfo.getFloorPrice()}]")
            drop(adInfo, "toolow")
            return true
        }
        return false
    }

    /**
     * Ends a dropped ad's load as a failure, calling finishLoad before cancelTimeout.
     */
    private fun drop(adInfo: ConfigState, reason: String) {
        reportAdDrop(adInfo, reason)
        finishLoad()
        cancelTimeout()
    }

    open fun preStock(adInfo: ConfigState) {
        scope.launch { stockAd(adInfo) }
    }

    /** Puts the ad in its strategy's pool; reportStocked follows once the pool holds it. */
    open suspend fun stockAd(adInfo: ConfigState) {
        // The sku's listener turns onReady into reportStocked and only logs onDropped.
        val sku = CachedSku(adInfo, adContext, slotId.toString())
        sku.setListener(object : AbstractSkuListener() {
            override fun onReady(sku: AdStateHolder) = reportStocked(sku)
            override fun onConsumed(sku: AdStateHolder) {}
            override fun onDropped(sku: AdStateHolder, reason: String) {
                logContext.warn("$adContext$slotId]; drop from cache. ($reason)")
            }
        })
        // On the main thread, the offer goes to the pool listener for this record's strategyType.
        withContext(Dispatchers.Main) {
            BiddingHolder.sharedPool.getListener(strategy.strategyType).offer(sku)
        }
        // A stocked load skips finishLoad and ends once the offer has returned.
        cancelTimeout()
    }

    open fun reportStocked(sku: AdStateHolder) {
        logContext.info("$adContext$slotId]; stocked to cache. [${sku.getBidResult()}]")
        SidStatsStore.getStats(strategyKey).markStocked()
    }

    /** Only a looping strategy loads again by itself. */
    open fun postponeLoad(delayMill: Long) {
        logContext.debug("$adContext$slotId]; not allow start new load work directly")
    }

    /** The load ended without an ad. */
    open fun finishLoad() {
        SidStatsStore.getStats(strategyKey).consume()
    }

    open fun cancelTimeout() {
        // Acts only when ended.tryAcquire() succeeds, so further calls leave the timer and
        // loadFlow alone.
        if (!ended.tryAcquire()) return
        timeoutWatcher.timer.cancel()
        loadFlow.update(true)
    }

    override fun toString(): String = "work [$adContext$slotId${strategyKey}]]"

    inner class TimeoutWatcher {
        /**
         * When the timer fires, this action ends the load as failed.
         */
        val timer: Timeout = Timeout.TimeoutWithCallback(object : SuspendAction {
            override suspend fun runSuspend() {
                logContext.warn("$adContext$slotId]; load timeout, ignore this source")
                finishLoad()
                cancelTimeout()
            }
        })
    }
}
