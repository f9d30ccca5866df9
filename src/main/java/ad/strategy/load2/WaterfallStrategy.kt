/*
 * Loads ads for a slot layer by layer, within an ecpm window taken from the virtual waterfall.
 * onInit filters the configured layer levels into a queue and hands it to a ConsumeQueue with a
 * FlowResultListener. finishLoad records timing, may report an analytics event, notifies callbacks
 * and calls onFinish, which stops the strategy by default. Each LayerLoader builds one worker per
 * ad unit in a layer, runs them on a pool of up to eight threads and tallies their outcomes in a
 * LoadCounter through a shared callback. levelFlow and resultFlow carry the final code and ecpm
 * value to observers.
 */
package ad.strategy.load2

import ad.config.AdStrategyManager
import app.log2.Logger
import ad.config.AdBucket
import ad.config.AdUnit
import app.info.AdInfoHelper
import ad.strategy.load.BaseStrategy
import ad.strategy.load.LoadCallback
import ad.strategy.load.LoadCreator
import ad.strategy.load.SimpleLoadWorker
import ad.strategy.load.StrategyBuilder
import ad.strategy.load.WorkPool
import ad.waterfall.limit.UserFreshnessGate
import androidx.collection.arrayMapOf
import app.ad.loader.GateIdGenerator
import app.ad.loader.GateRuntime
import e.s.a.d.f.queue.ConsumeQueue
import app.ads.base.PlaceholderAd
import app.config.AppIds
import app.config.state.ConfigState
import app.config.worker.FlowSource
import app.config3.GatesConfig
import app.counter.AnalyticsReporter
import app.flow.collect.CancellableFlag
import app.flow.collect.ResultStateFlow
import kotlinx.coroutines.flow.Flow
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs

