/*
 * Receives events and flush requests; EventManager and EventForwarder implement it.
 */
package app.event

interface EventSink {
    fun send(event: String, eventScope: String, eventType: String, map: Map<String, Any>)

    fun flush()
}
