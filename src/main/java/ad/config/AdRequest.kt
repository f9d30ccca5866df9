/*
 * Carries the parameters of one ad load request: the provider name fixed at construction, a
 * session id, timing, a strategy name, and an Extra with type, source and pay type. Context and
 * lifecycle owner are held through weak references, so their getters return null once the referent
 * is collected. copy builds a new request and carries every mutable setting across. When the
 * original context is gone, copy falls back to the application context. matches writes the request
 * into a report map under the same keys AdRecord uses.
 */
package ad.config

import android.content.Context
import app.core.AppContextHolder
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * 广告源参数
 */
class AdRequest(c: Context, name: String, owner: LifecycleOwner?) : ExtraAdData {
    private val contextRef = WeakReference(c)
    var strategyRef = owner?.let { WeakReference(it) }

    val context: Context? get() = contextRef.get()

    var autoLoad = false


    var sid = ""
    /**
     * With priority 0 and a timeout above 10000 ms, this is the timeout. Otherwise it is the
     * priority as a Long; e.g. priority 0 with the default 8000 ms gives 0, and priority 5 gives
     * 5.
     */
    val collapseTime
        get() = if (priority == 0 && timeout > 10 * 1000) {
            timeout
        } else {
            priority.toLong()
        }


    val extra = Extra()
    /**
     * Milliseconds; the default is 8000.
     */
    var timeout = 8 * 1000L
    var priority = 0
    val adProvider = name
    val lifecycleOwner: LifecycleOwner? get() = strategyRef?.get()

    var strategy = ""

    val isProviderEmpty
        get() = adProvider.isEmpty()

    // The names the space loader and its sessions read it by: the position is the ad space.
    val spaceId get() = adProvider
    val position get() = adProvider
    /**
     * Reads and writes the same value as timeout.
     */
    var timeoutMillis: Long
        get() = timeout
        set(value) {
            timeout = value
        }

    class Extra {
        var type = ""

        var adSource = ""

        var payType = "unknown"

        fun setAdType(adType: String) {
            type = adType
        }


        /**
         * Source and pay type are appended only when set, and pay type is also left out while it
         * is still "unknown"; e.g. type video with no source prints [st:video].
         */
        override fun toString(): String {
            var s = "[st:${type}"
            if (adSource.isNotEmpty()) {
                s += ", rt:$adSource"
            }
            if (payType.isNotEmpty() && payType != "unknown") {
                s += ", pt:$payType"
            }
            return "$s]"
        }
    }

    /**
     * The new request gets its own Extra, so changing one request's extra values later does not
     * touch the other.
     */
    fun copy(): AdRequest {
        val adRequest = AdRequest(
            context ?: AppContextHolder.context,
            adProvider,
            lifecycleOwner
        )
        adRequest.sid = this.sid
        adRequest.extra.type = this.extra.type
        adRequest.extra.adSource = this.extra.adSource
        adRequest.extra.payType = this.extra.payType
        adRequest.timeout = this.timeout
        adRequest.priority = this.priority
        adRequest.autoLoad = this.autoLoad
        adRequest.strategy = this.strategy
        return adRequest
    }

    override fun toString(): String {
        // The strategy appears only when the provider name is empty.
        return if (!isProviderEmpty) {
            "[s:${sid}, adp:${adProvider}, ext:${extra}]"
        } else {
            "[s:${sid}, adp:${adProvider}, ext:${extra}, stg:$strategy]"
        }
    }

    /**
     * Unlike AdRecord and StrategyAdSource, this writes no extras and returns false.
     */
    override fun matches(bundle: MutableMap<String, Any?>): Boolean {
        // 广告源为空时回退到类型
        var payType: String? = this.extra.adSource
        if (payType!!.isEmpty()) {
            payType = null
        }
        if (payType == null) {
            payType = this.extra.type
        }

        bundle["adsource_type"] = payType
        bundle["strategy_name"] = strategy
        bundle["strategyType"] = this.extra.type
        bundle["ad_type"] = this.extra.type
        bundle["open_type"] = payType
        bundle["ad_pos"] = adProvider
        bundle["gates__sid"] = sid
        return false
    }

    /**
     * Discards every key and value; a request keeps no extras.
     */
    override fun putExtra(key: String, value: String) {
    }
}
