/*
 * Waits one second, then returns the controller to state 3 unless the given scope was cancelled.
 */
package app.ad.strategy.group

import e.s.a.d.f.queue.StateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ResetLoopDelayCoroutine(
        private val group: GroupStrategy,
        private val controller: StateMachine,
        ) {
    suspend fun run(scope: CoroutineScope) {
        group.logger4.info("", "${group.context}; reset loop delay ctl")
        delay(1000L)
        // A cancelled scope leaves the state untouched, so a stopped strategy is not restarted.
        if (scope.isActive) {
            controller.setState(3)
        }
    }
}
