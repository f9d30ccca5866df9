/*
 * For a strategy, builds a MergeCachePool named after the first configured position that uses it.
 * Into that pool it binds the type-level pools from groupPool for every distinct strategy named in
 * the strategy's typed group. Each getListener call builds a new pool; nothing is reused between
 * calls.
 */
package e.s.a.cache.pool

import app.cache.pool.MergeCachePool
import app.ad.loader.AdLoader
import app.config.listener.ListenerHolder
import app.config.listener.ListenerList
import app.config3.GatesConfig

class GroupDoublePoolProvider : ListenerHolder() {

    private val groupPool = BiddingHolder.groupPool
    private val cache = HashMap<String, ListenerList>()
    private val log = GatesConfig.instance.withScope("inv:groupdouble")

    override fun getListener(strategy: String): ListenerList {
        val config = AdLoader.instance.currentConfig()
        val positionName = if (config != null) {
            val positions = mutableListOf<String>()
            for (position in config.positionConfigs) {
                if (position.strategy == strategy) {
                    positions.add(position.name)
                }
            }
            // If no position uses this strategy, or no config is loaded, a synthetic "pos_for_"
            // name is used.
            positions.firstOrNull() ?: "pos_for_$strategy"
        } else {
            "pos_for_$strategy"
        }
        return buildPool(positionName, listOf(strategy))
    }

    fun buildPool(adPositionName: String, strategyTypes: List<String>): ListenerList {
        val pool = MergeCachePool(adPositionName)

        for (strategyType in strategyTypes) {
            // buildPool needs a loaded config and throws if there is none, even when getListener
            // took its no-config path.
            val config = AdLoader.instance.currentConfig()!!
            val group = config.getTypedGroupByType(strategyType)
            if (group != null) {
                // groupPool returns one pool per type, so several slots of the same type collapse
                // to a single binding here.
                val usedStrategies = HashSet<ListenerList>()
                var i = 0
                val size = group.size
                while (i < size) {
                    val slot = group.slots[i]
                    val strategyName = slot?.strategyName
                    // Slots that are null, or whose names are null or empty, are skipped.
                    val validName = if (strategyName.isNullOrEmpty()) null else strategyName
                    i++
                    val pool2 = if (validName != null) {
                        groupPool.getListener(validName)
                    } else {
                        null
                    }
                    if (pool2 != null) {
                        usedStrategies.add(pool2)
                    }
                }
                for (item in usedStrategies) {
                    // Unlike GroupPoolProvider, the result of addPool is ignored and every binding
                    // is logged.
                    pool.addPool(item)
                    log.info("[pool:$adPositionName]", "binding with [$item]")
                }
            }
        }

        return pool
    }
}
