/*
 * A single process-wide hub republishes ad events, with show actions, sku state changes and ad
 * results each emitted on their own ResultStateFlow. Each push launches a coroutine on a
 * background scope, so callers never suspend. putState builds an AdResult from the request, the
 * ids and whichever of the config state or extra data is present. It hands the result to every
 * consumer registered with AdManager and then emits it. The mutex lets only one result at a time
 * go through delivery and emission.
 */
package app.ad.loader2

import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.AdResult
import ad.config.AdState
import ad.config.ExtraAdData
import ad.config.state.AdStateHolder
import app.config.AppIds
import app.config.state.ConfigState
import app.config3.GatesConfig
import app.flow.collect.ResultStateFlow
import app.info.AdInfoHelper
import app.sku.ActionRecord
import app.sku.SkuStateChange
import gates.ad.api.AdInstance
import gates.ad.api.AdManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GlobalAdStateRecord private constructor() {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope and every later emission.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val mutex = Mutex()

    val putStateFlow = ResultStateFlow<AdResult>(true)
    val skuStateFlow = ResultStateFlow<SkuStateChange>(true)
    val showActionFlow = ResultStateFlow<ActionRecord>(true)

    companion object {
        // The instance is created on first access, and instance() simply returns it.
        private val instanceLazy = lazy { GlobalAdStateRecord() }

        fun getInstance(): GlobalAdStateRecord = instanceLazy.value

        fun instance() = getInstance()
    }

    fun pushShowAction(showAction: ActionRecord) {
        scope.launch {
            showActionFlow.emit(showAction)
        }
    }

    fun pushSkuState(sku: AdStateHolder, state: AdStateHolder.AdState) {
        scope.launch {
            skuStateFlow.emit(SkuStateChange(sku, state))
        }
    }

    fun putState(
        meta: AdRequest,
        ctx: AppIds,
        state: AdState,
        aid: String,
        d: ExtraAdData?,
        a: ConfigState?,
        k: AdInstance?,
        desc: String = ""
    ) {
        // Each call launches its own coroutine on a multi-threaded dispatcher, so results from
        // separate calls can reach consumers in a different order from the calls.
        scope.launch {
            val result = AdResult(meta, state, desc)
            result.placementId = AdInfoHelper.of(ctx).placementId
            result.sourceId = AdInfoHelper.of(ctx).sourceId
            result.strategyId = aid

            // The config state is preferred over extra data as listener. If both are null, the
            // result is still delivered, only without a listener.
            val listener = a ?: d
            if (listener == null) {
                GatesConfig.LoggerFactory.create("trac")
                    .warn("", "material and info can't be null at the same time")
            } else {
                result.listener = listener
            }

            if (a != null) {
                result.requestId = a.code
                result.traceId = a.rawType
                result.retryCount = a.loadCount
                result.fromCache = a.isEnabled
            } else if (d is AdRecord) {
                d.also {
                    result.requestId = it.title
                    result.traceId = it.type
                    result.retryCount = it.loadTime.toInt()
                    result.fromCache = it.loaded
                }
            }

            result.source = k
            result.adObject = a

            mutex.withLock {
                val rev = AdManager.getInstance().consumers
                try {
                    for (cb in rev) {
                        // A consumer that throws is logged and skipped, so the remaining consumers
                        // still receive the result.
                        try {
                            cb.accept(result)
                        } catch (ex: Exception) {
                            GatesConfig.LoggerFactory.create("trac")
                                .warn("single", "notify global callback error", ex)
                        }
                    }
                } catch (ex: Exception) {
                    GatesConfig.LoggerFactory.create("trac")
                        .warn("all", "notify global callback error", ex)
                }

                putStateFlow.emit(result)
            }
        }
    }
}
