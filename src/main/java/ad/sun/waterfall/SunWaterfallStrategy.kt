/*
 * Loads ads for one ad space by running two chains at once: a waterfall of priced rits in
 * configured order, and a set of bidding rits, each on its own WorkPool of stocking tasks. onInit
 * splits the price group into the two lists, starts both launchers, arms the space timeout and
 * watches both WaitMark heads, so that failure of both chains reports an error and stops the
 * strategy. Each WaitMark keeps its rits in order with a status and publishes its current head;
 * tasks update it when they load, stock or fail. A loaded ad is held until its own chain or the
 * other chain settles, or until its wait time runs out, then kept only if its ecpm is not below
 * the best ready entry. StrategyState holds the shared stock count, top ecpm and timer, and a
 * stocked ad stops further loads.
 */
package ad.sun.waterfall

import app.config3.GatesConfig
import ad.config.response.AdResponse
import ad.config.response.BiddingAd
import ad.api.config.space.StrategySetting
import ad.api.config.stock.AdSku
import app.config.AppIds
import ad.api.context.listener.IBaseAd
import app.ad.loader.GateIdGenerator
import app.ad.loader.GateRuntime
import app.ad.loader.TimeoutScopes
import ad.strategy.load.BaseStrategy
import ad.strategy.load.WorkPool
import ad.flow.FlowAbort
import app.flow.collect.ResultStateFlow
import app.flow.collect.ValueHolder
import ad.turbo.ecpm.EcpmConfiger
import ad.turbo.ecpm.EcpmData
import ad.sun.waterfall.worker.BaseStockingTask
import ad.load.worker.LoadContext
import app.callback.Timeout
import app.timer2.ElapsedTimer
import app.timer2.OnceRunnable
import android.os.SystemClock
import app.flow.collect.collectSafely
import app.log2.Logger
import app.kvstore.AppStorage
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 瀑布流策略
 */
