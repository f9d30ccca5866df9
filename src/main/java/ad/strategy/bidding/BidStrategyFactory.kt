/*
 * Turns a list of bidding sids into one started bidding strategy for a gate session.
 * createStrategy first applies a freshness gate unless timeout is 1. It then asks StrategyBuilder
 * for a LoadCreator per sid and hands the non-null ones to StrategyFactory2. If that factory call
 * throws, the strategy already running under the same name is looked up and returned instead of a
 * new one being started. A gate rejection or an empty creator list ends the call with a
 * StrategyException coded 500001 or 500002.
 */
package ad.strategy.bidding

import ad.config.AdStrategyManager
import ad.strategy.load.BaseStrategy
import ad.strategy.load.LoadCreator
import ad.strategy.load.LoopBiddingStrategy
import ad.strategy.load.StrategyBuilder
import ad.strategy.load.StrategyFactory2
import ad.strategy.error.StrategyException
import ad.waterfall.limit.UserFreshnessGate
import app.ad.loader.GateSession
import app.config.worker.Worker
import app.log2.Logger

object BidStrategyFactory {
    //根据子strategy列表，加载子strategy
    fun createStrategy(
        gateSession: GateSession,
        adStrategyManager: AdStrategyManager,
        sids: List<String>,
        strategyName: String,
        typeTag: String,
        logger: Logger,
        timeout: Int
    ): BidResult {
        val bidResult = BidResult()
        // A timeout of exactly 1 skips the freshness check; any other value, including 0, must
        // pass it.
        if (timeout != 1) {
            //频控查询
            val gate = UserFreshnessGate.checkFreshness(gateSession)
            if(!gate.ok){
                throw StrategyException(
                    500001,
                    "$gateSession; reject by ctl, loop limited"
                )
            }
        }
        val workList: MutableList<LoadCreator> = ArrayList()
        // Sids for which the builder returns null are skipped; the remaining creators keep the
        // order of sids.
        for (innerSid in sids) {
            val simpleStrategy = StrategyBuilder.buildStrategy(
                gateSession, adStrategyManager, innerSid, typeTag, strategyName
            )
            if (simpleStrategy != null) {
                workList += simpleStrategy
            }
        }
        if (workList.isEmpty()) {
            throw StrategyException(
                500002,
                "$gateSession; not have any platform sdk"
            )
        }

        //hold the same virtual strategy
        val finalStrategy = try {
            StrategyFactory2.getInstance()
                .createStrategy(gateSession, strategyName, workList, timeout)
        } catch (e: Exception) {
            logger.getTaggedLogger().debug(e.message ?: "has a same strategy")
            logger.getTaggedLogger().debug("$gateSession; ignore the load req")
            null
        }
        // Only a newly created strategy is started here; one found in runningStrategies is
        // returned as is, and if none runs under strategyName the result stays empty.
        if (finalStrategy != null) {
            //start
            bidResult.strategy = finalStrategy
            (finalStrategy as BaseStrategy).start()
        } else {
            var tmpStg: LoopBiddingStrategy? = StrategyFactory2.getInstance().runningStrategies[strategyName]
            if (tmpStg != null) {
                bidResult.strategy = tmpStg
            }
        }
        return bidResult
    }

    /**
     * Outcome of createStrategy; strategy stays null when neither creation nor lookup yields one.
     */
    class BidResult {
        var strategy: Worker? = null
    }

}
