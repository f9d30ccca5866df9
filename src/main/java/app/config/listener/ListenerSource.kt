package app.config.listener

interface ListenerSource {
    fun getStateFlow(): kotlinx.coroutines.flow.Flow<Boolean>

    /**
     * Read directly for the present value, without going through getStateFlow.
     */
    val isEnabled: Boolean
}
