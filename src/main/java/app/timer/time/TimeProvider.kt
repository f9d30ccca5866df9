package app.timer.time

import app.config3.GatesConfig
import app.kvstore.AppStorage
import java.util.TimeZone

/**
 * Returns a timestamp built from a stored value in seconds, converted to milliseconds and shifted
 * by the default time zone's offset. If that is not positive, it falls back to the wall-clock time
 * of the first-active record, or 0 when there is none.
 */
object TimeProvider {

    fun getCurrentTime(): Long {
        // Only a positive result is cached, so while nothing is stored the value is computed again
        // on each call.
        if (cachedServerTime <= 0L) {
            synchronized(this) {
                cachedServerTime = calculateServerTime()
            }
        }
        cachedServerTime.coerceAtLeast(0L).also {
            if (it > 0L) {
                GatesConfig.instance.getChild("time").debug("act", "server time [$it]")
                return it
            }
        }

        GatesConfig.instance.getChild("time").debug(
            "act",
            "local time [${OpenTimeManager.getInstance().getFirstActiveTime()?.localTime ?: 0L}]"
        )
        return OpenTimeManager.getInstance().getFirstActiveTime()?.localTime ?: 0L
    }


    private var cachedServerTime: Long = 0L


    private fun calculateServerTime(): Long {
        // For example, 1,700,000,000 stored seconds become 1,700,000,000,000 ms, and a UTC+8
        // default zone adds 28,800,000 to give 1,700,028,800,000.
        var serverTime: Long = AppStorage.sharedInstance.getLong("time:active:srv:utc", 0L) * 1000L
        if (serverTime <= 0) return 0L
        val offset = TimeZone.getDefault().getOffset(serverTime)
        serverTime += offset
        if (serverTime <= 0) serverTime = 0
        return serverTime
    }
}
