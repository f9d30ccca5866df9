/*
 * Runs one worker per load creator and reports when all of them have completed. LoadCounter holds
 * the total, remaining and failed counts. Each worker's cancelTimeout calls onFinished, which
 * decrements remaining. The call that reaches zero emits the number of non-failed sources to
 * results, which getFlow exposes, and then stops the strategy. If every source failed, callbacks
 * first get error 50004. finishLoad counts failures, and reportStocked forwards bid results to the
 * callbacks.
 */
package ad.strategy.load

import ad.config.state.AdStateHolder
import app.info.AdInfoHelper
import app.config.AppIds
import app.config.worker.FlowSource
import app.config3.GatesConfig
import app.flow.collect.ResultStateFlow
import app.log2.Logger
import app.model.ValueCallback
import app.ad.loader.GateIdGenerator
import ad.waterfall.limit.UserFreshnessGate
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

open class NormalStrategy(ctx: AppIds, name: String, loadCreators: ArrayList<LoadCreator>) :
    MultiLoadStrategy(
        ctx,
        name,
        loadCreators
    ), FlowSource {

    override fun getLogger(): Logger = GatesConfig.instance.getLogger("STG:normal")

    /**
     * Built from loadCreators, so total equals the number of creators.
     */
    private val counter: LoadCounter = LoadCounter(loadCreators)

    override fun getFlow(): Flow<Result<Int>> {
        return this.counter.results.firstStateCompletedFlow()
    }

    override fun onStarted() {

    }

    override fun describe(): String {
        return "${slotName}${AdInfoHelper.toAdRequest(context)}]"
    }

    override fun createLoadTask(creator: LoadCreator): SimpleLoadWorker {
        return NormalWorker(
            GateIdGenerator.nextAid(),
            context,
            creator,
            {
                // A null worker is not counted.
                if (it != null) {
                    // Only the call that brings remaining to zero reports. With total 3, three
                    // failures emit 0 after the error, and one failure emits 2.
                    if (this.counter.remaining.decrementAndGet() == 0) {
                        if (this.counter.failed.get() == this.counter.total) {
                            logContext.warn("${context}; ${describe()}; all source load fail")
                            for (callback in callbacks.snapshot()) {
                                callback.onError(50004, "all source fail")
                            }
                        }
                        this.counter.results.emit(this.counter.total - this.counter.failed.get())
                        stop()
                    }
                }
            }
        )
    }

    inner class NormalWorker(
        aid: Int,
        ctx: AppIds,
        creator: LoadCreator,
        val onFinished: ValueCallback<SimpleLoadWorker?>
    ) : SimpleLoadWorker(aid, ctx, "STG:normal", creator) {

        override fun getTimeout(): Long {
            val adTimeout = AdInfoHelper.toAdRequest(adContext)!!.timeout + 1000
            return max(timeoutMillis, adTimeout)
        }

        override fun setTimeout(newTimeout: Long) {

        }

        /**
         * Each finished load is counted as a failure, and the completion callback uses that count.
         */
        override fun finishLoad() {
            super.finishLoad()
            counter.failed.incrementAndGet()
        }

        /**
         * Only the sid limit is checked here. Freshness and silent time do not stop this strategy.
         */
        override fun isLoadEnabled(): Boolean {
            val checkState = UserFreshnessGate.checkSidLimit(
                strategyKey,
                strategy.strategyType,
                strategy.loaded
            )

            if (checkState.first) {
                logContext.info("$adContext$slotId]; [$strategyKey], interrupt run, ${checkState.second}")
                return false
            } else {
                return true
            }
        }

        override fun reportStocked(sku: AdStateHolder) {
            super.reportStocked(sku)

            for (callback in callbacks.snapshot()) {
                // Each callback receives the stocked holder's bid result as a state change.
                callback.onStateChanged(sku.getBidResult())
            }
        }

        override fun cancelTimeout() {
            super.cancelTimeout()
            // This is the completion signal that drives the remaining count for the whole
            // strategy.
            onFinished.accept(this)
        }
    }

    /**
     * Shared by all workers. The counters are atomic because workers update them independently.
     */
    class LoadCounter(loads: ArrayList<LoadCreator>) {

        val total: Int = loads.size

        val remaining: AtomicInteger = AtomicInteger(this.total)

        val failed: AtomicInteger = AtomicInteger()

        val results: ResultStateFlow<Int> = ResultStateFlow()


    }
}
