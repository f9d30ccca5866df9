/*
 * Handles each result of one layer load: a success raises the waterfall's level, is checked with
 * isAcceptable and is republished as an EcpmValue with price 1.
 */
package ad.strategy.load2

import e.s.a.d.f.queue.ConsumeQueue
import kotlinx.coroutines.flow.FlowCollector

/**
 * 消费层加载结果
 */
class LayerResultConsumer<T>(
    private val waterfall: WaterfallStrategy,
    private val ecpm: Number,
    private val layer: ConsumeQueue,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        var acceptable = false
        if (value.isSuccess) {
            waterfall.stats.level += 1
            val e = ecpm.toInt()
            val ad = value.getOrNull()
            acceptable = waterfall.isAcceptable(e, ad)
            waterfall.resultFlow.emit(EcpmValue(e).apply {
                price = 1
            })
        }
        // 当当前广告可接受或者无可消费层级时结束加载
        if (acceptable || !layer.consumeNext()) {
            // Short-circuiting skips consumeNext once an ad is acceptable, so a failure ends
            // loading only when consumeNext returns false.
            waterfall.finishLoad(waterfall.stats.level)
        }
    }
}
