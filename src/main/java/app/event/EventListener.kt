/*
 * Callback that EventManager.send calls synchronously with the merged, mutable event map.
 */
package app.event

fun interface EventListener {
    fun onEvent(event: String, eventScope: String, eventType: String, map: MutableMap<String, Any>)
}
