/*
 * Wraps upstream so each collection routes through MapCollector, unwrapping Result values before
 * the collector sees them.
 */
package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapFlow(private val upstream: Flow<Any?>): Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(MapCollector(collector))
    }
}
