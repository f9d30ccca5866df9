/*
 * Picks the single sku to show for the controller's current request and hands it to the given
 * callback. getPool lists the request's strategies and returns the shared-pool listener for a sole
 * named strategy, or a router-built pool keyed by the request's provider for several; it returns
 * null when none apply, which makes run stop with a warning.
 */
package app.cache.consume

import e.s.a.cache.pool.BiddingHolder
import app.config.listener.ListenerList
import ad.config.state.AdStateHolder as EcpmData
import app.info.AdInfoHelper
import app.ad.loader.AdLoader
import app.config.AppIds
import app.config3.GatesConfig
import app.model.ValueCallback

class InventoryConsumeStrategy(ctx: AppIds, private val consumer: ValueCallback<EcpmData>): SingleSkuConsumeStrategy(ctx) {

    override fun getPool(): ListenerList? {
        // The controller must already hold a request; a null one throws here.
        val request = AdInfoHelper.getController(ctx).request!!
        val stgs = AdLoader.instance.listStgs(request)

        if (stgs.isEmpty()) {
            GatesConfig.instance.getLogger("consume").getTaggedLogger().warn("$ctx; no cache for [$stgs]")
            return null
        }

        val pool = if (stgs.size == 1) {
            val strategy = stgs[0].strategy
            if (strategy.isNullOrEmpty()) {
                GatesConfig.instance.getLogger("consume").getTaggedLogger().warn("$ctx; invalid strategy [$stgs]")
                return null
            }
            return BiddingHolder.sharedPool.getListener(strategy)
        } else {
            val tmp = ArrayList<String>(stgs.size)
            stgs.forEach {
                val k = when ((it.type ?: "").lowercase()) {
                    "video" -> "video"
                    "splash" -> "splash"
                    "plaque", "plaquevideo" -> "plaque"
                    "msg" -> "msg"
                    else -> "unknown"
                }
                tmp.add(k)
            }
            BiddingHolder.strategyRouter.buildPool(request.adProvider, tmp)
        }

        return pool
    }

    override fun consumeSku(sku: EcpmData) {
        GatesConfig.instance.getLogger("consume:show")
            .getTaggedLogger()
            .info("$ctx; will show [req: ${sku.getAdData()},]")
        // The sku is marked consumed before the callback sees it.
        sku.consume()
        consumer.accept(sku)
    }
}
