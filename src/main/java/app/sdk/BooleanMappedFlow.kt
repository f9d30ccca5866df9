/*
 * Wraps a Boolean flow and re-emits each upstream value unchanged and in order to the collector.
 */
package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanMappedFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
  override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect { enabled ->
      collector.emit(enabled)
    }
  }
}
