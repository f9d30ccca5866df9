/*
 * Process-wide holder that decides which Worker serves a strategy name. Outside the "internal"
 * channel it first checks the group bidding pool. An inactive pool yields a fresh
 * RealtimeMixStrategy for the group's third slot, and an active pool on a cache slot aborts with a
 * load exception. Every other path returns one GroupStrategy per controller name, reused across
 * calls.
 */
package app.ad.strategy.group

import e.s.a.cache.pool.BiddingHolder
import app.info.AdInfoHelper
import ad.strategy.error.StrategyException
import ad.strategy.error.StrategyLoadException
import ad.waterfall.limit.StrategyCache
import app.ad.loader.AdLoader
import app.config.AppIds
import app.config.worker.Worker
import java.util.HashMap

class GroupStrategyCache {

    companion object {
        /**
         * Using lazy with GroupCacheFactory builds the single instance on the first getInstance
         * call, and the default lazy mode synchronizes that first build.
         */
        private val INSTANCE by lazy(GroupCacheFactory)
        @JvmStatic
        fun getInstance(): GroupStrategyCache {
            return INSTANCE
        }
    }
    val groups = HashMap<String, GroupStrategy>()

    @Throws(StrategyException::class)
    fun resolveStrategy(ctx: AppIds, strategyName: String): Worker {
        val cfg = AdLoader.instance.currentConfig()
        val group = cfg?.getTypedGroupByStrategy(strategyName)
        // A missing config or group counts as not cached.
        val slotCached = group?.isCacheSlot ?: false

        if (AdInfoHelper.forContext(ctx).channel() != "internal") {
            if (!hasEnoughSku(ctx, strategyName)) {
                val cfg = AdLoader.instance.currentConfig()
                if (cfg == null) throw StrategyException(500012, "no cfg found")
                if (group == null) throw StrategyException(500013, "no group from strategy [$strategyName]")
                return RealtimeMixStrategy(AdInfoHelper.forkSession(ctx, group.third.strategyName, group.third.strategyType), group.third.strategyName, cfg, group.third)
            } else if (slotCached) {
                throw StrategyLoadException(500014, "realtime-only ; has enough sku, no need load")
            }
        }
        val ctl = StrategyCache.getStrategy(strategyName)
        if (ctl == null) {
            throw StrategyException(500011, "no group from strategy [$strategyName]")
        }
        // The map is keyed by the controller's name, not strategyName, so two strategy names
        // mapping to one controller share a GroupStrategy. The lock keeps concurrent callers from
        // creating two.
        synchronized(groups) {
            var obj = groups[ctl.name]
            if (obj == null) {
                obj = GroupStrategy(ctx, strategyName)
                groups[ctl.name] = obj
            }
            return obj
        }
    }

    fun hasEnoughSku(ctx: AppIds, stgName: String): Boolean {
        val pool = BiddingHolder.groupPool.getListener(stgName)
        return pool.isActive
    }
}
