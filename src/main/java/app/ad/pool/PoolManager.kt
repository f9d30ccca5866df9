/*
 * Keeps position pools by name, each a PoolEntry holding pools per strategy type. getOrCreatePool
 * records the first type asked for under a name, and getPoolByName later returns that type's pool,
 * so a lookup by name alone depends on an earlier typed call. Both methods take the pools lock
 * first and then the entry's strategies lock.
 */
package app.ad.pool

import e.s.a.cache.gc.BiddingResultSink
import app.config.listener.EmptyListenerList
import app.config.listener.ListenerHolder
import app.config.listener.ListenerList

open class PoolManager : ListenerHolder() {

    val pools = HashMap<String, PoolEntry>()
    val poolLock = BiddingResultSink()

    /**
     * This always throws, so callers must use the name-based lookups below.
     */
    override fun getListener(strategy: String): ListenerList {
        // 不支持按策略获取, 池只能按名称获取
        throw Exception("No impl, call getPoolByName")
    }

    fun getPoolByName(name: String): ListenerList {
        synchronized(pools) {
            // The entry is created and kept even when the empty list is returned.
            val poolEntry = pools.getOrPut(name) {
                PoolEntry(name)
            }
            val stgType = poolEntry.childType
            if (stgType.isEmpty()) {
                return EmptyListenerList
            }
            synchronized(poolEntry.strategies) {
                val result = poolEntry.getOrCreateStrategy(stgType)
                return result
            }
        }
    }

    fun getOrCreatePool(name: String, childType: String): ListenerList {
        synchronized(pools) {
            val poolEntry = pools.getOrPut(name) {
                PoolEntry(name)
            }
            synchronized(poolEntry.strategies) {
                // The first type wins: after ("p","video") and then ("p","msg"), childType stays
                // "video", though the "p-msg" pool is still made.
                if (poolEntry.childType.isEmpty()) {
                    poolEntry.childType = childType
                }
                val result = poolEntry.getOrCreateStrategy(childType)
                return result
            }
        }
    }

    // The names the loaders and sessions use: the pools' clean-up timer, a position's pool of one
    // type, and the position's pool of its own type.
    val timings get() = poolLock
    fun repoFor(name: String, childType: String) = getOrCreatePool(name, childType)
    fun obtain(name: String, childType: String) = getOrCreatePool(name, childType)
    fun getListenerList(name: String, childType: String) = getOrCreatePool(name, childType)
    fun find(name: String) = getPoolByName(name)
}
