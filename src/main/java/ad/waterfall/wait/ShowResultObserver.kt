/*
 * Listens to ad result updates. Once a result is SHOWING or SHOWN, it resets frozen state using
 * the owner and requesting strategy names carried in the ad object's params.
 */
package ad.waterfall.wait

import app.ad.loader2.GlobalAdStateRecord
import ad.waterfall.wait.LoopFrozenCtl.logger
import ad.waterfall.wait.LoopFrozenCtl.resetFrozenState
import ad.config.AdResult
import ad.config.AdState
import kotlinx.coroutines.flow.FlowCollector

internal object ShowResultObserver {

    suspend fun observe() {
        val collector = ShowTimestampCollector
        GlobalAdStateRecord.instance()
            .putStateFlow
            .asFlow()
            .collect(collector)
    }

    private object ShowTimestampCollector : FlowCollector<Result<AdResult>> {

        override suspend fun emit(value: Result<AdResult>) {
            val result = value.getOrNull() ?: return
            val state = result.state
            if (state == AdState.SHOWING || state == AdState.SHOWN) {
                // With no ad object both names fall back to empty strings, and resetFrozenState is
                // still called with them.
                val params = result.adObject?.params ?: Pair("", "")
                val ownerStg = params.first
                val reqStg = params.second
                logger.debug(
                    "show",
                    "[$reqStg] reset last show timestamp by [req:${result.sourceId}, org:$ownerStg]"
                )
                resetFrozenState(ownerStg, reqStg)
            }
        }
    }
}
