/*
 * Wraps upstream so each collection passes through a FilterNotCollector, dropping Unit values
 * before the given collector.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotFlow(private val upstream: Flow<Any?>): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterNotCollector(collector))
    }
}
