/*
 * Decides whether an ad request is blocked by its strategy's daily click and show caps. It finds
 * the strategy config, builds the configured caps, and maps the strategy type to an ad type. It
 * then compares today's counters for that ad type against the caps. A success result (code 500021)
 * signals that a cap is reached, while FAILURE means no strategy was found, no cap is set, or
 * every cap still has room.
 */
package ad.waterfall.limit

import ad.config.AdRequest
import app.ad.event.AdStatsTracker
import app.ad.loader.AdLoader
import app.log2.Logger
import app.model.Result
import app.model.Transformer
import app.config3.GatesConfig.LoggerFactory

class LimitChecker : Transformer<AdRequest, Result> {
    override fun apply(any: AdRequest): Result {
        val adReq=any as AdRequest
        val config=AdLoader.instance.currentConfig()
        // A request without a provider is looked up by strategy name, and one with a provider is
        // looked up by position. A missing config or a missing strategy returns FAILURE, so the
        // request is not limited.
        val stgConfig=if(!adReq.isProviderEmpty){
            config?.getStrategy(adReq.strategy)
        }else{
            config?.getStrategyByPosition(adReq.adProvider)
        }?:return Result.FAILURE
        val dailyLimit=DailyLimit(stgConfig.clickMax,stgConfig.showMax,stgConfig.clickLimit)
        getLogger().debug("apply","stg[${stgConfig.name}, ${stgConfig.type}] limit: $dailyLimit")
        // A cap of zero or less means that cap is off. With all three off, the counters are never
        // read.
        if(
            dailyLimit.clickMax>0
            ||dailyLimit.showMax>0
            ||dailyLimit.clickLimit>0
            ){
            // The type is matched case-insensitively. "plaquevideo" shares the plaque counters,
            // and a null or unrecognised type becomes unknown.
            val adType= when(stgConfig.type?.lowercase()?:""){
                "msg"->AdType.TYPE_MSG
                "splash"->AdType.TYPE_SPLASH
                "video"->AdType.TYPE_VIDEO
                "plaque"->AdType.TYPE_PLAQUE
                "plaquevideo"->AdType.TYPE_PLAQUE
                else -> AdType.TYPE_UNKNOWN
            }
            // today's counters of the matching ad type, in the same order as the limit
            val snapshot=AdStatsTracker.getInstance().getSnapshot(true)
            // An unknown type gets zero counters, so no positive cap can be reached and the
            // request is allowed.
            val stat=when(adType){
                AdType.TYPE_PLAQUE -> DailyLimit(snapshot.plaqueClicks,snapshot.plaqueShows,snapshot.plaqueLimitClicks)
                AdType.TYPE_SPLASH -> DailyLimit(snapshot.splashClicks,snapshot.splashShows,snapshot.splashLimitClicks)
                AdType.TYPE_MSG -> DailyLimit(snapshot.msgClicks,snapshot.msgShows,snapshot.msgLimitClicks)
                AdType.TYPE_VIDEO -> DailyLimit(snapshot.videoClicks,snapshot.videoShows,snapshot.videoLimitClicks)
                else -> DailyLimit(0,0,0)
            }
            // Caps are checked in a fixed order and only the first one reached is reported. For
            // example, with clickMax 5 and 5 clicks today, the message is "clickMax,5->5" even if
            // the show cap is also reached.
            val result=if(dailyLimit.clickMax>0
                &&stat.clickMax>=dailyLimit.clickMax){
                Result.success(500021,"stgDailyLimit,clickMax,${stat.clickMax}->${dailyLimit.clickMax}")
            }else if(dailyLimit.showMax>0
                &&stat.showMax>=dailyLimit.showMax){
                Result.success(500021,"stgDailyLimit,showMax,${stat.showMax}->${dailyLimit.showMax}")
            }else if(dailyLimit.clickLimit>0
                &&stat.clickLimit>=dailyLimit.clickLimit){
                Result.success(500021,"stgDailyLimit,clickLimit,${stat.clickLimit}->${dailyLimit.clickLimit}")
            }else{
                Result.FAILURE
            }
            if(result.success){

                getLogger().debug("limited","stg[${stgConfig.name}, ${stgConfig.type}] limit: $dailyLimit, mat: $stat, [${result.msg}]")
            }else{
                getLogger().debug("allow","stg[${stgConfig.name}, ${stgConfig.type}] limit: $dailyLimit, mat: $stat")
            }
            return result
        }
        return Result.FAILURE
    }
    fun getLogger(): Logger = LoggerFactory.withScope("stgdlimit")
    /**
     * Holds either the configured caps or today's counters, so both can be compared field by
     * field.
     */
    class DailyLimit(val clickMax: Int, val showMax: Int, val clickLimit: Int) {
        override fun toString(): String {
            return "(clickMax=$clickMax, showMax=$showMax, clickLimit=$clickLimit)"
        }
    }
}
