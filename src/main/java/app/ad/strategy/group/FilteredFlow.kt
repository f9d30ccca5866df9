/*
 * A Boolean flow view that, on each collect, lets only the upstream's false values through by
 * wrapping the collector in FilterNotCollector.
 */
package app.ad.strategy.group

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FilterNotCollector(collector))
    }
}
