/*
 * Creates one ColourPool per strategy name on first request and sizes it from the loader's current
 * config. Later calls return the same pool.
 */
package e.s.a.cache.pool

import e.s.a.cache.gc.BiddingResultSink
import app.cache.pool.ColourPool
import app.ad.loader.AdLoader
import app.config.listener.ListenerHolder
import app.config.listener.ListenerList
import ad.config.AdStrategyManager

open class BiddingService : ListenerHolder() {

    private val poolsByStrategy = HashMap<String, ListenerList>()
    private val gcScheduler = BiddingResultSink()

    override fun getListener(strategy: String): ListenerList {
        // The lock makes each strategy's pool be created once, even when called from several
        // threads.
        synchronized(poolsByStrategy) {
            var pool = poolsByStrategy[strategy]
            if (pool == null) {
                // computeLimits returns the minimum cache count first and the pool capacity
                // second.
                val (minCache, poolCapacity) = computeLimits(strategy)
                pool = ColourPool(strategy, Int.MAX_VALUE, minCache, poolCapacity)
                poolsByStrategy[strategy] = pool
            }
            return pool
        }
    }

    private fun computeLimits(s: String): Pair<Int, Int> {
        val config = AdLoader.instance.currentConfig()

        // Without a loaded config, the limits are fixed by a case-sensitive prefix check: names
        // starting with "msg" get (4, 10) and all others get (2, 5).
        if (config == null) {
            return if (s.startsWith("msg", false)) {
                Pair(4, 10)
            } else {
                Pair(2, 5)
            }
        } else {
            val strategyConfig = config.getStrategyConfig(s)
            val strategyType = config.getStrategyType(s)

            var poolCapacity: Int?

            if (strategyConfig != null) {
                // A configured highCounts is used only when it is positive. Otherwise the type
                // default is used, taken as is, and then 10.
                poolCapacity = strategyConfig.highCounts.takeIf { v -> v > 0 }
            } else {
                poolCapacity = null
            }

            if (poolCapacity == null) {
                val typeDefaultConfig = AdStrategyManager.defaultStrategyConfigs[strategyType]
                if (typeDefaultConfig != null) {
                    poolCapacity = typeDefaultConfig.highCounts
                } else {
                    poolCapacity = null
                }
            }

            if (poolCapacity == null) {
                poolCapacity = 10
            }

            val minCache = if (strategyConfig != null) {
                // A poolCount that is not positive falls back to 6.
                strategyConfig.poolCount.takeIf { v -> v > 0 } ?: 6
            } else {
                6
            }

            val strategy = config.getStrategy(s)
            // With no strategy, or loop "0", the result keeps the separate minimum. Any other loop
            // value sets both limits to the capacity. For example, highCounts 0, a type default of
            // 8 and poolCount 3 give (3, 8) for loop "0" and (8, 8) otherwise.
            if (strategy == null || strategy.loop == "0") {
                return if (s.endsWith("_c", false)) {
                    Pair(minCache, poolCapacity)
                } else {
                    Pair(minCache, poolCapacity)
                }
            } else {
                return Pair(poolCapacity, poolCapacity)
            }
        }
    }
}
