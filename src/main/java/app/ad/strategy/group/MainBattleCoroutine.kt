/*
 * Suspends on the result subject's first-completed flow and hands each emitted result to
 * MainBattleCollector, which advances to state 3.
 */
package app.ad.strategy.group

import e.s.a.d.f.queue.StateMachine

internal class MainBattleCoroutine(
    private val context: GroupMixStrategy,
    private val group: GroupStrategy,
    private val controller: StateMachine,
) {
    suspend fun run() {
        context.resultSubject.firstStateCompletedFlow()
            .collect(MainBattleCollector(group, controller))
    }
}