class SunWaterfallStrategy(
    ctx: AppIds,
    name: String,
    private val spaceCfg: AdResponse
) : BaseStrategy(ctx, name) {

    /**
     * Scope for the combine watcher in onInit and for the wait coroutines launched from each
     * performStocking.
     */
    private val scope: CoroutineScope = TimeoutScopes.createTimeoutScope()
    /**
     * Built during construction, so StrategyState reads the space timeout from spaceCfg once,
     * here.
     */
    private val state2 = StrategyState(ctx)

    override fun getLogger(): Logger {
        return GatesConfig.LoggerFactory.create("stg:sun")
    }

    override fun onInit() {
        // Waterfall rits come from priceList followed by bottomList, and bidding rits from
        // bindingList; null or empty lists are skipped, and a null priceGroup leaves both empty.
        val waterfallRitSet = ArrayList<BiddingAd>()
        val biddingRitSet = ArrayList<BiddingAd>()
        val priceGroup = spaceCfg.rit?.priceGroup
        if (priceGroup != null) {
            priceGroup.clearLists()
            if (!priceGroup.bindingList.isNullOrEmpty()) {
                biddingRitSet.addAll(priceGroup.bindingList!!)
            }
            if (!priceGroup.priceList.isNullOrEmpty()) {
                waterfallRitSet.addAll(priceGroup.priceList!!)
            }
            if (!priceGroup.bottomList.isNullOrEmpty()) {
                priceGroup.bottomList!!.forEach {
                    // Only bottom rits with the sourceName checked here get a rewritten price,
                    // taken from the EcpmData already stored in AppStorage under the runtime scope
                    // plus the source name.
                    if (it.sourceName == "pangle") {
                        val ritType = it.ritType
                        val sourceName = it.sourceName!!
                        val key = GateRuntime.requireRtEnv().scope + sourceName
                        val data = AppStorage.getInstance().getParcelable(key, EcpmData::class.java)
                        // 保底cpm获取
                        CoroutineScope(Dispatchers.IO).launch {
                            // The fetch runs on IO and is not awaited, so it cannot change the
                            // price set just below.
                            EcpmConfiger.fetchEcpm(sourceName)
                        }
                        // With no stored data, or a rit type other than 1, 3, 5 or 9, the price
                        // becomes "0".
                        var priceParam: Int? = 0
                        if (data != null) {
                            priceParam = when (ritType) {
                                1 -> data.msgBottomEcpm
                                3 -> data.plaqueBottomEcpm
                                5 -> data.splashBottomEcpm
                                9 -> data.videoBottomEcpm
                                else -> 0
                            }
                            EcpmConfiger.logger.debug(
                                "EcpmConfiger",
                                "get ecpm from local type is $ritType value is $priceParam by $key"
                            )
                        }
                        it.updatePrice(priceParam.toString())
                    }
                }
                waterfallRitSet.addAll(priceGroup.bottomList!!)
            }
        }

        // Waterfall positions start at 1 in list order, so priceList rits rank ahead of bottomList
        // rits; all bidding rits share position 0.
        waterfallRitSet.forEachIndexed { index, bidder ->
            bidder.position = index + 1
            getLogger().debug(ctx.toString(), "rits-waterfall, ---- $bidder")
        }

        biddingRitSet.forEach { bidder ->
            bidder.position = 0
            getLogger().debug(ctx.toString(), "rits-bidding ---- $bidder")
        }

        // When both lists are empty, the failed flag only changes the message in reportAllFailed;
        // both launchers still run, their empty WaitMarks emit failure, and the watcher below
        // turns that into the report.
        if (waterfallRitSet.isEmpty() && biddingRitSet.isEmpty()) {
            getLogger().error(ctx.toString(), "all rit is empty!!!")
            state2.failed = true
        }

        // 启动 瀑布流 任务链
        val waterfall = WaterfallLauncher(waterfallRitSet)
        state2.waterfallFlow = waterfall
        waterfall.run()
        // Bidding tasks get the waterfall wait flow through a Provider, read when each bid loads,
        // so they can hold back while a higher-priced waterfall head is still pending.
        val bidding = BiddingLauncher(biddingRitSet, Provider { waterfall.waitMark.getWaitFlow() })
        state2.bindingFlow = bidding
        bidding.run()

        val timeoutRequest: Timeout = Timeout.Action { stop() }
        // compareAndSet arms the space timeout only once per instance; its action calls stop().
        if (state2.timeout.compareAndSet(null, timeoutRequest)) {
            val timer = state2.timer
            // The timer started here is what computeWaitTime measures the remaining space time
            // against.
            timer.startTime = SystemClock.elapsedRealtime()
            timer.stopTime = 0L
            val spaceTimeout = state2.timeout2
            getLogger().debug(state2.context.toString(), "load, start space timeout [$spaceTimeout]")
            timeoutRequest.start(spaceTimeout)
        }

        scope.launch {
            // combine emits only after both wait flows have emitted, and again on each later
            // emission of either one.
            combine(waterfall.waitMark.getWaitFlow(), bidding.waitMark.getWaitFlow()) { waterfallResult, biddingResult ->
                Pair(waterfallResult, biddingResult)
            }.let { unionFlow ->
                unionFlow.collectSafely { (waterfallResult, biddingResult) ->
                    // 全部失败
                    if (waterfallResult.isFailure && biddingResult.isFailure) {
                        getLogger().warn(ctx.toString(), "load, all failed")
                        // Listeners get the error on the main thread before stop() is called.
                        withContext(Dispatchers.Main) {
                            state2.reportAllFailed()
                        }
                        stop()
                    }
                }
            }
        }
    }

    override fun onStarted() {
        callbacks.listeners().forEach {
            it.onReady()
        }
    }

    override fun onStopped() {
        getLogger().debug(ctx.toString(), "space flow stopped")
        // Cancels the timeout and both pools; the bidding pipeline is null when there were no
        // bidding rits.
        val timeout = state2.timeout.get()
        timeout?.cancel()
        state2.waterfallFlow?.pipeline?.stop()
        state2.bindingFlow?.pipeline?.stop()
    }

    /** The best ad ready now, waterfall or bidding. */
    internal fun peek() = state2.pickBest()

    private fun requireConfig(): StrategySetting {
        // Falls back to StrategySetting.DEFAULT when the space has no rit or no setting.
        return spaceCfg.rit?.strategySetting ?: StrategySetting.DEFAULT
    }

    /**
     * 校验最优ecpm
     */
    private fun checkEcpm(price: Int): Pair<Boolean, Int> {
        // Returns (drop, reference), where reference is the ecpm of the best ready entry from
        // pickBest, or topEcpm when none is ready. Example: best ready ecpm 300 and price 250 give
        // (true, 300), and the ad is discarded; an ad equal to the best is kept.
        val best = state2.pickBest()
        if (best != null) {
            return Pair(price < best.ecpm, best.ecpm)
        }
        return Pair(price < state2.topEcpm, state2.topEcpm)
    }

    /**
     * True once the space timeout has fired or any ad was stocked; interceptLoaded then rejects
     * newly loaded ads.
     */
    private val isFlowStopped: Boolean
        get() = (state2.timeout.get()?.timedOut ?: false) || state2.hasStocked()

    private fun handleStock(sku: AdSku) {
        // The atomic increment lets exactly one caller see 1, so onStateChanged fires only for the
        // first stocked ad.
        val stockCount = state2.stockCount.incrementAndGet()

        if (stockCount == 1) {
            // 通知到达最高优先的物料加载成功
            callbacks.listeners().forEach {
                it.onStateChanged(sku.ad)
            }
        }
        val ecpm = sku.ad.ecpm
        // topEcpm only rises; it is the fallback reference in checkEcpm.
        if (ecpm > state2.topEcpm) {
            state2.topEcpm = ecpm
        }

        getLogger().debug(ctx.toString(), "load, stocked [$stockCount, e-top:${state2.topEcpm}]")
    }

    /**
     * One rit's place in a WaitMark; status holds a RitStates value, and ecpm is set by
     * markSuccess and stays 0 otherwise.
     */
    class WaitEntry(
        val rit: BiddingAd, var status: Int
    ) {

        var ecpm = 0

        /**
         * Matches by BiddingAd equality, so equal duplicate rits all match the same target.
         */
        fun matches(target: BiddingAd): Boolean {
            return rit == target
        }
    }

    /**
     * Ordered wait list for one chain; each change is published through channel as the current
     * head, or as a failure once the list is empty.
     */
    class WaitMark(
        private val context: AppIds, sortedData: List<BiddingAd>
    ) {
        private val channel: ResultStateFlow<ValueHolder<WaitEntry>> =
            ResultStateFlow(false)

        /**
         * Guarded by this object's monitor: the mark methods are synchronized, and every call of
         * emitHead here holds the monitor.
         */
        private val entries = LinkedList<WaitEntry>()

        init {
            for (rit in sortedData) {
                entries.add(WaitEntry(rit, RitStates.IDLE))
            }
        }

        @Synchronized
        fun findReady(): WaitEntry? {
            var waiter: WaitEntry? = null

            for (it in entries) {
                if (it.status == RitStates.SUCCESS || it.status == RitStates.STOCKED) {
                    waiter = it
                    break
                }
            }

            return waiter
        }

        @Synchronized
        fun markFailed(rit: BiddingAd) {
            GatesConfig.LoggerFactory.create("stg:sun").debug(context.toString(), "waiter, fail [$rit]")

            // Entries before the match are kept; the match is flagged and removed, and entries
            // right after it that are already REMOVED go too, stopping at the first other status.
            // Example: [A, B, C] with B failing leaves [A, C] and re-emits A; with A failing the
            // head becomes B. An unknown rit removes nothing, but the head is still re-emitted.
            var found = false

            val iterator = entries.iterator()

            // drop the failed entry and the removed entries directly after it
            while (iterator.hasNext()) {

                val e = iterator.next()

                if (e.matches(rit)) {
                    e.status = RitStates.REMOVED
                    found = true
                }

                if (!found) {
                    continue
                }

                if (e.status != RitStates.REMOVED) {
                    break
                }
                iterator.remove()
            }

            emitHead()
        }

        @Synchronized
        fun markStocked(rit: BiddingAd) {
            GatesConfig.LoggerFactory.create("stg:sun").debug(context.toString(), "waiter, stocked [$rit]")
            // Only the first matching entry changes; the head is re-emitted even when the changed
            // entry is further down the list.
            for (it in entries) {
                if (it.matches(rit)) {
                    it.status = RitStates.STOCKED
                    break
                }
            }

            emitHead()
        }

        @Synchronized
        fun markSuccess(rit: BiddingAd, cents: Int) {
            GatesConfig.LoggerFactory.create("stg:sun").debug(context.toString(), "waiter, success [$rit]")
            for (it in entries) {
                if (it.matches(rit)) {
                    it.status = RitStates.SUCCESS
                    // The ecpm stored here is what findReady, pickBest and checkEcpm compare.
                    it.ecpm = cents
                    break
                }
            }

            emitHead()
        }

        fun emitHead() {
            // An empty list fails the channel; bidding waiters stop waiting on that, and the
            // onInit watcher counts it as this chain failing.
            val head = entries.firstOrNull()
            if (head == null) {
                channel.fail(null)
                return
            }
            channel.emit(ValueHolder(head))
        }

        fun getWaitFlow(): Flow<Result<WaitEntry>> {
            // Primes the channel with the current head, or a failure, when no success value is
            // held, so the flow has a starting state.
            if (channel.getSuccessValue() == null) {
                synchronized(this) {
                    emitHead()
                }
            }
            // Maps ValueHolder results to plain Result<WaitEntry>; the entries are shared mutable
            // objects, so a status read from an emitted entry is its state at the time of reading.
            return channel.cancelableStateChangedFlow().map { result ->
                if (result.isSuccess) {
                    Result.success(result.getOrThrow().value!!)
                } else {
                    Result.failure(result.exceptionOrNull()!!)
                }
            }
        }
    }

    abstract class Launcher : Runnable {
        /**
         * Set when the launcher starts its pool; onStopped stops the pool through this field.
         */
        var pipeline: WorkPool? = null
    }

    inner class WaterfallLauncher(
        val waterfallRits: List<BiddingAd>
    ) : Launcher() {
        /**
         * A copy of the rits in waterfall order; the head is the highest-ranked rit still pending.
         */
        val waitMark: WaitMark = WaitMark(ctx, waterfallRits.toList())

        override fun run() {
            // One task per rit; each task's timeout is ritWaitMillis, but never below 10 ms.
            val workers = waterfallRits.map {
                val aid = GateIdGenerator.nextAid()
                val loadContext = LoadContext(it, spaceCfg.report!!)
                val adType = spaceCfg.rit?.adType ?: 0
                val waterfallStockTask: BaseStockingTask = WaterfallStockTask(aid, ctx, "stg:sun:w", loadContext, adType)
                waterfallStockTask.timeoutMillis = requireConfig().ritWaitMillis.coerceAtLeast(10L)
                waterfallStockTask
            }

            val waitingMax = requireConfig().waterfallConcurrency
            // A configured concurrency below 1 is raised to 1; for example, 0 becomes 1.
            val concurrency = if (waitingMax < 1) 1 else waitingMax
            val pool = WorkPool("stg:sun:wp", concurrency)
            // Only the waterfall pool is stored as the strategy's workPool.
            this@SunWaterfallStrategy.workPool = pool
            pipeline = pool
            pool.start()
            // Tasks are submitted in list order from the pool's own scope, and finish() is called
            // after the last one.
            pool.scope.launch {
                workers.forEach {
                    pool.submitStrict(it)
                }
                pool.finish()
            }
        }

        inner class WaterfallStockTask(
            sourceIndex: Int,
            ctx: AppIds,
            logScope: String,
            desc: LoadContext,
            sourceLevel: Int
        ) : BaseStockingTask(sourceIndex, ctx, logScope, desc, sourceLevel) {

            /**
             * Final decision once waiting ends: the ad is discarded if its ecpm is below
             * checkEcpm's reference, and otherwise passed to the base stocking.
             */
            private fun stockOrDrop(iBaseAd: IBaseAd) {
                val check = checkEcpm(iBaseAd.ecpm)
                if (check.first) {
                    this@SunWaterfallStrategy.getLogger().warn(
                        "$logScope;[aid:$aid]",
                        "water; drop, ecpm is low [${iBaseAd.ecpm}] then stocked [${check.second}]"
                    )
                    discardAd(iBaseAd)
                } else {
                    super.performStocking(iBaseAd)
                }
            }

            override fun onLoadFailed() {
                super.onLoadFailed()
                // Removing the failed rit can make the next rit the head, which releases waterfall
                // tasks waiting to become head and bidding tasks comparing against the head price.
                waitMark.markFailed(desc.context)
            }

            override fun interceptLoaded(iBaseAd: IBaseAd): Boolean {
                if (super.interceptLoaded(iBaseAd)) {
                    return true
                }
                // A load that finishes after the timeout or after another ad was stocked is
                // rejected with code 50203, and its entry is removed so the head can move on.
                if (isFlowStopped) {
                    this@SunWaterfallStrategy.getLogger().warn("$logScope;[aid:$aid]", "water; drop, chan is stopped")
                    waitMark.markFailed(desc.context)
                    rejectAd(iBaseAd, 50203, "timeout-success")
                    return true
                }
                return false
            }

            override fun shouldLoad(): Boolean {
                if (state2.hasStocked()) {
                    this@SunWaterfallStrategy.getLogger().warn("$logScope;[aid:$aid]", "water; has stocked, do not load rit")
                    return false
                }
                // A waterfall rit is not loaded when a bidding entry is already ready at a higher
                // price. Example: priceCents 1500 against a ready bid with ecpm 20 compares 1500 <
                // 2000 and skips the load; with ecpm 10 the comparison is against 1000 and the rit
                // loads.
                val best = state2.bindingFlow?.waitMark?.findReady()
                if (best != null && desc.context.priceCents < best.ecpm * 100) {
                    this@SunWaterfallStrategy.getLogger().warn(
                        "$logScope;[aid:$aid]",
                        "water; do not load low rit [${desc.context.price}, ${best.ecpm}]"
                    )
                    return false
                }
                return true
            }

            override fun onStocked(sku: AdSku) {
                // The stock count and topEcpm update before the entry becomes STOCKED, so
                // isFlowStopped is already true when waiters see the new head.
                super.onStocked(sku)
                handleStock(sku)
                waitMark.markStocked(desc.context)
            }

            override fun performStocking(iBaseAd: IBaseAd) {
                // Calls stop() as soon as any waterfall ad loads, the same call made by the space
                // timeout and the all-failed watcher, before deciding whether to keep the ad.
                this@SunWaterfallStrategy.stop()
                // done wraps the final stockOrDrop, and every branch below ends by running it.
                val done = object : OnceRunnable() {
                    override fun execute() {
                        stockOrDrop(iBaseAd)
                    }
                }
                val mark: WaitMark? = waitMark
                if (mark == null) {
                    done.run()
                    return
                }
                // Records the ad's ecpm so that findReady, pickBest and checkEcpm can see it while
                // this task waits.
                mark.markSuccess(desc.context, iBaseAd.ecpm)
                this@SunWaterfallStrategy.getLogger().debug("$logScope;[aid:$aid]", "water; mark success [$iBaseAd]")
                scope.launch {
                    // The wait is ritWaitMillis capped by the remaining space time; if none is
                    // left, withTimeoutOrNull(0) returns null at once and the status is -1.
                    val wait = state2.computeWaitTime(requireConfig().ritWaitMillis)
                    iBaseAd.ecpm
                    // -1: timed out, 1: this rit became the head of the waterfall
                    val status = try {
                        this@SunWaterfallStrategy.getLogger().debug("$logScope;[aid:$aid]", "water; wait high [$wait]")
                        withTimeoutOrNull(wait) {
                            var result = 0
                            // Failure emissions are ignored here; waiting ends when this rit
                            // becomes head (status 1), when the head is already STOCKED (status
                            // 0), or at the timeout (-1).
                            mark.getWaitFlow().collectSafely(FlowAbort.handler) { head ->
                                if (head.isSuccess) {
                                    val entry = head.getOrNull() ?: FlowAbort.abort("abort 1")
                                    if (entry.rit == desc.context) {
                                        result = 1
                                        FlowAbort.abort("abort 2")
                                    }
                                    if (entry.status == RitStates.STOCKED) {
                                        FlowAbort.abort("abort 3")
                                    }
                                }
                            }
                            result
                        } ?: -1
                    } catch (e: Exception) {
                        // An exception during the wait counts as a timeout, so the ad is still
                        // decided.
                        this@SunWaterfallStrategy.getLogger()
                            .exception("$logScope;[aid:$aid]", "water; wait with exception", e)
                        -1
                    }
                    // Every outcome runs done on TimeoutScopes.dispatcher; the status only changes
                    // the log line.
                    withContext(TimeoutScopes.dispatcher) {
                        when (status) {
                            -1 -> {
                                this@SunWaterfallStrategy.getLogger()
                                    .debug("$logScope;[aid:$aid]", "water; wait high timeout")
                                done.run()
                            }

                            1 -> {
                                done.run()
                                this@SunWaterfallStrategy.getLogger()
                                    .debug("$logScope;[aid:$aid]", "water; already for stock")
                            }

                            else -> {
                                this@SunWaterfallStrategy.getLogger()
                                    .debug("$logScope;[aid:$aid]", "water; nothing wait [$status]")
                                done.run()
                            }
                        }
                    }
                }
            }

            override fun onComplete() {
                super.onComplete()
            }
        }
    }

    inner class BiddingLauncher(
        val biddingRit: List<BiddingAd>,
        val waitProvider: Provider<Flow<Result<WaitEntry>>>
    ) : Launcher() {
        val waitMark: WaitMark = WaitMark(ctx, biddingRit.toList())

        override fun run() {
            // With no bidding rits, no pool is created, pipeline stays null and the WaitMark stays
            // empty, so its wait flow reports failure.
            if (biddingRit.isEmpty()) {
                return
            }

            val workers = biddingRit.map {
                val aid = GateIdGenerator.nextAid()
                val loadContext = LoadContext(it, spaceCfg.report!!)
                val adType = spaceCfg.rit?.adType ?: 0
                val stockingTask: BaseStockingTask = BiddingStockingTask(aid, ctx, "stg:sun:b", loadContext, adType)
                stockingTask.timeoutMillis = requireConfig().ritWaitMillis.coerceAtLeast(10L)
                stockingTask
            }

            val size = workers.size
            // Concurrency is the task count capped at 8; for example, 12 rits run 8 at a time and
            // 3 rits run 3 at a time.
            val concurrency = if (size > 8) 8 else size
            val pool = WorkPool("stg:sun:bp", concurrency)
            pool.start()
            pipeline = pool
            pool.scope.launch {
                workers.forEach {
                    pool.submitStrict(it)
                }
                pool.finish()
            }
        }

        inner class BiddingStockingTask(
            sourceIndex: Int,
            ctx: AppIds,
            logScope: String,
            desc: LoadContext,
            sourceLevel: Int
        ) : BaseStockingTask(sourceIndex, ctx, logScope, desc, sourceLevel) {

            private fun stockOrDrop(iBaseAd: IBaseAd) {
                val check = checkEcpm(iBaseAd.ecpm)
                if (check.first) {
                    this@SunWaterfallStrategy.getLogger().warn(
                        "$logScope;[aid:$aid]",
                        "bid; drop, ecpm is low [${iBaseAd.ecpm}] then stocked [${check.second}]"
                    )
                    discardAd(iBaseAd)
                } else {
                    super.performStocking(iBaseAd)
                }
            }

            override fun onLoadFailed() {
                super.onLoadFailed()
                waitMark.markFailed(desc.context)
            }

            override fun interceptLoaded(iBaseAd: IBaseAd): Boolean {
                if (super.interceptLoaded(iBaseAd)) {
                    return true
                }
                if (isFlowStopped) {
                    this@SunWaterfallStrategy.getLogger().warn("$logScope;[aid:$aid]", "bid; drop, chan is stopped")
                    waitMark.markFailed(desc.context)
                    rejectAd(iBaseAd, 50203, "timeout-success")
                    return true
                }
                return false
            }

            override fun shouldLoad(): Boolean {
                // Bidding tasks skip loading only after something is stocked; waterfall prices do
                // not hold them back.
                if (state2.hasStocked()) {
                    this@SunWaterfallStrategy.getLogger().warn("$logScope;[aid:$aid]", "bid; has stocked, do not load rit")
                    return false
                }
                return true
            }

            override fun onStocked(sku: AdSku) {
                super.onStocked(sku)
                handleStock(sku)
                waitMark.markStocked(desc.context)
            }

            override fun performStocking(iBaseAd: IBaseAd) {
                // Unlike the waterfall path, a loaded bid does not call stop().
                val done = object : OnceRunnable() {
                    override fun execute() {
                        stockOrDrop(iBaseAd)
                    }
                }
                waitMark.markSuccess(desc.context, iBaseAd.ecpm)
                val ecpm = iBaseAd.ecpm
                // The waterfall wait flow is fetched now, when the bid has loaded.
                val waterfallWait = waitProvider.get()
                scope.launch {
                    val wait = state2.computeWaitTime(requireConfig().biddingWaitMillis)
                    // wait while the waterfall head is priced higher and not yet loaded
                    val outcome = runCatching {
                        this@SunWaterfallStrategy.getLogger().debug("$logScope;[aid:$aid]", "bid; wait high [$wait]")
                        withTimeoutOrNull(wait) {
                            // Holds the bid while the waterfall head is priced above it and its
                            // status is below STOCKED; the wait ends when the waterfall list is
                            // empty, when the head priceCents is at most ecpm*100, or when the
                            // head status is STOCKED or higher. Example: ecpm 30 gives 3000; a
                            // pending head at 5000 keeps the bid waiting, and once that head fails
                            // and a 2500 head follows, 2500 <= 3000 ends the wait.
                            waterfallWait.collectSafely(FlowAbort.handler) { head ->
                                if (head.isFailure) {
                                    FlowAbort.abort("abort 1")
                                }
                                val entry = head.getOrThrow()
                                if (entry.rit.priceCents <= ecpm * 100 || entry.status >= RitStates.STOCKED) {
                                    FlowAbort.abort("abort 2")
                                }
                            }
                        }
                    }
                    // Only a CancellationException is logged; every outcome, including timeout or
                    // error, goes on to done.
                    val error = outcome.exceptionOrNull()
                    if (error != null && error is CancellationException) {
                        this@SunWaterfallStrategy.getLogger()
                            .debug("$logScope;[aid:$aid]", "bid; perform stocking [${error.message}]")
                    }
                    withContext(TimeoutScopes.dispatcher) {
                        done.run()
                    }
                }
            }
        }
    }

    private inner class StrategyState(
        val context: AppIds
    ) {
        /**
         * Assigned in onInit before each launcher runs; read by shouldLoad, pickBest and
         * onStopped.
         */
        var waterfallFlow: WaterfallLauncher? = null
        var bindingFlow: BiddingLauncher? = null
        /**
         * Set when both rit lists are empty; it only selects the error message.
         */
        var failed = false
        val stockCount = AtomicInteger()
        /**
         * Highest stocked ecpm so far; Int.MIN_VALUE means nothing is stocked yet.
         */
        var topEcpm = Integer.MIN_VALUE

        val timeout = AtomicReference<Timeout>()
        /**
         * The space timeout is read once from the config when the state is created.
         */
        val timeout2: Long = requireConfig().spaceTimeoutMillis
        val timer = ElapsedTimer()

        @Synchronized
        fun pickBest(): WaitEntry? {
            val waterfallBest = waterfallFlow?.waitMark?.findReady()
            val biddingBest = bindingFlow?.waitMark?.findReady()
            val preferBidding = if (waterfallBest != null && biddingBest != null) {
                waterfallBest.ecpm < biddingBest.ecpm
            } else {
                waterfallBest == null
            }
            return if (preferBidding) biddingBest else waterfallBest
        }

        fun reportAllFailed() {
            // Every listener gets code 500001 with one of the two messages.
            val error = when {
                failed -> "all fail(empty rit)"
                else -> "all fail"
            }
            this@SunWaterfallStrategy.callbacks.listeners()
                .forEach { it.onError(500001, error) }
        }

        fun computeWaitTime(max: Long): Long {
            // Remaining space time is timeout2 minus the elapsed time of the timer started in
            // onInit. Example with timeout2 5000 and 3200 elapsed: max 3000 gives 1800, max 1000
            // gives 1000, and max 0 or below gives the full 1800; once more than 5000 has elapsed
            // the result is 0.
            val remain = timeout2 - timer.elapsedMillis - 0L

            this@SunWaterfallStrategy.getLogger()
                .debug(context.toString(), "compute rit wait time [want:$max, remain: $remain]")

            if (max <= 0L) {
                return remain.coerceAtLeast(0L)
            }

            if (remain < 0L) {
                return 0L
            }

            return max.coerceAtMost(remain)
        }

        fun hasStocked(): Boolean {
            // Once anything is stocked, shouldLoad refuses new loads in both chains and
            // isFlowStopped is true.
            return stockCount.get() > 0
        }
    }

    /**
     * The order of the values matters: the bidding wait treats any status at or above STOCKED,
     * meaning STOCKED or REMOVED, as settled, while IDLE and SUCCESS keep it waiting.
     */
    private object RitStates {
        const val REMOVED = 8
        const val STOCKED = 2
        const val IDLE = 0
        const val SUCCESS = 1
    }
}
