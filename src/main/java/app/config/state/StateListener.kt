package app.config.state

interface StateListener {

    fun onReady()

    /**
     * msg may be null, so handlers must not assume an error text.
     */
    fun onError(sid: Int, msg: String?)

    fun onStateChanged(state: ConfigState)
}
