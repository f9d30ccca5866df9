/*
 * Listens to stock state changes passed through ReadyFilter. When a strategy's ad first becomes
 * ready, it seeds that strategy's timestamp so loopIncrementDelay has a starting point. Here,
 * later READY events leave an existing timestamp untouched.
 */
package ad.waterfall.wait

import app.ad.loader.AdLoader
import app.ad.loader2.GlobalAdStateRecord
import ad.waterfall.wait.LoopFrozenCtl.cache
import ad.waterfall.wait.LoopFrozenCtl.logger
import ad.waterfall.wait.LoopFrozenCtl.loopIncrementKey
import app.sku.SkuStateChange
import kotlinx.coroutines.flow.FlowCollector

internal object StockingObserver {

    suspend fun observe() {
        val collector = StockingCollector
        GlobalAdStateRecord.instance()
            .skuStateFlow
            .asFlow()
            .collect(ReadyFilter(collector))
    }

    private object StockingCollector : FlowCollector<Result<SkuStateChange>> {

        override suspend fun emit(value: Result<SkuStateChange>) {
            val sc = value.getOrNull() ?: return
            val ownerStg =
                sc.sku.adObject.params.first as String
            // Resolves the owner to its strategy type, the name loopIncrementDelay reads, and
            // falls back to the raw name when no config is loaded.
            val safeOwnerStg =
                AdLoader.currentConfig()
                    ?.getStrategyType(ownerStg) ?: ownerStg
            // first stocking: record the timestamp under both names
            if (cache.getLong(
                    safeOwnerStg.loopIncrementKey(),
                    0L
                ) == 0L
            ) {
                logger.debug(
                    "inv",
                    "[$safeOwnerStg] first stocking, from: [$ownerStg]"
                )
                val now = System.currentTimeMillis()
                // Both keys get the same timestamp, the way resetFrozenState writes its pair.
                cache.putLong(
                    ownerStg.loopIncrementKey(),
                    now
                )
                cache.putLong(
                    safeOwnerStg.loopIncrementKey(),
                    now
                )
            }
        }
    }
}
