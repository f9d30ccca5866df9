/*
 * Reports the state of a cache pool as an if_cache_ad analytics event. run looks up the strategy
 * configured for the controller's request position and records its shared pool on the IO
 * dispatcher, while onNotify records whichever pool notifies it, and both end in recordCacheAd.
 */
package app.cache.consume

import e.s.a.cache.pool.BiddingHolder
import app.config.listener.ListenerList
import ad.config.AdRequest
import ad.config.StrategyFilter
import androidx.collection.ArrayMap
import app.info.AdInfoHelper
import app.ad.loader.AdLoader
import app.ad.loader.GateRuntime
import app.config.AppIds
import app.config.listener.Listener
import app.config3.GatesConfig
import app.counter.AnalyticsReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InventoryLogConsumeStrategy(ctx: AppIds, private val placement:AdRequest?, private val extras:Map<String, Any>) :
    StrategyBase(ctx), Listener, Runnable {

    override fun run() {
        val request = AdInfoHelper.getController(ctx).request
        // A missing request gives an empty position, which is still passed to the config lookup
        // below.
        val position = request?.adProvider ?: ""

        val adCfg = AdLoader.instance.getCurrentConfig()
        val stg = adCfg?.getStrategyByPosition(position)
        val strategy = stg?.strategy
        if (strategy == null) {
            GatesConfig.instance.getLogger("consume:log")
                .getTaggedLogger()
                .warn("$ctx; no cache for [$strategy]")
            return
        }
        val pool = BiddingHolder.sharedPool.getListener(strategy)

        GateRuntime.scope.launch(Dispatchers.IO) {
            recordCacheAd(pool)
        }
    }

    private fun recordCacheAd(source: ListenerList): Boolean {
        val report = ArrayMap<String, Any>()
        // Only pools that are a StrategyFilter add their own fields, through matches filling the
        // report map.
        if (source is StrategyFilter) {
            source.matches(report)
        }
        // The placement given at construction wins over the controller's request; without either,
        // location is unknown.
        val request = this.placement ?: AdInfoHelper.getController(ctx).request

        val location = request?.adProvider ?: "unknown"
        report["location"] = location
        // Extras are put after location, so an extras entry named location replaces it.
        if (extras.isNotEmpty()) {
            report.putAll(extras)
        }

        AnalyticsReporter.instance.trackEvent("if_cache_ad", "ad", report)

        return true
    }

    override fun onNotify(obj: Any): Boolean {
        return recordCacheAd(obj as ListenerList)
    }
}
