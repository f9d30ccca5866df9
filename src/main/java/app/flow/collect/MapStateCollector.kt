/*
 * Expects each upstream value to be a Result, emitting its success value downstream or throwing
 * its failure.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class MapStateCollector(private val downstream: FlowCollector<Any?>): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        downstream.emit(

            value = (value as Result<Any?>).getOrThrow()
        )
    }
}
