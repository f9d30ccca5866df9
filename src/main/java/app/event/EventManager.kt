/*
 * Dispatches events in two stages. First, send copies the caller's map, adds device info and
 * EventContext params, then the scope and type keys. Next, it calls the EventContext listeners on
 * the caller's thread. Last, it queues delivery to the registered sinks on a coroutine scope that
 * runs one task at a time. The read-write lock lets addListener change the sink list while
 * dispatch reads it. Exceptions from a sink are swallowed, so the other sinks still get the event.
 */
package app.event

import androidx.collection.ArrayMap
import app.event.device.DeviceInfoHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

class EventManager : EventSink {
    var enabled = false

    // 单线程顺序分发
    private val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    private val lock = ReentrantReadWriteLock()
    /**
     * Sinks that get each event; guarded by lock.
     */
    private val listeners = ArrayList<EventSink>()

    companion object {
        private val instance = EventManager()
        fun getInstance() = instance
    }

    override fun send(event: String, eventScope: String, eventType: String, map: Map<String, Any>) {
        // Copying keeps the caller's map untouched, including by the clear that runs after
        // delivery.
        val finalMap = ArrayMap<String, Any>().apply { putAll(map) }
        // 合并设备信息与公共参数
        val tempMap = HashMap<String, String>().apply {
            // If reading device info or params throws, tempMap keeps whatever it had already
            // gathered and send carries on.
            try {
                putAll(DeviceInfoHolder.deviceInfo)
                val params = EventContext.getInstance().params
                if (params.isNotEmpty()) putAll(params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Later puts win: a caller key "brand" is replaced by Build.BRAND, and event_scope and
        // event_type override every earlier value.
        finalMap.putAll(tempMap)
        finalMap["event_scope"] = eventScope
        finalMap["event_type"] = eventType

        val context = EventContext.getInstance()
        // These listeners run before sink delivery and get finalMap itself, so any entries they
        // add or change reach the sinks.
        context.listeners.forEach {
            it.onEvent(event, eventScope, eventType, finalMap)
        }

        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        it.send(event, eventScope, eventType, finalMap)
                    } catch (e: Exception) {
                    }
                }
                // Runs after every sink's send returns; a sink that keeps the map afterwards sees
                // it empty.
                finalMap.clear()
            }
        }
    }

    fun addListener(e: EventSink) {
        lock.write {
            // Registering the same sink twice, as judged by equals, adds it once.
            if (!listeners.contains(e)) {
                listeners.add(e)
            }
        }
    }

    override fun flush() {
        scope.launch {
            lock.read {
                listeners.forEach {
                    try {
                        it.flush()
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
