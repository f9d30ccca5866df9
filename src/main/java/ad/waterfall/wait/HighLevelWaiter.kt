/*
 * Suspends a request until a higher-level waterfall for the same strategy and app id reports a
 * good enough eCPM, or until a timeout expires. It reads the result flow stored in the strategy
 * entry's channels. It collects that flow inside withTimeout and stops early once a reported eCPM
 * makes further waiting pointless.
 */
package ad.waterfall.wait

import ad.config.AdRequest
import ad.strategy.load.StrategyRegistry
import ad.strategy.load2.EcpmValue
import ad.waterfall.limit.StrategyHelper
import app.ad.loader.AdLoader
import app.config.AppIds
import app.config.state.ConfigState
import app.log2.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

object HighLevelWaiter {
    suspend fun performWaitingHighLevelWaterfall(appIds: AppIds, adReq: AdRequest, splashConfigFlow: ConfigState, stgName: String, logger: Logger, tag: String) {
        if(!splashConfigFlow.isEnabled){
            return
        }
        val stgEntry= StrategyRegistry.findStrategy(stgName)
        val stateSharedFlow=stgEntry.channels[appIds.appId]
        val config=AdLoader.instance.currentConfig()
        val stgConfig=config?.getStrategyConfig(stgName)
        // A positive request timeout is passed to withTimeout as milliseconds. Otherwise the
        // strategy's waitBid is read in seconds, so 3 becomes 3000 ms. The default of 0 disables
        // waiting.
        val timeout=if(adReq.timeout>0){
            adReq.timeout
        }else{
            (stgConfig?.waitBid ?: StrategyHelper.DEFAULT_WAIT_TIMEOUT).toLong()*1000
        }
        // With no positive timeout or no registered flow, the method returns at once.
        if(timeout>0&&stateSharedFlow!=null){
            try {
                withTimeout(timeout){
                    logger.debug("","$tag; waiting for high level wf loading... [$timeout]")
                    stateSharedFlow.collect(HighLevelWaitCollector(logger,tag, splashConfigFlow,this))
                }
            } catch (e: Throwable) {
                if(e !is CancellationException){
                    logger.warn("","$tag; high level $e")
                }
            }
            logger.debug("","$tag; resume from high level waiting")
        }
    }
    private class HighLevelWaitCollector(private val logger: Logger, private val tag: String, private val splashConfigFlow: ConfigState, private val scope: CoroutineScope): FlowCollector<Result<EcpmValue>>{
        override suspend fun emit(value: Result<EcpmValue>) {
            // Failed results are ignored, so waiting continues.
            if(value.isSuccess){
                val ecpm=value.getOrThrow()
                logger.debug(
                    "","---- $tag; waiting for high level [ecpm:${ecpm.ecpm},(${splashConfigFlow.priority})])"
                )
                // stop waiting once the higher level is not better or reports price type 1
                if (ecpm.ecpm <= splashConfigFlow.priority
                    ||ecpm.price==1
                    ) {
                    // Cancels the withTimeout scope passed in, which ends the collect call and
                    // returns control to the waiter.
                    scope.cancel()
                }
            }
        }
    }
}
