/*
 * Counts the cached entries for an ad position by resolving its strategies from the current loader
 * config and sizing the matching pool. One strategy is looked up by name in the shared pool, while
 * several are mapped to type keys and combined by the strategy router; each failure comes back as
 * a Result failure, not a throw.
 */
package app.cache.consume

import e.s.a.cache.pool.BiddingHolder
import app.ad.loader.AdLoader
import app.model.Transformer

class CacheCountFunction : Transformer<String?, Result<Int>> {

    fun getCacheCount(position: String?): Result<Int> {
        // A null position is not an error: it counts as zero cached entries.
        if (position == null) return Result.success(0)
        val adCfg = AdLoader.instance.getCurrentConfig() ?: return Result.failure(
            IllegalStateException("getCacheCount error, adCfg is null, [pos:$position]"))
        val stgs = adCfg.getStrategiesForPosition(position)
        if (stgs.isNullOrEmpty()) return Result.failure(
            IllegalStateException("getCacheCount error, strategy is null, [pos:$position]"))
        val pool = if (stgs.size == 1) {
            val strategy = stgs.firstOrNull() ?: return Result.failure(
                IllegalStateException("getCacheCount error, strategy is null, [pos:$position]"))
            BiddingHolder.sharedPool.getListener(strategy.name ?: return Result.failure(
                IllegalStateException("getCacheCount error, strategyName is null, [pos:$position]")))
        } else {
            val tmp = ArrayList<String>(stgs.size)
            stgs.forEach {
                // Type matching ignores case and a null type becomes unknown, so types Video and
                // PlaqueVideo yield the keys video and plaque.
                val k = when ((it.type ?: "").lowercase()) {
                    "video" -> "video"
                    "splash" -> "splash"
                    "plaque", "plaquevideo" -> "plaque"
                    "msg" -> "msg"
                    else -> "unknown"
                }
                tmp.add(k)
            }
            BiddingHolder.strategyRouter.buildPool(position, tmp)
        }
        return Result.success(pool.size)
    }

    override fun apply(o: String?): Result<Int> {
        return getCacheCount(o)
    }
}
