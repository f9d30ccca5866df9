/*
 * Reads per-strategy timing and eCPM settings from the current ad config and applies fallbacks
 * when they are missing. Bid cache time and bid interval are configured in seconds and returned in
 * milliseconds. The load timeout also adds the loop delay from LoopFrozenCtl.
 */
package ad.waterfall.limit

import ad.config.ExtraAdData
import ad.waterfall.wait.LoopFrozenCtl
import app.ad.loader.AdLoader
import app.sku.ValueRange
import app.timer.TimeoutConfig
import java.util.HashMap

object StrategyHelper {
    /**
     * 30 seconds, used when there is no config or no positive bid interval.
     */
    const val DEFAULT_TIMEOUT: Long = 30 * 1000L
    const val DEFAULT_WAIT_TIMEOUT=0
    const val MAX_TIMEOUT: Long = Int.MAX_VALUE.toLong()
    /**
     * Written under a lock on the map itself in putRange.
     */
    val ranges=HashMap<String,ValueRange>()
    val defaultRange=ValueRange(536870911, 0)

    /**
     * With no config, nothing is written. With no strategy config, both keys are written as "0".
     */
    fun dumpEcpm(strategyName: String, dumper: ExtraAdData) {
        val config=AdLoader.instance.currentConfig() ?: return
        val strategyConfig=config.getStrategyConfig(strategyName)
        var highEcpm="0"
        var highCounts=highEcpm
        if(strategyConfig==null){
            dumper.putExtra("high_ecpm",highEcpm)
        }else{
            highEcpm=strategyConfig.highEcpm.toString()
            highCounts=strategyConfig.highCounts.toString()
            dumper.putExtra("high_ecpm",highEcpm)
        }
        dumper.putExtra("high_counts",highCounts)
    }

    /**
     * For example, a bid cache time of 5 gives 5000 ms. A cache time of zero or less, a missing
     * config, or a missing strategy falls back to TimeoutConfig.
     */
    fun getEcpmTimeout(strategyName: String, def: Int): Long {
        val config=AdLoader.instance.currentConfig()
        config?.ensureStrategyConfig(strategyName)
        val stgConfig=config?.getStrategyConfig(strategyName)
            ?: return TimeoutConfig.instance
                .timeoutMillis
        val cacheTime=stgConfig.getBidCacheTime(def)
        if (cacheTime > 0) {
            return cacheTime * 1000L
        }
        return TimeoutConfig.instance.timeoutMillis
    }

    /**
     * For example, a bid interval of 10 and a loop delay of 2000 give 12000 ms. A loop delay equal
     * to Int.MAX_VALUE yields MAX_TIMEOUT.
     */
    fun getLoadTimeout(strategyName: String): Long {
        val config=AdLoader.instance.currentConfig() ?: return DEFAULT_TIMEOUT
        val stgConfig=config.getStrategyConfig(strategyName)
        val timeout=stgConfig?.bidInterval ?: 0
        var timeOut =if(timeout>0) timeout.toLong()*1000 else DEFAULT_TIMEOUT
        val loopDelay=LoopFrozenCtl.loopIncrementDelay(strategyName)
        if(loopDelay>0){
            // a maximal loop delay saturates the timeout instead of being added
            timeOut=if(loopDelay!=Int.MAX_VALUE.toLong()) timeOut+loopDelay else MAX_TIMEOUT
        }
        return timeOut
    }

    fun putRange(strategyName:String,range: ValueRange){
        synchronized(ranges){
            ranges[strategyName]=range
        }
    }
}
