package app.config.listener

interface ListenerSource {
    fun getStateFlow(): m.a.l2.c<Boolean>

    /**
     * Read directly for the present value, without going through getStateFlow.
     */
    val isEnabled: Boolean
}
