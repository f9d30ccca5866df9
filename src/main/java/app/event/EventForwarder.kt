/*
 * Forwards every send and flush call unchanged to the EventManager singleton, which it captures
 * once at construction; isAdScope matches exactly the two scopes "ad" and "ad:sd".
 */
package app.event

class EventForwarder : EventSink {
    private val manager = EventManager.getInstance()

    companion object {
        val instance = EventForwarder()
    }

    override fun send(event: String, eventScope: String, eventType: String, map: Map<String, Any>) {
        manager.send(event, eventScope, eventType, map)
    }

    fun isAdScope(scope: String): Boolean {
        return scope == "ad" || scope == "ad:sd"
    }

    override fun flush() {
        manager.flush()
    }
}
