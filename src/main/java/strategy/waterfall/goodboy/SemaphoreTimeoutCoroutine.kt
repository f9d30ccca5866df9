/*
 * Waits 15 * 800 = 12000 ms, then reports waiting_timeout to every listener and stops the owner,
 * unless it is cancelled first.
 */
package strategy.waterfall.goodboy

import kotlinx.coroutines.delay

class SemaphoreTimeoutCoroutine(
    private val owner: FgnLoadStrategy,
) {

    suspend fun run() {
        delay(15 * 800L)
        owner.logger3.debug("", "${owner.context}, semaphore timeout")
        owner.stateListeners.snapshot().forEach {
            it.onError(-1, "waiting_timeout")
        }
        owner.stop()
    }

}
