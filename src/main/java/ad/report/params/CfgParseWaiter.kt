/*
 * Suspends until the owner's status flow reports a value above 1, and gives up after three
 * seconds.
 */
package ad.report.params

import app.flow.collect.FlowErrorHandlers
import app.flow.collect.collectSafely
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withTimeout

class CfgParseWaiter(
    private val owner: BuildInApi
) {
    suspend fun wait() {
        // If no value above 1 arrives within 3000 ms, withTimeout cancels the collection and
        // throws to the caller.
        withTimeout(3000L) {
            owner.statusFlow.cancelableStateChangedFlow()
                .collectSafely(FlowErrorHandlers.ON_ERROR_LITE_CANCEL) {
                    (it.getOrNull() ?: 0).let { value ->
                        // Throwing ends the collection once the value passes 1
                        if (value > 1) {
                            throw CancellationException("cfg ok")
                        }
                    }
                }
        }
    }
}
