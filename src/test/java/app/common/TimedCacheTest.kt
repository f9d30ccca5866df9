/*
 * Checks TimedCache by idling the work thread's looper in shadow time, so the expiry timings pass
 * without any real waiting.
 */
package app.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(HostRunner::class)
class TimedCacheTest {

    private fun idle(seconds: Long) = shadowOf(WorkThreadHolder.workThread.looper).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aValueIsTakenOnce() {
        val cache = TimedCache()
        cache.put("k", 1)
        assertEquals(1, cache.get("k"))
        // A get removes the value it returns.
        assertNull(cache.get("k"))
    }

    @Test
    fun theCacheEmptiesEightSecondsAfterTheLastPut() {
        val cache = TimedCache()
        cache.put("a", "first")
        idle(5)
        cache.put("b", "second")
        idle(5)
        // 10 s after the first put, but only 5 s after the last: both are still there.
        assertEquals("first", cache.get("a"))
        // Reading a above also removed it; 9 s after the last put the cache has emptied, so b is
        // gone too.
        idle(4)
        assertNull(cache.get("b"))
    }
}
