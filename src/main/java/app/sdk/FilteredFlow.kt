/*
 * Re-emits every upstream value except Unit, in order, so collectors never receive the Unit
 * object.
 */
package app.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<Any>) : Flow<Any> {
  override suspend fun collect(collector: FlowCollector<Any>) {
    upstream.collect { value ->
      if (value !is Unit) {
        collector.emit(value)
      }
    }
  }
}
