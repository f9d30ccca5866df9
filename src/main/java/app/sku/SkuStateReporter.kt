/*
 * Passes each sku callback to an optional delegate first, then records the matching READY,
 * CONSUMED or DROPPED state with the GlobalAdStateRecord singleton.
 */
package app.sku

import ad.config.state.AdStateHolder
import app.ad.loader2.GlobalAdStateRecord

class SkuStateReporter : SkuListener {
    /**
     * CachedSku.replaceListener swaps this delegate. While it is null, only the global record is
     * updated.
     */
    var delegate: SkuListener? = null
    override fun onReady(sku: AdStateHolder) {
        delegate?.onReady(sku)
        GlobalAdStateRecord.getInstance().pushSkuState(sku, AdStateHolder.AdState.READY)
    }

    override fun onConsumed(sku: AdStateHolder) {
        delegate?.onConsumed(sku)
        GlobalAdStateRecord.getInstance().pushSkuState(sku, AdStateHolder.AdState.CONSUMED)
    }

    override fun onDropped(sku: AdStateHolder, reason: String) {
        delegate?.onDropped(sku,reason)
        GlobalAdStateRecord.getInstance().pushSkuState(sku, AdStateHolder.AdState.DROPPED)

    }

}
