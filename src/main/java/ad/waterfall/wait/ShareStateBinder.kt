/*
 * Publishes a waterfall's result flow in the strategy entry under the app id. It then suspends
 * while collecting the waterfall's level flow, and clears that entry on each emission. bind does
 * not return until the level flow completes.
 */
package ad.waterfall.wait

import ad.strategy.load.StrategyRegistry
import ad.strategy.load.StrategyRegistry.StrategyEntry
import ad.strategy.load2.WaterfallStrategy
import app.config.AppIds
import app.log2.Logger
import kotlinx.coroutines.flow.FlowCollector

class ShareStateBinder(
    private val stgName: String,
    private val context: AppIds,
    private val waterfallFlow: WaterfallStrategy,
    private val logger: Logger
) {
    suspend fun bind() {
        val stgEntry=StrategyRegistry.findStrategy(stgName)
        // This registration must happen before collect, because collect suspends for the life of
        // the level flow.
        stgEntry.putChannel(context.appId,waterfallFlow.resultFlow.asFlow())
        logger.debug("shareState","$context; register wf state")
        // any emission of the level flow releases the shared state again
        waterfallFlow.levelFlow.asFlow().collect(ShareStateUnbinder(stgEntry, context, logger))
    }

    private class ShareStateUnbinder<T>(
        private val sharedState: StrategyEntry,
        private val context: AppIds,
        private val logger: Logger
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The channel is cleared on every emission, but the message is logged only when
            // putChannel returns a non-null value.
            if(sharedState.putChannel(context.appId,null)!=null){
                logger.debug(
                    "shareState", "$context; unregister wf state"
                )
            }
        }

    }
}
