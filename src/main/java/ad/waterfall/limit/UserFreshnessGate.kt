/*
 * Static gates consulted before a load goes ahead. checkFreshness fails internal-channel sessions
 * whose age since first activation exceeds maxAgeMillis. checkSidLimit records a request on a sid
 * and reports whether that sid's hourly successes have reached the strategy's bid or non-bid cap,
 * or its failures have reached sidFailLimit. isInTimeWindow asks the strategy whether the current
 * hour lies in its silent range.
 */
package ad.waterfall.limit

import app.config3.GatesConfig
import app.ad.loader.AdLoader
import app.ad.loader.GateSession
import app.ad.loader2.SidStatsStore
import app.config.AppIds
import app.model.Result
import app.timer.time.OpenTimeManager
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class UserFreshnessGate private constructor() {

    companion object {

        /**
         * Both limits are mutable globals, and Java sees them as plain static fields.
         */
        @JvmField
        var maxAgeMillis: Long = TimeUnit.HOURS.toMillis(24)

        @JvmField
        var sidFailLimit = 10_000

        @JvmStatic
        fun checkFreshness(ctx: AppIds): Result {
            // Callers must pass a GateSession, or the cast throws; sessions on other channels
            // always pass.
            if ((ctx as GateSession).channel == "internal") {
                val firstActive = OpenTimeManager.getInstance().getFirstActiveTime()
                var s = 0L
                if (null != firstActive) {
                    //第一次尝试服务器
                    val k = OpenTimeManager.getInstance().serverTime
                    val serverTime = firstActive.serverTime
                    // Server time is used when the recorded server time is positive and earlier
                    // than now; otherwise the local clock is used if the record is valid;
                    // otherwise s stays 0 and the check passes. For example, a first activation 25
                    // h ago exceeds the 24 h limit and returns FAILURE.
                    if (1L <= serverTime && serverTime < k) {
                        s = abs(k - serverTime)
                    } else if (firstActive.isValid) {
                        s = abs(System.currentTimeMillis() - firstActive.localTime)
                    }
                }
                abs(s).also {
                    if (it > maxAgeMillis) {
                        GatesConfig.LoggerFactory.create("ctl")
                            .info("loop", "user out of date. [${s}] - [$maxAgeMillis] - [$it]")
                        return Result.FAILURE
                    }
                }
            }
            return Result.SUCCESS
        }

        @JvmStatic
        fun checkSidLimit(sid: String, strategyName: String, z: Boolean): Pair<Boolean, String> {
            val config = AdLoader.instance.currentConfig()
            val y = config?.getStrategyConfig(strategyName)
            if (null != y) {
                val ibs = SidStatsStore.getStats(sid)
                // Called on every check, before any limit is decided.
                ibs.nextRequest()
                // A sid with no session successes counts as 0, so neither cap can be hit.
                val k = if (ibs.sessionSuccess == 0) {
                    0
                } else {
                    SidStatsStore.getSuccessCountHour(ibs.sid)
                }
                // z picks the cap, bidInterval when true and waitBid when false, and a cap of 0 or
                // less turns that check off. For example, waitBid 3 with k 3 is limited.
                if (z && y.bidInterval > 0) {
                    if (k >= y.bidInterval) {
                        return Pair(true, "bid sid up count limited [${y.bidInterval}]")
                    }
                } else if (!z && y.waitBid > 0) {
                    if (k >= y.waitBid) {
                        return Pair(true, "sid up count limited [${y.waitBid}]")
                    }
                }
            }
            // The failure limit applies even when no config or strategy entry exists.
            if (SidStatsStore.getStats(sid).failCount >= sidFailLimit) {
                //sid 上的失败次数已监控。直接停止
                return Pair(true, "sid fail count limited")
            }
            return Pair(false, "")
        }

        @JvmStatic
        fun isInTimeWindow(strategyName: String): Boolean {
            val stg = AdLoader.instance.currentConfig()?.getStrategyConfig(strategyName)
            // A missing config or strategy gives false.
            return stg?.isInSilentRange(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) ?: false
        }
    }
}