open class WaterfallStrategy(
    ctx: AppIds,
    name: String,
    val adc: AdStrategyManager, /* nonnull */
    val virtualWaterfall: WaterfallMixStrategy
) : BaseStrategy(ctx, name), FlowSource {
    override fun getLogger(): Logger = GatesConfig.instance.getLogger("STG:waterfall")
    /**
     * Wraps one ad unit's load so that stocking an ad and finishing a load are also reported to
     * the layer's callback.
     */
    private inner class LayerItemWork(
        slotId: Int,
        accepter: AppIds,
        creator: LoadCreator,
        val callback: LoadCallback?
    ) : SimpleLoadWorker(
        slotId, accepter, "STG:waterfall:layer", creator
    ) {
        override fun cancelTimeout() {
            super.cancelTimeout()
        }

        override suspend fun stockAd(iBaseAd: ConfigState) {
            super.stockAd(iBaseAd)
            // Reports the worker's strategy, not the stocked ad, as the layer result.
            callback?.onResult(strategy)
        }

        override fun finishLoad() {
            super.finishLoad()
            callback?.onDone()
        }

        override fun isLoadEnabled(): Boolean {
            //频控处理
            val gate = UserFreshnessGate.checkSidLimit(
                strategyKey, strategy.strategyType,
                strategy.loaded
            )
            // A true first value means the sid has hit its frequency limit; the load is skipped
            // and the reason from the second value is logged.
            if (gate.first) {
                this@WaterfallStrategy.logContext.info("$context;[aid:$slotId2]; [${strategyKey}], interrupt run, " + gate.second)
                return false
            }
            return true
        }
    }

    /**
     * Timing and outcome figures read by finishLoad; attempts decides whether an analytics event
     * is sent at all.
     */
    class LayerStats(val ctx: AppIds, val waterfall: WaterfallStrategy) {
        var attempts = 0
        var level = 0
        var ecpm = 0
        var startTime = 0L
        var endTime = 0L
    }

    /**
     * levelFlow carries the finish code, and getFlow exposes only its first completed state.
     */
    val levelFlow = ResultStateFlow<Int>()
    val resultFlow = ResultStateFlow<EcpmValue>()
    val stats = LayerStats(context, this)
    override fun getFlow(): Flow<Result<Int>> = levelFlow.firstStateCompletedFlow()

    override fun onInit() {
        // Two workers serve the strategy itself; each layer creates its own separate pool.
        workPool = WorkPool(context.toString(), 2).apply {
            start()
        }
        val levelQueue = LinkedList<Int>()
        // Levels keep layerOrder order and are kept only inside [priority, ecpmCeiling] inclusive;
        // with priority 100, ceiling 500 and order [600, 300, -1024, 100, 50], the queue becomes
        // [300, 100].
        for (level in virtualWaterfall.mix.layerOrder) {
            // -1024 is a reserved level that is never queued
            if (level != -1024) {
                if (level <= virtualWaterfall.ecpmCeiling && level >= virtualWaterfall.priority) {
                    levelQueue.offer(level)
                    GatesConfig.instance.getLogger("STG:v-wf").debug("offer", "ecpm [$level] [h:${virtualWaterfall.ecpmCeiling}, l:${virtualWaterfall.priority}]")
                } else {
                    GatesConfig.instance.getLogger("STG:v-wf").debug("drop", "ignore out range ecpm [$level] [h:${virtualWaterfall.ecpmCeiling}, l:${virtualWaterfall.priority}]")
                }
            }
        }
        val queue = ConsumeQueue(levelQueue, GateRuntime.ThreadPools.scope(), FlowResultListener(this))
        // Counters are reset before consuming so finishLoad measures from this start.
        stats.attempts = 0
        stats.startTime = System.currentTimeMillis()
        // When the queue reports nothing consumed, the strategy finishes at once with code 0,
        // which also emits EcpmValue.EMPTY.
        if (!queue.consumeNext()) {
            finishLoad(0)
        }
    }

    /**
     * Code 0 also emits EMPTY to resultFlow, a positive code notifies callbacks with a
     * PlaceholderAd, and a negative code only reaches levelFlow and onFinish.
     */
    fun finishLoad(code: Int) {
        levelFlow.emit(code)
        if (code == 0) {
            resultFlow.emit(EcpmValue.EMPTY)
        }

        stats.endTime = System.currentTimeMillis()
        //上报
        if (stats.attempts > 0) {
            val event = arrayMapOf<String, Any?>(
                Pair("load_duration", abs(stats.endTime - stats.startTime).toString()),
                Pair("layer_lv", "${stats.level}"),
                Pair("layer_ecpm", "${stats.ecpm}")
            )
            AdInfoHelper.toAdRequest(stats.ctx)?.matches(event)
            // Written after matches runs, so these two keys always hold the virtual waterfall's
            // values.
            event["strategy_name"] = stats.waterfall.virtualWaterfall.strategyName
            event["strategyType"] = stats.waterfall.virtualWaterfall.strategyType
            @Suppress("UNCHECKED_CAST")
            AnalyticsReporter.trackEvent("ad_mediation_loaded", "ad", event as Map<String, Any>)
        }

        if (code > 0) {
            callbacks.snapshot().forEach {
                it.onStateChanged(PlaceholderAd(context.appId,
                    virtualWaterfall.strategyType, AdInfoHelper.of(context).placementId))
            }
        }

        onFinish(code)
    }

    /**
     * Default stops the strategy; subclasses may override it to keep the strategy running.
     */
    protected open fun onFinish(code: Int) {
        stop()
    }

    /**
     * Default accepts every level and object; subclasses can narrow this.
     */
    open fun isAcceptable(level: Int, obj: Any?): Boolean {
        return true
    }

    inner class LayerLoader(
        val layer: AdBucket,
        val strategyName: String,
        val strategyType: String
    ) : Runnable {
        /**
         * Per-layer tally: total is written in run before any work is submitted, while both counts
         * are atomic and are updated from worker callbacks.
         */
        inner class LoadCounter {
            var total = 0
            val successCount = AtomicInteger()
            val failCount = AtomicInteger()
            val resultQueue = ResultStateFlow<Any?>()
            var workPool: WorkPool? = null
        }
        override fun run() {
            // A failed tryAcquire returns without building workers or touching counter, so
            // resultQueue is neither emitted nor failed.
            if (!gate.tryAcquire()) return
            val list = LinkedList<LayerItemWork>()
            // Units without a sid are passed on as an empty string; units whose builder returns
            // null get no worker.
            layer.items
                .map {
                    (it as AdUnit).sid ?: ""
                }
                .forEach {
                    val simpleStrategy = StrategyBuilder.buildStrategy(
                        AdInfoHelper.toGateSession(context),
                        adc, it, strategyType, strategyName
                    )
                    if (simpleStrategy != null) {
                        val work = LayerItemWork(
                            GateIdGenerator.nextAid(), context, simpleStrategy,
                            layerCallback
                        )
                        list += work
                    }
                }
            counter.total = list.size
            // With no workers, the layer fails immediately with "all invalid" and no pool is
            // created.
            if (counter.total == 0) {
                logger.error("", "available source is empty")
                counter.resultQueue.fail(IllegalStateException("all invalid"))
                return
            }

            if (title.isEmpty()) {
                title = "$context, " + "[layer: ${layer.capacity}, c:${counter.total}]"
            }
            // Worker threads are capped at poolSize: 3 units give 3 workers, 12 units give 8.
            val workerCount = if (counter.total > poolSize) poolSize else counter.total
            val pool = WorkPool(title, workerCount).apply { start() }
            counter.workPool = pool
            list.forEach {
                // When lifecycleGate is false, each remaining work is logged and skipped instead
                // of submitted; return@forEach only leaves the current iteration.
                if (lifecycleGate!!.get() == false) {
                    logContext.warn("$context;${describe()}; can't submit a work on a stopped stg")
                    return@forEach
                }
                pool.submit(it)
            }
        }

        /**
         * Set on the first run that has workers, then reused as the pool name.
         */
        var title = ""
        val counter: LoadCounter = LoadCounter()
        val poolSize: Int = 8
        val gate: CancellableFlag = CancellableFlag()
        val layerCallback: LoadCallback = object : LoadCallback {
            override fun onResult(adInfo: Any?) {
                // Only the first success emits to resultQueue; later successes are only counted.
                if (counter.successCount.incrementAndGet() == 1) {
                    counter.resultQueue.emit(adInfo)
                }
                checkComplete()
            }

            override fun onDone() {
                // failCount counts every onDone call; when it reaches total, the layer fails with
                // "all fail".
                val oldResult = counter.failCount.incrementAndGet()
                if (oldResult == counter.total) {
                    counter.resultQueue.fail(IllegalStateException("all fail"))
                }
                checkComplete()
            }

            fun checkComplete() {
                // Once successes plus onDone calls equal total, such as 1 + 2 for a 3-unit layer,
                // the pool is stopped and cleared, but only while lifecycleGate is true.
                if (counter.successCount.get() + counter.failCount.get() == counter!!.total) {
                    if (lifecycleGate!!.get()) {
                        counter.workPool?.apply {
                            stop()
                            counter.workPool = null
                        }
                    }
                }
            }

        }
    }

}
