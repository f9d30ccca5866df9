/*
 * Measures elapsed realtime from construction. stopAndGetElapsed fixes the end time; until then,
 * elapsedMillis measures against the current clock.
 */
package app.timer2

import android.os.SystemClock
import kotlin.math.abs

class ElapsedTimer {
    var startTime: Long = java.lang.Long.valueOf(
        SystemClock.elapsedRealtime()
    ) as Long
    var stopTime: Long = 0

    fun stopAndGetElapsed(): Long {
        this.stopTime = SystemClock.elapsedRealtime()
        return this.elapsedMillis
    }

    val elapsedMillis: Long
        get() {
            // A startTime set to 0 yields -1; e.g. start 1000, stop 0 and now 1500 gives 500.
            if (this.startTime == 0L) return -1
            var endTime = this.stopTime
            if (endTime <= 0) {
                endTime = SystemClock.elapsedRealtime()
            }
            return abs(this.startTime - endTime)
        }
}
