/*
 * Wraps a collector and forwards only successful state changes whose state is READY, by identity.
 * Failures and every other state are dropped.
 */
package ad.waterfall.wait

import app.sku.SkuStateChange
import ad.config.state.AdStateHolder.AdState as StockState
import kotlinx.coroutines.flow.FlowCollector

internal class ReadyFilter(private val upstream: FlowCollector<Result<SkuStateChange>>) :
    FlowCollector<Result<SkuStateChange>> {

    override suspend fun emit(value: Result<SkuStateChange>) {
        val sc = value.getOrNull() ?: return
        if (sc.state === StockState.READY) {
            upstream.emit(value)
        }
    }
}
