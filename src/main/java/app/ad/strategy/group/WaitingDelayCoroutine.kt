/*
 * Waits delayMillis before a restart. If the second slot's shared-pool listener is an enabled
 * ListenerSource, it then suspends until that listener's state flow reports false. Afterwards it
 * moves to state 4 while the second strategy is inside its freshness time window, or to state 1 to
 * restart. A cancelled delay goes to state 5 instead.
 */
package app.ad.strategy.group

import e.s.a.cache.pool.BiddingHolder
import ad.config.SlotArray
import e.s.a.d.f.queue.StateMachine
import ad.strategy.load.StrategyRegistry
import ad.waterfall.limit.UserFreshnessGate
import app.config.listener.ListenerSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlin.coroutines.coroutineContext

internal class WaitingDelayCoroutine(
    private val group: GroupStrategy,
    private val delayMillis: Long,
    private val controller: StateMachine,
    private val config: SlotArray,
) {
    suspend fun run(scope: CoroutineScope) {
        group.logger4.info("", "${group.context}; will restart flow after [$delayMillis]")
        try {
            delay(delayMillis)
        } catch (e: Exception) {
            controller.setState(5)
            return
        }
        // compareAndSet clears the registered strategy's job only if it still holds this
        // coroutine's job, leaving any newer job untouched.
        StrategyRegistry.findStrategy(config.second.strategyName).job.compareAndSet(coroutineContext.job, null)

        if (config.hasSecond) {
            val pool = BiddingHolder.sharedPool.getListener(config.second.strategyName)
            if (pool is ListenerSource) {
                val service = pool as ListenerSource
                if (service.isEnabled) {
                    group.logger4.warn("", "${group.context}; the inventory [${config.second.strategyName}] is full, suspend, waiting for consume")
                    // Suspend until the first false value arrives
                    FilteredFlow(service.stateFlow)
                        .take(1)
                        .collect(ResumeCollector)
                }
            }
        }
        // No transition happens if the scope was cancelled while waiting on the inventory.
        if (scope.isActive) {
            if (UserFreshnessGate.isInTimeWindow(config.second.strategyName)) {
                controller.setState(4)
            } else {
                group.logger4.info("", "${group.context}; restart flow")
                controller.setState(1)
            }
        }
    }
}
