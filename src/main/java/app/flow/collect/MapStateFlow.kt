/*
 * Wraps upstream so each collection routes through MapStateCollector, unwrapping Result values
 * before the collector sees them.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapStateFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MapStateCollector(collector))
    }
}
