/*
 * Loads the one layer keyed by the given ecpm and passes its results to a LayerResultConsumer. If
 * mix.layers returns null for that key, a one-item flow holding a NullPointerException failure is
 * collected instead. The consumer still runs in that case and can advance the queue or finish the
 * waterfall.
 */
package ad.strategy.load2

import e.s.a.d.f.queue.ConsumeQueue
import app.log2.Logger
import kotlinx.coroutines.flow.flowOf

/**
 * 单层加载协程
 */
class SingleLayerLoadCoroutine(
    private val waterfall: WaterfallStrategy,
    private val ecpm: Number,
    private val layer: ConsumeQueue,
) {

    /**
     * 执行
     */
    suspend fun run() {
        val e = ecpm.toInt()
        // The stats attempts and ecpm are updated only when a layer exists for the key.
        val loader = waterfall.virtualWaterfall.mix.layers.get(e, null)?.let {
            waterfall.stats.attempts += 1
            waterfall.stats.ecpm = e
            waterfall.getLogger().info("${waterfall.describe()}", "[layer: $e]; start load")
            waterfall.LayerLoader(
                it,
                waterfall.virtualWaterfall.strategyName,
                waterfall.virtualWaterfall.strategyType,
            ).apply {
                // The start notice with price 0 is emitted after run() is called, and the
                // counter's first completed state becomes the collected flow.
                run()
                // 通知该层开始加载
                waterfall.resultFlow.emit(EcpmValue(e).apply {
                    price = 0
                })
            }.counter.resultQueue.firstStateCompletedFlow()
        } ?: flowOf(Result.failure(NullPointerException("No layer found with ecpm[$e]")))

        // 收集结果
        loader.collect(LayerResultConsumer(waterfall, e, layer))
    }

}
