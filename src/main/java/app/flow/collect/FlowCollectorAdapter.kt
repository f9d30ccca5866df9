/*
 * Turns a suspending lambda into a FlowCollector that invokes it per emitted value.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorAdapter<T>(private val action: suspend (T) -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) = action(value)
}
