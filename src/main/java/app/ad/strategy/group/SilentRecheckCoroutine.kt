/*
 * Waits out a silent period of delayMillis, then re-enters state 3 to check again if the scope is
 * still active.
 */
package app.ad.strategy.group

import e.s.a.d.f.queue.StateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class SilentRecheckCoroutine(
    private val group: GroupStrategy,
    private val delayMillis: Long,
    private val controller: StateMachine,
) {
    suspend fun run(scope: CoroutineScope) {
        group.logger4.info("", "${group.context}; in silent time, recheck flow after [$delayMillis]")
        delay(delayMillis)
        // Skipped when the scope was cancelled during the delay, so no transition follows a stop.
        if (scope.isActive) {
            controller.setState(3)
        }
    }
}
