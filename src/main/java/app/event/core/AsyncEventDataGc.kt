/*
 * Clears old event rows: it takes a garbage summary, passed in or queried on the sender's
 * dispatcher, and calls deleteBefore with its maxId when forced with any events or when the count
 * exceeds the batch size.
 */
package app.event.core

import app.sdk.SunDataLogger
import app.stats.storage.dao.EventGarbageSummary
import app.stats.storage.SunDatabaseHolder
import kotlinx.coroutines.withContext

internal class AsyncEventDataGc(
    private val cachedBatch: EventGarbageSummary?,
    private val dataSource: DataSender,
    private val forceGc: Boolean
) {

    suspend fun run() {
        val summary = cachedBatch
            ?: withContext(this.dataSource.dispatcher) {
                SunDatabaseHolder.instance.eventDao2().garbageSummary()
            }
        // A forced run removes any leftover events; otherwise only once they exceed one batch
        if (forceGc && summary.count > 0 || summary.count > dataSource.batchSize) {
            // With batchSize 100, a count of 150 deletes, while a count of 50 deletes only when
            // forceGc is set.
            withContext(dataSource.dispatcher) {
                SunDatabaseHolder.instance.eventDao2().deleteBefore(summary.maxId)
                SunDataLogger.debug(
                    "datagc",
                    "remove ${summary.count}, endWith: ${summary.maxId}"
                )
            }
        }
    }
}
