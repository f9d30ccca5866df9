/*
 * Sets a send policy with a one-hour interval and a cap of 15 events, then reports events one at a
 * time until the first batch arrives; that batch must hold exactly 15. It then shortens the
 * interval to 1 s and reports three events at fixed offsets from that first send. Only the event
 * at 5.2 s may trigger a second batch, and that batch carries all three.
 */
package app.sdk

import app.Router
import app.stats.storage.SunDatabaseHolder
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import plugin.track.Tracker
import start.HostRunner
import start.Person

/**
 * The send policy from the app's start: stored events go as soon as there are maxCacheCount of
 * them, and fewer go once maxInterval has passed, an interval of at least 5 s.
 */
@RunWith(HostRunner::class)
class SendPolicyTest {

    private val person = Person()
    private val backend = Backend.current!!
    private val dao = SunDatabaseHolder.instance.eventDao2()

    /**
     * Counts stored event rows on the database's dispatcher, blocking the test thread until the
     * count is read.
     */
    private fun pending() = runBlocking(SunDatabaseHolder.dispatcher) { dao.count() }

    @Test
    fun eventsGoAtTheCountOrAfterTheInterval() {
        // An hour between flushes: only the rules of each new event send.
        SunDataSdk.instance.sendPolicy = SendPolicy(maxInterval = 3_600_000, maxCacheCount = 15)
        // Audited, the app asks for no ads, whose engine would report events of its own meanwhile.
        backend.setPass(false)
        person.startToMain()
        val tracker = Router.getService(Tracker::class.java, "")

        // Count: nothing goes below 15 stored events, all 15 go with the 15th.
        while (backend.statBatches.isEmpty()) {
            // Seeing the new row means its send check is done: both run in one go on the store's thread.
            val before = pending()
            assertTrue(before < 15)
            tracker.report("policy_count", emptyMap())
            // Each round waits for either a batch or one more stored row, so the next report never
            // overlaps the previous one's send check.
            assertTrue(person.waitFor { backend.statBatches.isNotEmpty() || pending() > before })
        }
        // Taken right after the batch is seen; the offsets below are measured from this time.
        val sentAt = System.currentTimeMillis()
        assertEquals(15, backend.statBatches.single().events.size)

        // Interval: a 1 s interval counts as 5 s from the last send; each event is reported at
        // its time after that send, however long the steps before it took.
        SunDataSdk.instance.sendPolicy = SendPolicy(maxInterval = 1_000, maxCacheCount = 15)
        for (at in listOf(0L, 2_000L, 5_200L)) {
            // Sleeps until the offset from the first send, or not at all if that moment has
            // already passed.
            Thread.sleep(maxOf(0L, sentAt + at - System.currentTimeMillis()))
            val before = pending()
            tracker.report("policy_interval", emptyMap())
            assertTrue(person.waitFor { backend.statBatches.size > 1 || pending() > before })
            // At 0 s and 2 s the 5 s floor has not been reached. At 5.2 s it has, so only then
            // does a second batch exist.
            assertEquals(at == 5_200L, backend.statBatches.size > 1)
        }
        // The second batch holds all three interval events, including the ones stored at 0 s and 2
        // s.
        assertEquals(3, backend.statBatches.last().events.count { it["event_name"].asString == "policy_interval" })
    }
}
