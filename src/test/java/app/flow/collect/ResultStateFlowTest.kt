/*
 * Checks ResultStateFlow's reads through getSuccessValue and firstStateCompletedFlow, and its
 * timed drop when built leak-safe. The drop is driven by idling Robolectric's main looper rather
 * than by real time.
 */
package app.flow.collect

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

@RunWith(HostRunner::class)
class ResultStateFlowTest {

    @Test
    fun readersSeeOnlyRealResults() {
        // A new flow holds no value, so getSuccessValue gives null.
        val flow = ResultStateFlow<Int>()
        assertNull(flow.getSuccessValue())
        flow.emit(Result.success(4))
        // firstStateCompletedFlow's first element is the emitted success.
        assertEquals(4, runBlocking { flow.firstStateCompletedFlow().first() }.getOrNull())
        // fail(null) still stores a failure, and its exception message is "fail".
        flow.fail(null)
        assertEquals("fail", flow.getSuccessValue()!!.exceptionOrNull()!!.message)
    }

    @Test
    fun aLeakSafeResultIsDroppedThreeSecondsAfterTheLastEmit() {
        // Emits at t=0 and t=2 s, and reads at t=4 s, 2 s after the last emit. Value 2 is still
        // there, so the second emit restarted the 3-second countdown. At t=6 s, 4 s after the last
        // emit, the value is gone.
        val flow = ResultStateFlow<Int>(leakSafe = true)
        flow.emit(Result.success(1))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        flow.emit(Result.success(2))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(2, flow.getSuccessValue()!!.getOrNull())
        ShadowLooper.getShadowMainLooper().idleFor(Duration.ofSeconds(2))
        assertNull(flow.getSuccessValue())
    }
}
