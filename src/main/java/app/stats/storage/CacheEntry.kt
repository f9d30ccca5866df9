/*
 * Plain mutable holder for a key, string value, optional JSON user and timestamp.
 */
package app.stats.storage

import com.google.gson.JsonObject

class CacheEntry {
    var key: String = ""
    var value: String = ""
    var user: JsonObject? = null
    var updatedAt: Long = 0L
}
