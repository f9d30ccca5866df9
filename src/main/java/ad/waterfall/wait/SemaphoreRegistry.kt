/*
 * Hands out one single-permit semaphore per name, created on first request under a lock, so
 * callers using the same name share mutual exclusion.
 */
package ad.waterfall.wait

import java.util.HashMap
import kotlinx.coroutines.sync.Semaphore

object SemaphoreRegistry {
    val semaphores = HashMap<String, Semaphore>()
    fun getSemaphore(name: String): Semaphore {
        synchronized(semaphores) {
            return semaphores.getOrPut(name) { Semaphore(1) }
        }
    }
}
