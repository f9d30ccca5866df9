/*
 * Callbacks for when a sku becomes ready, is consumed, or is dropped with a reason.
 */
package app.sku

import ad.config.state.AdStateHolder

interface SkuListener {
    fun onReady(sku: AdStateHolder)
    fun onConsumed(sku: AdStateHolder)
    fun onDropped(sku: AdStateHolder, reason: String)
}
