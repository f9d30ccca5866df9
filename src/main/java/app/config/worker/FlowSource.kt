/*
 * Supplies a flow of nullable Result<Int> values through a single getter.
 */
package app.config.worker

interface FlowSource {
    fun getFlow() : kotlinx.coroutines.flow.Flow<Result<Int>?>
}
