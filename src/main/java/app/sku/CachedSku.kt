/*
 * Wraps a loaded ad result, its AppIds and an id as an AdStateHolder stocked in a pool, stamped
 * with elapsed realtime when it is created. Lifecycle calls go to a SkuStateReporter, which
 * forwards them to a swappable delegate and records the state globally.
 */
package app.sku

import android.os.SystemClock
import android.util.Log
import app.config.AppIds
import app.config.state.ConfigState
import ad.config.state.AdStateHolder
import app.timer.TimeoutConfig

class CachedSku(
    val iBaseAd: ConfigState,
    val reqContext: AppIds,
    val id: String,
) : AdStateHolder {

    // 创建时间。
    val createdAt = SystemClock.elapsedRealtime()

    var state = AdStateHolder.AdGrade.WHITE

    /**
     * The default comes from TimeoutConfig; writes through ttlOffset replace it.
     */
    var overdueMillis = TimeoutConfig.instance.timeoutMillis

    var listener: SkuStateReporter? = SkuStateReporter()

    // The names the load worker stocks it by: its lifetime in the pool, when it was stocked, its
    // key, the ad, and the listener it reports to.
    var ttlOffset: Long
        get() = overdueMillis
        set(value) {
            overdueMillis = value
        }
    val stockedAt get() = createdAt
    val cacheKey get() = id
    val ad get() = iBaseAd

    fun setListener(cb: SkuListener) {
        replaceListener(cb)
    }

    override fun getGrade(): AdStateHolder.AdGrade {
        return state
    }

    override fun getBidResult(): ConfigState {
        return iBaseAd
    }

    override fun getAdId(): String {
        return id
    }

    override fun setAdId(reason: String) {
        listener?.onDropped(this, reason)
    }

    override fun isReady(): Boolean {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes. For
        // example, if it was created at 10,000 with an overdue of 5,000, this returns true from
        // 15,001 onward.
        val elapsed = SystemClock.elapsedRealtime() - createdAt
        val overdue = overdueMillis
        Log.i("AdSku", "isOverDue: internal overdue:$overdue")
        return elapsed > overdue
    }

    override fun drop() {
        listener?.onReady(this)
    }

    override fun consume() {
        listener?.onConsumed(this)
    }

    override fun getAdData(): AppIds {
        return reqContext
    }

    /**
     * This needs listener to be non-null and throws if it was cleared. It returns the replaced
     * delegate, or null when cb is already installed or no delegate existed.
     */
    fun replaceListener(cb: SkuListener): SkuListener? {
        val reporter = listener!!
        val old = reporter.delegate
        if (old == cb) {
            return null
        }
        reporter.delegate = cb
        return old
    }


}
