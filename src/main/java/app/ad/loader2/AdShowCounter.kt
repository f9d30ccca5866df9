/*
 * Counts ad shows per ad type in two ways. One count is a sequence kept in the "gates:adast" store
 * repo, so it carries over between processes; the other is an in-memory counter that starts at
 * zero in each process.
 */
package app.ad.loader2

import app.kvstore.AppStorage
import java.util.concurrent.atomic.AtomicInteger

object AdShowCounter {

    private val storageLazy = lazy { AppStorage.getInstance().forRepo("gates:adast") }

    private val helperCache = HashMap<String, AdTypeEntry>()

    class AdTypeEntry(val adType: String) {
        val sequenceKey: String = adType + ":show:useq"
        val showCount: AtomicInteger = AtomicInteger()
    }

    /** Returns the persisted show sequence and the in-process show count for [adType]. */
    fun recordShow(adType: String): Pair<Int, Int> {
        val entry = synchronized(helperCache) {
            // Each ad type gets one entry, created on first use and reused, so its counter keeps
            // growing for the life of the process.
            helperCache.getOrPut(adType) { AdTypeEntry(adType) }
        }
        val seqKey = entry.sequenceKey

        // A type with no stored value reads 0, so its first show yields sequence 1.
        val sequence = synchronized(seqKey) {
            storageLazy.value.getInt(seqKey, 0)
        } + 1
        synchronized(seqKey) {
            storageLazy.value.putInt(seqKey, sequence)
        }

        val count = entry.showCount.incrementAndGet()
        return sequence to count
    }
}
