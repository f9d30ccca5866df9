/*
 * Keeps per-source load statistics in the "gates:sidst" store repo. These are failure, request and
 * success totals, the last success time and a success count for the current hour, plus a session
 * success count held only in memory. getStats hands out one cached SidStats per sid, and its
 * counters store the old value plus one and return the old value.
 */
package app.ad.loader2

import app.kvstore.AppStorage
import app.kvstore.KvStore
import java.util.Calendar

object SidStatsStore {

    private val prefsLazy = lazy { AppStorage.getInstance().forRepo("gates:sidst") }

    private val keyCache = HashMap<Int, String>(128)
    private val statsCache = HashMap<String, SidStats>(64)

    private val prefs: KvStore
        get() = prefsLazy.value

    /**
     * Returns the stored hourly count as recordSuccess last left it; it is not reset here once the
     * hour has passed.
     */
    internal fun getSuccessCountHour(sid: String): Int =
        prefs.getInt(makeSuccessHourKey(sid), 0)

    fun getStats(sid: String): SidStats {
        val cached = statsCache[sid]
        if (cached != null) return cached

        val stats = SidStats(sid)
        statsCache[sid] = stats
        return stats
    }

    class SidStats(val sid: String) {
        /**
         * Kept only in memory, so it counts successes recorded through this SidStats object since
         * the process started.
         */
        var sessionSuccess: Int = 0
            private set

        internal val failCount: Int
            get() = prefs.getInt(makeFailKey(sid), 0)

        internal val lastSuccessTime: Long
            get() = prefs.getLong(makeLastSuccessKey(sid), 0L)

        /**
         * Returns the count before this failure, so the first failure returns 0.
         */
        // The names the load worker records by: a request, a stocked ad, a failed or dropped one.
        fun markLoading() = nextRequest()
        fun markStocked() = recordSuccess()
        fun consume() = incrementFailCount()

        fun incrementFailCount(): Int {
            val old = failCount
            prefs.putInt(makeFailKey(sid), old + 1)
            return old
        }

        fun nextRequest(): Int {
            val old = prefs.getInt(makeRequestKey(sid), 0)
            prefs.putInt(makeRequestKey(sid), old + 1)
            return old
        }

        fun recordSuccess(): Int {
            sessionSuccess++
            val old = prefs.getInt(makeSuccessKey(sid), 0)
            prefs.putInt(makeSuccessKey(sid), old + 1)

            val lastTime = lastSuccessTime
            // The hour check must see the previous success time, so it runs before it is overwritten.
            val hourReset = lastTime < 1000L || isHourChanged()
            val now = System.currentTimeMillis()
            prefs.putLong(makeLastSuccessKey(sid), now)

            if (hourReset) {
                setHourlySuccess(1)
            } else {
                setHourlySuccess(getSuccessCountHour(sid) + 1)
            }
            return old
        }

        fun setHourlySuccess(value: Int) {
            prefs.putInt(makeSuccessHourKey(sid), value)
        }

        /** Resets the hourly success count when the last success was in another hour. */
        fun isHourChanged(): Boolean {
            val lastCal = Calendar.getInstance().apply {
                timeInMillis = lastSuccessTime
            }
            val nowCal = Calendar.getInstance()
            // Compares day of year and hour of day in the default time zone. A difference in
            // either counts as a new hour and zeroes the stored hourly count.
            if (nowCal.get(Calendar.DAY_OF_YEAR) != lastCal.get(Calendar.DAY_OF_YEAR) ||
                nowCal.get(Calendar.HOUR_OF_DAY) != lastCal.get(Calendar.HOUR_OF_DAY)
            ) {
                setHourlySuccess(0)
                return true
            }
            return false
        }
    }

    private fun buildKey(place: String, suffix: String): String {
        // The joined string is cached to avoid rebuilding it on every read; for example, place
        // "s1" with ":req" gives the key "s1:req".
        val hash = place.hashCode() * 31 + suffix.hashCode()
        var key = keyCache[hash]
        if (key == null) {
            key = place + suffix
            keyCache[hash] = key
        }
        return key
    }

    private fun makeFailKey(place: String) = buildKey(place, ":fail1")
    private fun makeRequestKey(place: String) = buildKey(place, ":req")
    private fun makeSuccessKey(place: String) = buildKey(place, ":suc")
    private fun makeSuccessHourKey(place: String) = buildKey(place, ":suc:h")
    private fun makeLastSuccessKey(place: String) = buildKey(place, ":sucAt")
}
