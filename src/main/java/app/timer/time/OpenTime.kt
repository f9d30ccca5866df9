/*
 * A snapshot of a trusted time reading that pairs server time, wall-clock time and boot-clock
 * time. Together they let callers project server time forward and detect changes to the wall
 * clock.
 */
package app.timer.time

import android.os.SystemClock
import app.config3.GatesConfig
import kotlin.math.abs

class OpenTime internal constructor(
    val strict: Boolean = false,
) {
    var serverTime: Long = 0L

    var localTime: Long = 0L

    var startTime: Long = 0L

    /**
     * 是否有效，如果服务器时间为空，而且严格判断，则验证本地时间和开机时间
     */
    val isValid: Boolean
        get() {
            // Instances built with the default strict=false always pass.
            if (!strict) {
                // 非严格判断，直接返回 true
                return true
            }
            if (serverTime > 0L) {
                // 有效的服务器时间已缓存
                return true
            }
            // Wall time and boot time should advance equally after the snapshot. If both advanced
            // 60,000 ms, the difference is 0 and the snapshot is valid; if the wall clock was
            // moved an hour ahead, they differ by 3,600,000 ms, past the 90,000 ms limit.
            val interval = System.currentTimeMillis() - localTime
            val bootInterval = SystemClock.elapsedRealtime() - startTime
            GatesConfig.instance.info("OpenTime", "check: timeInterval:$interval startInterval:$bootInterval")
            return if (abs(interval - bootInterval) < 1000L * 90) {
                // 本地时间与开机时间的差值，以开机时间为主(小于90s)
                true
            } else {
                // 验证失败
                false
            }
        }

    override fun toString(): String =
        "OpenTime(strict=$strict, serverTime=$serverTime, localTime=$localTime, startTime=$startTime)"
}
