/*
 * Chooses the listener pool an ad is shown from and consumes one holder from it. getPool looks up
 * the request meta for ctx and asks BiddingHolder's registry for the provider's pool. consumeSku
 * marks the holder consumed and then passes it to consumeListener.
 */
package app.ad.consume

import app.config3.GatesConfig
import ad.config.state.AdStateHolder
import app.info.AdInfoHelper
import e.s.a.cache.pool.BiddingHolder
import app.cache.consume.SingleSkuConsumeStrategy
import app.config.AppIds
import app.config.listener.ListenerList
import app.log2.Logger
import app.model.ValueCallback

class ShowConsumer(
    ctx: AppIds,
    val childType: String,
    val consumeListener: ValueCallback<in AdStateHolder>
) : SingleSkuConsumeStrategy(ctx) {

    override fun getPool(): ListenerList? {
        // 根据广告请求信息获取广告请求池
        val meta = AdInfoHelper.of(ctx).getMeta()
        if (meta == null) {
            GatesConfig.LoggerFactory.create("consume:show").get().warn("$ctx; meta is null")
            return null
        }
        GatesConfig.LoggerFactory.create("consume:show").get().debug("$ctx; require inv [${meta.adProvider}, $childType]")

        val stgType = childType
        val empty = stgType.isEmpty()
        // An empty childType reuses the type the provider's pool was first registered with, or
        // gets an empty list if there is none; otherwise that type's pool is created on demand.
        val colourPool = if (empty) {
            BiddingHolder.listenerRegistry.getPoolByName(meta.adProvider)
        } else {
            BiddingHolder.listenerRegistry.getOrCreatePool(meta.adProvider, stgType)
        }
        return colourPool
    }

    override fun consumeSku(sku: AdStateHolder) {
        // 核心逻辑：消费广告
        GatesConfig.LoggerFactory.create("consume:show").get().info("$ctx; will show [req: ${sku.getAdData()},]")
        // The holder is already consumed by the time the listener sees it.
        sku.consume()
        consumeListener.accept(sku)
    }
}
