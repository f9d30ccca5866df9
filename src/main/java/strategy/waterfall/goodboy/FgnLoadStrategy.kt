package strategy.waterfall.goodboy

import app.config3.GatesConfig
import e.s.a.cache.pool.BiddingHolder
import ad.config.StrategyConfig
import ad.config.StrategyHolder
import ad.core.CoreConfig
import app.info.AdInfoHelper
import app.config.AppIds
import app.config.state.ConfigState
import ad.session.bid.FinishedState
import ad.strategy.load2.MixLoadStrategy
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
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class FgnLoadStrategy(
    ctx: AppIds,
    name: String,
    adc: StrategyConfig,
    mixStrategy: StrategyHolder,
) : MixLoadStrategy(ctx, name, adc, mixStrategy) {

    val logger3 = GatesConfig.LoggerFactory.create("STG:mix:fgn")
    /**
     * performStop cancels this scope, so nothing launched here runs after a stop.
     */
    val scope: CoroutineScope = MainScope()


    override fun getLogger(): Logger {
        return logger3
    }

    /**
     * Filled by reportWaterfall and onBidFinished. WaitAllSourcesCoroutine collects these in
     * insertion order.
     */
    val pendingSources = ArrayList<Flow<Result<Int>>>()
    val loadLock = CancellableFlag()

    override fun reportWaterfall(waterfallStrategy: WaterfallStrategy) {
        super.reportWaterfall(waterfallStrategy)
        pendingSources.add(waterfallStrategy.flow())
    }

    /**
     * Only a FinishedState adds a source; other states are ignored.
     */
    override fun onBidFinished(state: ConfigState?) {
        /* 收集数据*/
        when (state) {
            is FinishedState -> {
                pendingSources.add(state.flow)
            }
        }
    }

    override fun performStop() {
        waterfallResults.clear()
        bidResults.clear()
        scope.cancel()
        // The release depends on loadLock, which is consumed right after acquire. It is skipped
        // when reset returns false.
        if (loadLock.reset()) {
            SemaphoreRegistry.getSemaphore(strategyName).release()
        }
    }

    override fun performStart() {
        val superAction = Runnable {
            super.performStart()
            // With no sources, nothing is collected and no stop follows here.
            if (pendingSources.isNotEmpty()) {
                scope.launch {
                    WaitAllSourcesCoroutine(this@FgnLoadStrategy).run()
                }
            }
        }
        val sem = SemaphoreRegistry.getSemaphore(strategyName)
        scope.launch {
            waitAllSources(sem, superAction)
        }
    }

    /**
     * 等待信号量后，按库存与状态决定是否开始加载
     */
    private suspend fun CoroutineScope.waitAllSources(sem: Semaphore, superAction: Runnable) {
        // Runs alongside acquire. Unless it is cancelled after acquire, it reports waiting_timeout
        // and stops.
        val timeout = async(scope.coroutineContext + Dispatchers.IO) {
            SemaphoreTimeoutCoroutine(this@FgnLoadStrategy).run()
        }
        sem.acquire()
        timeout.cancel()
        val lock = loadLock
        lock.consume()
        val cached: Result<Int> = if (CoreConfig.adCfg == null) {
            Result.failure(IllegalStateException("getCacheCount error, adCfg is null.  [stg:$strategyName]"))
        } else {
            Result.success(BiddingHolder.groupPool[strategyName].count())
        }
        // Loading is skipped when the pool count fails (no adCfg) or the pool already holds an ad;
        // listeners get a placeholder instead.
        if (cached.isFailure || cached.getOrDefault(0) >= 1) {
            logger3.info("", "$aid, ignore loading for inventory limit")
            stateListeners.all().forEach {
                it.onStateChanged(PlaceholderAd(
                    aid.id,
                    adc.type,
                    AdInfoHelper.infoOf(aid).placementId
                ))
            }
            stop()
            return
        }
        // The timeout or a stop may already have ended the coroutine or cleared running. Then it
        // reports waiting_timeout2 instead of loading.
        if (isActive && running.get()) {
            superAction.run()
        } else {
            logger3.error("", ("$aid, ignore run for"
                    + " an illegal state($state)"))
            stateListeners.all().forEach {
                it.onError(-1, "waiting_timeout2")
            }
            stop()
        }

    }

    override fun mixType(): Int {
        return 1
    }


}
