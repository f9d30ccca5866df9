/*
 * Runs a strategy whose workers reload in a loop: after each stock a worker schedules its next
 * load after the strategy's load timeout plus one second. Before each load, isLoadEnabled checks
 * the sid limit, user freshness, the silent window and a frozen timeout, and records the failing
 * check in state. finishLoad uses state 3 to retry a minute later instead of finishing.
 * postponeLoad keeps at most one pending scheduled load per worker through the limiter flag. While
 * the shared pool's listener for this strategy type is enabled, it waits until that listener's
 * state flow emits false, then submits to workPool.
 */
package ad.strategy.load

import app.info.AdInfoHelper
import app.ad.loader.GateIdGenerator
import app.ad.loader.GateRuntime
import e.s.a.cache.pool.BiddingHolder
import app.config.AppIds
import app.config.listener.ListenerSource
import app.config.state.ConfigState
import app.config3.GatesConfig
import app.flow.collect.CancellableFlag
import app.log2.Logger
import app.counter.reportAdDrop
import ad.waterfall.limit.StrategyHelper
import ad.waterfall.limit.UserFreshnessGate
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.take
import kotlin.math.max

class LoopBiddingStrategy(ctx: AppIds, name: String, loadCreators: ArrayList<LoadCreator>) :
    MultiLoadStrategy(
        ctx,
        name,
        loadCreators
    ) {

    override fun createLoadTask(creator: LoadCreator): SimpleLoadWorker {
        // Each worker gets a fresh aid from GateIdGenerator.
        return AutoLoopWorker(GateIdGenerator.nextAid(), context, creator)
    }

    override fun getLogger(): Logger =  GatesConfig.instance.getLogger("")

    inner class AutoLoopWorker(aid: Int, ctx: AppIds, creator: LoadCreator)
        : SimpleLoadWorker(aid, ctx, "", creator) {

        // Set by tryAcquire when a delayed load is posted, and released by consume just before
        // that load runs.
        val limiter = CancellableFlag()

        // 1: sid limited, 2: time limited, 3: silent time
        var state = 0

        override fun getTimeout(): Long {
            // The request timeout plus 1000 ms, never below timeoutMillis: a 3000 ms request with
            // timeoutMillis 2000 gives 4000. The !! throws if no request is found.
            val adTimeout = AdInfoHelper.toAdRequest(adContext)!!.timeout + 1000
            return max(timeoutMillis, adTimeout)
        }

        // New values are ignored, so getTimeout stays derived from the request.
        override fun setTimeout(newTimeout: Long) {}

        // Rejects whatever super rejects and accepts whatever checkFloorPrice passes. Anything
        // else is compared against the slot's priority range.
        override fun rejectIfBelowFloor(adInfo: ConfigState): Boolean {
            if (super.rejectIfBelowFloor(adInfo)) {
                return true
            } else if (checkFloorPrice(adInfo).first) {
                return false
            }
            // Ranges are read under their own lock; a slot with no entry uses defaultRange.
            val adxLimit = synchronized(StrategyHelper.ranges) {
                StrategyHelper.ranges[slotName] ?: StrategyHelper.defaultRange
            }
            // With low 50, priority 40 is dropped and reported as "toolow" and its timeout is
            // cancelled. Priority 50 passes.
            if (adInfo.priority < adxLimit.low) {
                logContext.warn("$adContext$slotId${adInfo.priority}] then limit [${adxLimit.low}]")
                reportAdDrop(adInfo, "toolow")
                cancelTimeout()
                return true
            }
            return false
        }

        // Checks run in order, and the first that fails sets state and stops the load: 1 for the
        // sid limit, 2 for freshness, 3 for the silent window or a frozen timeout.
        override fun isLoadEnabled(): Boolean {
            val checkState = checkStatus()

            if (checkState.first) {
                logContext.info("$adContext$slotId]; [$strategyKey], interrupt run, ${checkState.second}")
                state = 1
                return false
            }

            val userFreshness = UserFreshnessGate.checkFreshness(adContext)
            if (!userFreshness.allowed) {
                logContext.info("$adContext$slotId]; [$strategyKey], interrupt run, time limited")
                state = 2
                return false
            }

            val inTimeLimit = UserFreshnessGate.isInTimeWindow(strategy.strategyType)

            if (inTimeLimit) {
                logContext.info("$adContext$slotId]; [$strategyKey], interrupt run, in silent time")
                state = 3
                return false
            }

            val loadTimeout = StrategyHelper.getLoadTimeout(strategy.strategyType)
            // A load timeout of Int.MAX_VALUE marks the type as frozen and is treated like silent
            // time.
            if (loadTimeout == Int.MAX_VALUE.toLong()) {
                logContext.info("$adContext$slotId]; [$strategyKey], interrupt run, in silent time [frozen]")
                state = 3
                return false
            }

            return true

        }

        override suspend fun stockAd(adInfo: ConfigState) {
            super.stockAd(adInfo)

            val loadTimeout = StrategyHelper.getLoadTimeout(strategy.strategyType)
            // A load timeout of 5000 ms schedules the next load 6000 ms after stocking.
            postponeLoad(loadTimeout + 1000)
        }

        override fun preStock(adInfo: ConfigState) {
            super.preStock(adInfo)
        }

        // Returns without posting once the sid limit is reached. Otherwise it posts one delayed
        // load, unless one is already pending.
        override fun postponeLoad(delayMill: Long) {
            val checkState = checkStatus()

            if (checkState.first) {
                logContext.debug("$adContext$slotId$strategyKey${checkState.second}")
                return
            }

            // A second call while a load is pending ends here, so repeated stocks or finishes do
            // not stack loads.
            if (!limiter.tryAcquire()) {
                logContext.debug("$adContext$slotId]; already requested a post new")
                return
            }

            // The delay and load run in GateRuntime.scope, after the caller has returned.
            GateRuntime.scope.launch {
                logContext.info("$adContext$slotId]; request for a new load [after ${delayMill}]")
                delay(delayMill)

                // The listener is looked up by strategy type. Only an enabled ListenerSource makes
                // the coroutine suspend until its state flow first emits false.
                val inventory = BiddingHolder.sharedPool.getListener(strategy.strategyType)
                if (inventory is ListenerSource && inventory.isEnabled) {
                    this@LoopBiddingStrategy.logger.warn("", "$adContext; the inventory [${strategy.strategyType}] is full, suspend, waiting for consume")
                    // wait until the inventory is no longer full
                    inventory.stateFlow.filterNot { it }.take(1).collect { }
                }

                // The posted load runs now, so a later stock may post the next one.
                limiter.consume()
                logContext.info("$adContext$slotId]; perform load")
                // Without a workPool the load is dropped. The limiter was already released, so a
                // later call can post again.
                if (workPool != null) {
                    submitLoad(creator, workPool!!)
                } else {
                    logContext.warn("$adContext$slotId]; ignore, load with a null workPool")
                }
            }
        }

        // Silent time (state 3) does not finish the worker but retries after 60000 ms. Any other
        // state finishes normally.
        override fun finishLoad() {
            if (state != 3) {
                super.finishLoad()
            } else {
                postponeLoad(1000 * 60)
            }
        }

        // Returns whether the sid limit is hit for this key, type and strategy.loaded, plus a
        // reason used in the logs.
        fun checkStatus(): Pair<Boolean, String> {
            return UserFreshnessGate.checkSidLimit(strategyKey, strategy.strategyType, strategy.loaded)
        }

    }
}
