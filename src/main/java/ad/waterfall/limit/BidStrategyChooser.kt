/*
 * Runs the manager's interceptors over an ad request built from the given ids. The first
 * interceptor that returns ok decides the outcome, which becomes a non-ok Result carrying its
 * code, message and payload. With no interceptors, or none reporting ok, the answer is SUCCESS.
 */
package ad.waterfall.limit

import app.info.AdInfoHelper
import app.config.AppIds
import app.model.Result
import gates.ad.api.AdManager

class BidStrategyChooser private constructor() {

    companion object {

        private val lazyInstance by lazy {
            BidStrategyChooser()
        }

        @JvmStatic
        fun getInstance() = lazyInstance
    }

    fun choose(ctx: AppIds): Result {
        // Copied to a list, so changes to the interceptors during the loop do not affect this
        // pass.
        val filters = AdManager.getInstance().interceptors.toList()
        if (filters.isEmpty()) {
            return Result.SUCCESS
        }
        val info = AdInfoHelper.toAdInfo(ctx)
        var ret: Result = Result.SUCCESS
        // the first filter that reports a hit decides the result
        for (filter in filters) {
            try {
                // An interceptor that throws, or returns a non-ok result, is skipped, and the next
                // one is tried.
                val result = filter.apply(info!!) as Result
                if (!result.ok) {
                    continue
                }
                ret = Result(false, result.code, result.msg, result.obj)
            } catch (e: Exception) {
                continue
            }
            break
        }
        return ret
    }
}
