/*
 * Immutable pairing of an AdStateHolder with the AdState it moved into.
 */
package app.sku

import ad.config.state.AdStateHolder

class SkuStateChange(
    val sku: AdStateHolder,
    val state: AdStateHolder.AdState
)
