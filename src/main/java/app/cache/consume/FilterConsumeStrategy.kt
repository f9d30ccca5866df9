/*
 * Discards skus that are still usable in a fixed pool: it reads the list through loadSkuList,
 * keeps only ready entries and marks each one by setting its ad id to timeout.
 */
package app.cache.consume

import app.config.listener.ListenerList
import ad.config.state.AdStateHolder as EcpmData
import app.config.AppIds
import app.config3.GatesConfig

/**
 * 丢弃缓存池中仍可用的sku
 */
class FilterConsumeStrategy(ctx: AppIds, private val pool: ListenerList): ConsumeStrategy(ctx) {

    override fun consumeSkus(filtered: List<EcpmData>) {
        filtered.forEach {
            GatesConfig.instance.getLogger("consume:discard")
                .getTaggedLogger()
                .warn("$ctx; discard, from:${it.getAdData()}, [${it.getAdId()}], [${it.getBidResult()}]")
            it.setAdId("timeout")
        }
    }

    /**
     * With three skus of which two report isReady, only those two are returned and relabelled.
     */
    override fun filterSkus(list: List<EcpmData>): List<EcpmData> {
        val sku = ArrayList<EcpmData>()
        list.forEach {
            if (it.isReady()) sku.add(it)
        }
        return sku
    }

    override fun getPool(): ListenerList {
        return pool
    }

    override fun prepareList(source: ListenerList): List<EcpmData> {
        return source.loadSkuList()
    }
}
