package app.event

import androidx.collection.ArrayMap
import app.event.config.EventApiConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class EventContext {

    val params: Map<String, String> = ArrayMap()
    var eventFlow: Flow<String> = emptyFlow()
    val listeners = ArrayList<EventListener>()

    /**
     * Writes through the read-only params view by casting, and returns this for chaining.
     */
    fun addParam(key: String, value: String): EventContext {
        (params as ArrayMap<String, String>)[key] = value
        return this
    }

    fun addListener(listener: EventListener) {
        listeners.add(listener)
    }

    companion object {
        /**
         * One instance, made with the companion on first use, so EventManager reads params and
         * listeners from it.
         */
        private val instance = EventContext()
        fun getInstance()= instance
    }

    val defaults = EventApiConfig()
}
