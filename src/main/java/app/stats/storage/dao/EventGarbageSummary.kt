/*
 * Row count and highest id returned by EventDao.garbageSummary.
 */
package app.stats.storage.dao

data class EventGarbageSummary(
    val count: Int,
    val maxId: Int,
)
