/*
 * Callback type held in SunDataSdk.listeners; takes an event name and mutable map.
 */
package app.sdk

interface EventSender {
    fun send(event: String, map: MutableMap<String, Any>)
}
