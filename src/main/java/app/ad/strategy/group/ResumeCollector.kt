package app.ad.strategy.group

import kotlinx.coroutines.flow.FlowCollector

/**
 * Paired with take(1), it only marks when the suspension may end.
 */
object ResumeCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only the arrival of a value matters; the value itself is ignored
    }
}
