/*
 * Keeps one named position's pools by strategy type; each is made on first request as a ColourPool
 * named "position-type".
 */
package app.ad.pool

import androidx.collection.ArrayMap
import app.cache.pool.ColourPool
import app.config.listener.ListenerList

class PoolEntry(
        val poolName: String
) {
    val strategies = ArrayMap<String, ListenerList>()
    var childType = ""

    fun getOrCreateStrategy(s: String): ListenerList {
        return strategies.getOrPut(s) {
            ColourPool("$poolName-$s", Int.MAX_VALUE, 1, 1)
        }
    }
}
