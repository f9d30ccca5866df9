/*
 * Starts the app while the stats server refuses every batch. It waits until at least two refused
 * batches have arrived and the stored static properties hold the looked-up IP, then lets the
 * server accept. The first accepted batch must contain every event of the first refused one,
 * matched by name and log time, so refused rows stay stored and are sent again. Its app_start
 * events are checked for device and static fields, its headers for the install code and user id,
 * and the event table for rows marked as sent.
 */
package app.sdk

import android.os.Build
import app.stats.storage.SunDatabaseHolder
import backend.Backend
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person
import stock.net.DeviceInfo

/**
 * Event reporting from the app's start: the events that the start reports are stored and go to
 * the stats server in a batch, with the device and static properties; a refused batch stays
 * stored and goes with a later one.
 */
@RunWith(HostRunner::class)
class EventUploadTest {

    private val person = Person()

    @Test
    fun theStartsEventsReachTheStatsServerWithTheDevicePropertiesAndARefusedBatchGoesLater() {
        val backend = Backend.current!!
        // The server refuses the batches until the device's IP has been looked up and stored.
        backend.refuseStats(Int.MAX_VALUE)
        person.startToMain()
        val props = SunDatabaseHolder.instance.staticPropsDao2()
        // Both conditions are needed. Refused batches alone could arrive before the IP is stored,
        // and the later accepted batch must carry country_ip.
        assertTrue(person.waitFor(60_000) {
            backend.statBatches.size >= 2 && runBlocking(SunDatabaseHolder.dispatcher) { props.latestProps().countryIp } == "127.0.0.1"
        })
        // With refusals set to zero, the test waits for any batch the server accepts.
        backend.refuseStats(0)
        assertTrue(person.waitFor(60_000) { backend.statBatches.any { it.accepted } })

        // Only the first two batches are checked as refused. Any further batches before the
        // accepted one are not compared.
        val (first, second) = backend.statBatches.take(2)
        assertFalse(first.accepted || second.accepted)
        val sent = backend.statBatches.first { it.accepted }
        // An event's key is its name plus its log_time, for example app_start@ followed by the
        // millisecond time. The same stored row therefore matches across batches.
        fun key(event: com.google.gson.JsonObject) = event["event_name"].asString + "@" + event["args"].asJsonObject["log_time"].asLong
        assertTrue(sent.events.map(::key).containsAll(first.events.map(::key)))

        // The privacy dialog's and the splash's app_start, each with the device and static properties.
        val starts = sent.events.filter { it["event_name"].asString == "app_start" }
        assertTrue(starts.size >= 2)
        for (event in starts) {
            val args = event["args"].asJsonObject
            assertEquals(Build.MODEL, args["device_model"].asString)
            assertEquals(Build.BRAND, args["device_brand"].asString)
            assertTrue(args["device_system_version"].asString.startsWith("Android"))
            assertEquals(100, args["sun__session_id"].asInt)
            assertEquals("127.0.0.1", args["country_ip"].asString)
            // These keys only need to be present; their values are not compared.
            for (key in listOf("app_id", "apk_version", "device_network", "resolution", "brand", "model")) assertTrue(key, args.has(key))
        }
        // Sent as the activated device.
        assertEquals(DeviceInfo.instance.getInstallCode(), sent.exHead["i_code"])
        // The device's stored properties take its install code when the environment syncs.
        assertTrue(person.waitFor {
            runBlocking(SunDatabaseHolder.dispatcher) { JsonParser.parseString(props.latestProps().props).asJsonObject["i_code"]?.asString } == sent.exHead["i_code"]
        })
        // The uid header holds the user id as a decimal string.
        assertEquals(DeviceInfo.instance.getUserId().toString(), sent.phead["uid"])
        // The sent rows are marked, no longer pending.
        val dao = SunDatabaseHolder.instance.eventDao2()
        // The count of rows marked as sent must at least cover this batch's events. Rows from
        // other accepted batches may add to it.
        assertTrue(runBlocking(SunDatabaseHolder.dispatcher) { dao.garbageSummary().count } >= sent.events.size)
    }
}
