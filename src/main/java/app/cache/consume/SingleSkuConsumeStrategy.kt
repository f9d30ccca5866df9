/*
 * Narrows a notified pool list to exactly one sku and passes it to consumeSku.
 */
package app.cache.consume

import ad.config.state.AdStateHolder as EcpmData
import app.config.AppIds
import app.config3.GatesConfig

abstract class SingleSkuConsumeStrategy(ctx: AppIds): ConsumeStrategy(ctx) {

    override fun filterSkus(list: List<EcpmData>): List<EcpmData> {
        // single() throws unless the list has exactly one sku, and onNotify catches that as a
        // filter error.
        return listOf(list.single())
    }

    override fun consumeSkus(filtered: List<EcpmData>) {
        val sku = filtered.single()
        GatesConfig.instance.getLogger("consume")
            .getTaggedLogger()
            .debug("$ctx; on consume sku")
        consumeSku(sku)
    }

    /**
     * 真正消费的sku
     */
    protected abstract fun consumeSku(sku:EcpmData)
}
