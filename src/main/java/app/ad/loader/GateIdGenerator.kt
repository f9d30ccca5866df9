/*
 * Issues increasing ids from two lazily created counters, each read once from persistent storage
 * and raised to a floor, and writes each new id back so numbering resumes after a restart.
 */
package app.ad.loader

import app.kvstore.AppStorage
import java.util.concurrent.atomic.AtomicInteger

object GateIdGenerator {

    internal val store = AppStorage.getInstance()

    val sidCounter by lazy {
        var currentId = store.getInt("gates_id:sid", 0)
        if (currentId < 500000) currentId = 500000
        AtomicInteger(currentId)
    }
    private val aidCounter by lazy {
        var currentId = store.getInt("gates_id:aid", 0)
        if (currentId < 100000) currentId = 100000
        AtomicInteger(currentId)
    }

    fun nextAid(): Int {
        val id = aidCounter.incrementAndGet()
        store.putInt("gates_id:aid", if (id < 0) 0 else id)
        return id
    }
}
