/*
 * Moves the state machine to state 3 once the main battle emits its result, logging whether it
 * succeeded.
 */
package app.ad.strategy.group

import e.s.a.d.f.queue.StateMachine
import kotlinx.coroutines.flow.FlowCollector

internal class MainBattleCollector(
    private val group: GroupStrategy,
    private val controller: StateMachine,
): FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        group.logger4.info("", "${group.context}; main-battle finished. [result:${value.isSuccess}]")
        controller.setState(3)
    }
}
