/*
 * Runs a mix strategy that loads only after acquiring the semaphore for its strategy name, and
 * only while the bidding pool's listener list for that name is empty. onInit launches
 * waitAllSources, which races the acquire against a timeout coroutine. Once it is allowed to
 * proceed, the super init runs and WaitAllSourcesCoroutine collects the flows gathered from
 * reported waterfalls and finished bidding workers. onStopped clears those flows, cancels the
 * scope and releases the permit when loadLock allows it.
 */
package strategy.waterfall.goodboy

import app.config3.GatesConfig
import e.s.a.cache.pool.BiddingHolder
import ad.config.AdStrategyManager
import ad.config.StrategyHolder
import app.ad.loader.AdLoader
import app.info.AdInfoHelper
import app.config.AppIds
import app.config.worker.FlowSource
import app.config.worker.Worker
import ad.strategy.load2.MixStrategy
import ad.strategy.load2.WaterfallStrategy
import ad.waterfall.wait.SemaphoreRegistry
import app.ads.base.PlaceholderAd
import app.flow.collect.CancellableFlag
import app.log2.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class FgnLoadStrategy(
    ctx: AppIds,
    name: String,
    adc: AdStrategyManager,
    mixStrategy: StrategyHolder,
) : MixStrategy(ctx, name, adc, mixStrategy) {

    val logger3 = GatesConfig.LoggerFactory.create("STG:mix:fgn")
    /**
     * onStopped cancels this scope, which also cancels waitAllSources and the timeout, since both
     * run under its job.
     */
    val scope: CoroutineScope = MainScope()


    override fun getLogger(): Logger {
        return logger3
    }

    /**
     * Filled by reportWaterfall and onBidFinished; superAction checks it right after
     * super.onInit() returns, so only sources added by then start the wait.
     */
    val pendingSources = ArrayList<Flow<Result<Int>>>()
    val loadLock = CancellableFlag()

    override fun reportWaterfall(waterfallStrategy: WaterfallStrategy) {
        super.reportWaterfall(waterfallStrategy)
        pendingSources.add(waterfallStrategy.getFlow())
    }

    /**
     * Only a bidding strategy with a flow adds a source; others are ignored.
     */
    override fun onBidFinished(state: Worker?) {
        /* 收集数据*/
        when (state) {
            is FlowSource -> {
                // Nulls are dropped so that ResultCounter receives only Result values.
                pendingSources.add(state.getFlow().filterNotNull())
            }
        }
    }

    override fun onStopped() {
        super.onStopped()
        pendingSources.clear()
        scope.cancel()
        // The permit is released only when consume() returns true, which ties the release to the
        // tryAcquire made after acquire.
        if (loadLock.consume()) {
            SemaphoreRegistry.getSemaphore(mixStrategy.strategyName).release()
        }
    }

    override fun onInit() {
        // Built here but run only from waitAllSources, once the permit is held and the inventory
        // check has passed.
        val superAction = Runnable {
            super.onInit()
            if (pendingSources.isNotEmpty()) {
                scope.launch {
                    WaitAllSourcesCoroutine(this@FgnLoadStrategy).run()
                }
            }
        }
        val sem = SemaphoreRegistry.getSemaphore(mixStrategy.strategyName)
        scope.launch {
            waitAllSources(sem, superAction)
        }
    }

    /**
     * 等待信号量后，按库存与状态决定是否开始加载
     */
    private suspend fun CoroutineScope.waitAllSources(sem: Semaphore, superAction: Runnable) {
        // Runs on IO under the scope's job; it stops the strategy if acquire has not returned in
        // time, and it is cancelled right after acquire.
        val timeout = async(scope.coroutineContext + Dispatchers.IO) {
            SemaphoreTimeoutCoroutine(this@FgnLoadStrategy).run()
        }
        sem.acquire()
        timeout.cancel()
        val lock = loadLock
        lock.tryAcquire()
        val cached: Result<Int> = if (AdLoader.instance.currentConfig() == null) {
            Result.failure(IllegalStateException("getCacheCount error, adCfg is null.  [stg:${mixStrategy.strategyName}]"))
        } else {
            Result.success(BiddingHolder.groupPool.getListener(mixStrategy.strategyName).size)
        }
        // A missing config counts as a failure and takes the same skip path. For example, a pool
        // size of 2 gives success(2), and 2 >= 1 sends each listener a PlaceholderAd and stops.
        if (cached.isFailure || cached.getOrDefault(0) >= 1) {
            logger3.info("", "$context, ignore loading for inventory limit")
            stateListeners.snapshot().forEach {
                it.onStateChanged(PlaceholderAd(
                    context.appId,
                    mixStrategy.strategyType,
                    AdInfoHelper.of(context).placementId
                ))
            }
            stop()
            return
        }
        // Even with the permit held, the super init runs only while this coroutine is active and
        // lifecycleGate is set.
        if (isActive && lifecycleGate.get()) {
            superAction.run()
        } else {
            logger3.error("", ("$context, ignore run for"
                    + " an illegal state($state)"))
            stateListeners.snapshot().forEach {
                it.onError(-1, "waiting_timeout2")
            }
            stop()
        }

    }

    fun mixType(): Int {
        return 1
    }


}
