/*
 * Builds one EventEntity from a named event and its source map, then stores it through the event
 * DAO. After saving, it clears the source map and hands off to the data sender. Before sending, it
 * stamps the sender's lastSendTime, but only if gcRunning was false until then. It then waits for
 * sendData(false), run on the sender's dispatcher.
 */
package app.event.core

import androidx.collection.ArrayMap
import app.sdk.SunDataLogger
import app.sdk.SunDataSdk
import app.stats.storage.SunDatabaseHolder
import app.stats.storage.dao.EventEntity
import com.mc.gates.event_sundata.persistent.Serializer
import kotlinx.coroutines.withContext

internal class SendEventCoroutine(
    private val eventName: String,
    private val eventValue: String,
    private val level: Int,
    private val status: Int,
    private val source: ArrayMap<String, Any>,
    private val core: EventCore
) {

    suspend fun invokeSuspend() {
        val event = EventEntity().apply {

            type = 0
            eventName = this@SendEventCoroutine.eventName
            eventValue = this@SendEventCoroutine.eventValue
            this.level = this@SendEventCoroutine.level
            this.status = this@SendEventCoroutine.status

            // lastModified, sequence and flags all take one millisecond timestamp, so events saved
            // within the same millisecond share all three.
            val identityValue = System.currentTimeMillis()
            lastModified = identityValue
            sequence = identityValue
            flags = identityValue

            // If Gson throws, the event is still saved, but with an empty source instead of
            // failing the insert.
            this.source = try {
                Serializer.getGson().toJson(this@SendEventCoroutine.source)
            } catch (e: Exception) {
                ""
            }
        }

        val eventDao = SunDatabaseHolder.instance.eventDao2()
        // The insert comes before the send below, so the new event is already in storage when
        // sendData runs.
        eventDao.insert(event)

        SunDataSdk.getInstance()
        SunDataLogger.debug(
            "eventc",
            "event saved (${eventName})"

        )

        // This empties the caller's own map object, so callers must not reuse its contents after
        // this call.
        source.clear()

        val sender = core.dataSender
        // Only the call that moves gcRunning from false to true stamps lastSendTime; while it
        // stays true, later events leave the time unchanged.
        if (sender.gcRunning.compareAndSet(false, true)) {
            sender.lastSendTime = System.currentTimeMillis()
        }

        // The suspend function waits here until sendData finishes on the sender's dispatcher.
        withContext(core.dataSender.dispatcher) { core.dataSender.sendData(false) }


    }
}
