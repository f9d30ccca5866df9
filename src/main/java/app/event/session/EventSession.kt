/*
 * Session controls; syncSession suspends, so it needs a coroutine to call it.
 */
package app.event.session

interface EventSession {
    fun setEnabled(enable: Boolean)

    fun clearSession()

    fun setChannel(channel: String)

    suspend fun syncSession()
}
