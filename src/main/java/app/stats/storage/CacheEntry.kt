package app.stats.storage

import e.o.d.m_2

/**
 * Strings start empty, the timestamp starts at 0, and user stays null until assigned.
 */
class CacheEntry {
    var key: String = ""
    var value: String = ""
    var user: m_2? = null
    var updatedAt: Long = 0L
}
