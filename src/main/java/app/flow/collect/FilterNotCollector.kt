/*
 * Forwards every upstream value except Unit to the downstream collector, silently dropping Unit
 * values.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value !is Unit)
            downstream.emit(value)
    }
}
