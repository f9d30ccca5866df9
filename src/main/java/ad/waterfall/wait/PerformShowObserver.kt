/*
 * Watches the global show-action flow and handles only records whose action equals 1. It looks up
 * the strategy by the position held in the record's reason. It then resets that strategy's frozen
 * state, passing its name as the origin and its type as the request.
 */
package ad.waterfall.wait

import app.ad.loader.AdLoader
import app.ad.loader2.GlobalAdStateRecord
import ad.waterfall.wait.LoopFrozenCtl.logger
import ad.waterfall.wait.LoopFrozenCtl.resetFrozenState
import app.sku.ActionRecord
import kotlinx.coroutines.flow.FlowCollector

// Collects PerformShow actions of strategies
internal object PerformShowObserver {

    suspend fun observe() {
        val collector = PerformShowCollector
        GlobalAdStateRecord.instance()
            .showActionFlow
            .asFlow()
            .collect(collector)
    }

    private object PerformShowCollector : FlowCollector<Result<ActionRecord>> {
        override suspend fun emit(value: Result<ActionRecord>) {
            // Failed results are skipped silently, as are actions that arrive while no config is
            // loaded.
            val action = value.getOrNull() ?: return
            if (action.action == 1) {
                val stgName = action.reason
                val config =
                    AdLoader.currentConfig() ?: return
                val stg = config.getStrategyByPosition(stgName)
                if (stg == null) {
                    logger.warn("show", "perform show [$stgName], but stg no found")
                    return
                }
                logger.debug("show", "reset last show timestamp by perform show with [$stgName]")
                // A null name or type is passed on as an empty string rather than skipping the
                // reset.
                resetFrozenState(stg.name ?: "", stg.type ?: "")
            }
        }
    }
}
