/*
 * Keeps one MergeCachePool per strategy type. The pool is created on the first request and bound
 * to sharedPool's per-strategy pools for each strategy named in that type's group. When binding
 * adds at least one new source, ready-only notify listeners are released and every registered
 * listener is attached again. rebindAll repeats the binding for each type created so far.
 */
package e.s.a.cache.pool

import app.cache.pool.MergeCachePool
import app.ad.loader.AdLoader
import app.config.listener.ListenerHolder
import app.config.listener.ListenerList
import app.config3.GatesConfig

class GroupPoolProvider : ListenerHolder() {

    private val basePool = BiddingHolder.sharedPool
    private val poolsByType = HashMap<String, ListenerList>()
    private val log = GatesConfig.instance.withScope("inv:group")

    override fun getListener(strategy: String): ListenerList {
        // Throws if no config is loaded. The pool is keyed by the strategy's type, so all
        // strategies of one type share a pool.
        val config = AdLoader.instance.currentConfig()!!
        val strategyConfig = config.getStrategy(strategy)
        val type = strategyConfig?.type ?: ""

        var pool = poolsByType[type]
        if (pool == null) {
            pool = MergeCachePool(type)
            poolsByType[type] = pool
            // The pool is stored before binding, so a repeated request for the same type returns
            // it without binding again.
            bindPools(type, pool)
        }
        return pool
    }

    fun bindPools(strategyType: String, pool: MergeCachePool) {
        val config = AdLoader.instance.currentConfig()!!
        val group = config.getTypedGroupByType(strategyType)
        if (group != null) {
            // The set removes duplicate strategy names, so each per-strategy pool is offered once.
            val usedStrategies = HashSet<ListenerList>()
            var i = 0
            val size = group.size
            while (i < size) {
                val slot = group.slots[i]
                val strategyName = slot?.strategyName
                val validName = if (strategyName.isNullOrEmpty()) null else strategyName
                i++
                val pool2 = if (validName != null) {
                    basePool.getListener(validName)
                } else {
                    null
                }
                if (pool2 != null) {
                    usedStrategies.add(pool2)
                }
            }
            var bound = false
            for (item in usedStrategies) {
                // Only an addPool that returns true counts, so rebinding with unchanged sources
                // leaves the listeners alone.
                val success = pool.addPool(item)
                if (success) {
                    bound = true
                    log.info("[pool:$strategyType]", "binding with [$item]")
                }
            }
            if (bound) {
                // 有新的绑定时，释放已登记的消费代理并重新挂载监听
                synchronized(pool.lock) {
                    // The listeners are copied to an array first, so release works on a snapshot,
                    // not on the live collection.
                    val listeners = pool.listeners2.toTypedArray()
                    if (listeners.isNotEmpty()) {
                        for (listener in listeners) {
                            if (listener is MergeCachePool.ReadyOnlyNotifyListener) {
                                listener.release()
                            }
                        }
                    }
                    pool.logger.debug("")
                }
                synchronized(pool.listeners) {
                    for (listener in pool.listeners) {
                        // Attaching again lets each listener pick up the newly bound sources.
                        pool.attach(listener)
                    }
                }
            }
        }
    }

    fun rebindAll() {
        for ((key, value) in poolsByType) {
            // Every value stored by getListener is a MergeCachePool, so all created types are
            // bound again.
            if (value is MergeCachePool) {
                bindPools(key, value)
            }
        }
    }
}
