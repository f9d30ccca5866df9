/*
 * Records a lost bid on an ad state and reports it to analytics, and maps loss reasons to numeric
 * codes.
 */
package app.cache.consume

import app.config.state.ConfigState
import app.config3.GatesConfig
import app.counter.AnalyticsReporter

object LossReporter {

    // 上报详细竞价结果
    fun reportLoss(ad: ConfigState, ecpm: Int, code: Int, errMsg: String, reason: String): Boolean {
        // An unavailable ad is left unchanged and nothing is reported.
        if (!ad.isAvailable()) return false

        ad.setLoss(ecpm, code, errMsg)

        // Only toolow and timeout have their own events; repl and any other reason fall to
        // bidding_cache_fail.
        when (reason) {
            "toolow" -> AnalyticsReporter.instance.report(ad, "bidding_fail")
            "timeout" -> AnalyticsReporter.instance.report(ad, "bidding_time_fail")
            else -> AnalyticsReporter.instance.report(ad, "bidding_cache_fail")
        }

        GatesConfig.instance.getLogger("ad:bid")
            .info("[aid:${ad.craftId}]", "loss, rep_ecpm:${ecpm}, reason:$reason, $ad")

        return true
    }

    // The names the load worker reports a lost bid by.
    fun notifyLoss(ad: ConfigState, ecpm: Int, code: Int, errMsg: String, reason: String) = reportLoss(ad, ecpm, code, errMsg, reason)
    fun lossCode(reason: String) = reasonCode(reason)

    fun reasonCode(reason: String): Int {
        // For example reason repl gives code 1 like toolow, timeout gives 2, and an empty or
        // unknown reason gives 99.
        return when (reason) {
            "toolow", "repl" -> 1
            "timeout" -> 2
            else -> 99
        }
    }

}
