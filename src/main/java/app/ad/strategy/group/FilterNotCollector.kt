/*
 * Passes each false value on to the downstream collector and drops every true one.
 */
package app.ad.strategy.group

import kotlinx.coroutines.flow.FlowCollector

class FilterNotCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) downstream.emit(value)
    }
}
