/*
 * Holds the context, logging flag and cache entries, and sets the logger's tag and flag when
 * created.
 */
package fennetec

import android.content.Context
import fennetec.entry.CacheEntry
import fennetec.log.Logger

class CacheConfig {

    lateinit var context: Context
    var enabled: Boolean = true
    var caches: MutableList<CacheEntry> = mutableListOf()

    init {
        Logger.tag = "FenneTec"
        Logger.enabled = enabled
    }
}
