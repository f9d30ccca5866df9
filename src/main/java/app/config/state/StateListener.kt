package app.config.state

interface StateListener {

    fun onReady()

    /**
     * msg may be null, so handlers must not assume an error text.
     */
    fun onError(sid: Int, msg: String?)

    fun onStateChanged(state: ConfigState)

    // The names the space loader reports a stocked ad by: loading starts, and the ad is ready.
    fun onStart() = onReady()
    fun onSku(sku: ad.config.state.AdStateHolder) = onStateChanged(sku.getBidResult())
}
