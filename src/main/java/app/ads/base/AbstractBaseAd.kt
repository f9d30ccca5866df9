/*
 * Tracks one ad's load and show lifecycle: subclasses supply doLoad and doShow, and the shared
 * code records times in AdTiming, moves the state and passes each event on to the listener given
 * to shouldShow or tryShow. A load runs shouldShow, then onReady, then doLoad, and the subclass
 * later reports onStateChanged or onError. A show runs tryShow, then onFinish, then doShow.
 * matches turns the record, the timings, the state and the advertiser pairs gathered through
 * putExtra into report fields.
 */
package app.ads.base

import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.AdState
import androidx.collection.ArrayMap
import app.ads.activity.ActivityProvider
import app.ads.meta.AdTag
import app.config.state.ConfigState
import app.config.state.StateCallback
import app.config.state.StateListener
import app.model.CloneableMarker
import gates.ad.api.AdConfigManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The class is its own load listener and show callback, so a subclass reports events to this
 * object, which records them first and then passes them on.
 */
internal abstract class AbstractBaseAd(val info: AdRecord) : ConfigState, StateListener, StateCallback {
    /**
     * Empty until set from outside. It is reported as placement, gates__aid and rit_request_id,
     * and when empty toString leaves out the aid block and the discount.
     */
    var aid: String = ""
    /**
     * Changed only through setState; matches reports its code as ad_status.
     */
    private var state: AdState = AdState.INITIALIZED
    val timing: AdTiming = AdTiming()
    private val loaded: AtomicBoolean = AtomicBoolean(false)
    /**
     * Filled by putExtra(k, v); matches copies it into the report both as is and under aliased
     * keys.
     */
    private val advertiserInfo: ArrayMap<String, String?> = ArrayMap<String, String?>()

    private val extras: ArrayMap<String?, Any?> = ArrayMap<String?, Any?>()
    private var loadCallback: StateListener? = null
    private var openCallback: StateCallback? = null
    override val isEnabled: Boolean
        get() = info.loaded
    override val code: String
        get() = info.title
    override val rawType: String
        get() = info.type
    override val source: String
        get() = info.code
    override val placement: String
        get() = aid
    override val params: Pair<String, String>
        get() = Pair<String, String>(info.strategyType, info.strategyName)
    override val loadCount: Int
        get() = info.loadTime.toInt()

    abstract fun doLoad(adSid: String, resp: CloneableMarker?): Boolean
    /**
     * loadCallback is stored before onReady so the listener also hears the LOADING change. An
     * empty info.code fails at once with code -1, after onReady has already recorded the start
     * time.
     */
    override fun shouldShow(resp: CloneableMarker?, cb: StateListener): Boolean {
        this.loadCallback = cb
        onReady()
        val adSid = info.code
        if (adSid.isEmpty()) {
            val errMsg = "code[" + adSid + "] is empty"
            onError(-1, errMsg)
            return false
        }
        return doLoad(adSid, null)
    }

    /**
     * Recording the end time here lets matches compute a load duration for failed loads too.
     */
    override fun onError(code: Int, message: String?) {
        timing.loadEndTime = System.currentTimeMillis()
        timing.errorCode = code
        timing.errorMsg = message.orEmpty()
        setState(AdState.LOAD_FAIL)
        loadCallback?.onError(code, message)
    }

    override fun onReady() {
        timing.loadStartTime = System.currentTimeMillis()
        setState(AdState.LOADING)
        loadCallback?.onReady()
    }

    /**
     * This end time is also the base that matches uses for ad_show_duration.
     */
    override fun onStateChanged(loadedAd: ConfigState) {
        timing.loadEndTime = System.currentTimeMillis()
        setState(AdState.LOADED)
        loaded.set(true)
        loadCallback?.onStateChanged(loadedAd)
    }

    /**
     * onFinish runs before doShow, so SHOWING and showTime are recorded and the listener is told
     * even when doShow then returns false.
     */
    override fun tryShow(acReq: AdRequest, resp: CloneableMarker?, adActivity: ActivityProvider, cb: StateCallback): Boolean {
        this.openCallback = cb
        onFinish()
        AdTag.withScope("place").warn("ready", "not support")
        return doShow(acReq, null, adActivity)
    }

    abstract fun doShow(acReq: AdRequest, bidInfo: CloneableMarker?, adActivity: ActivityProvider): Boolean


    override fun onFinish() {
        setState(AdState.SHOWING)
        timing.showTime = System.currentTimeMillis()
        openCallback?.onFinish()
    }

    /**
     * Only records clickTime; no listener is told.
     */
    override fun onClick() {
        timing.clickTime = System.currentTimeMillis()
    }

    // The name the event reports read the timings by.
    val timeRecord get() = timing

    fun setState(state: AdState) {
        this.state = state
    }

    /**
     * Durations are clamped at zero and left out when zero. For example, start 1000 and end 1350
     * give ad_load_duration "350", while an ad never shown still has showTime 0, so its negative
     * difference clamps and ad_show_duration is omitted.
     */
    override fun matches(result: MutableMap<String, Any?>): Boolean {
        val loadDuration = (timing.loadEndTime - timing.loadStartTime).coerceAtLeast(0)
        if (loadDuration > 0) result.put("ad_load_duration", loadDuration.toString())
        val showDuration = (timing.showTime - timing.loadEndTime).coerceAtLeast(0)
        if (showDuration > 0) result.put("ad_show_duration", showDuration.toString())

        result.put("adsource_type", this.info.type)
        result.put("ecpm", this.priority.toString())
        result.put("strategy_name", this.info.strategyType)
        result.put("strategyType", this.info.strategyName)
        // Overwritten by config.adType below whenever adConfig is present.
        result.put("ad_type", this.info.strategyName)
        result.put("open_type", this.info.type)
        result.put("ad_pos", this.info.adPos)
        result.put("ad_sid", this.info.name)
        result.put("ad_status", this.state.code.toString())

        result.put("gates__sid", this.info.ctxId)
        result.put("gates__aid", aid)

        val config = info.adConfig

        if (config != null) {
            result.put("space_id", config.pageName)
            result.put("space_id_name", config.pageId)
            result.put("space_id_type", config.ritId)
            result.put("space_request_id", config.sourceName)
            result.put("ad_module_name", config.ritName)
            result.put("rit_request_id", aid)
            result.put("ad_type", config.adType)
            result.put("rit_id", this.info.name)
            result.put("source_name", this.info.title)
            // Unlike ecpm above, this value is stored as an Int, not a string.
            result.put("rit_id_ecpm", this.priority)
            result.put("crowd_id", config.groupId)
            result.put("bidding_type", info.adObject?.biddingType ?: "unknown")
            result.put("impression_order", info.adObject?.position ?: -1)

        }

        // raw_rit_id appears only when extras holds a non-null ad_unit_id.
        extras.takeIf { it.isNotEmpty() }?.let {
            it.getOrDefault("ad_unit_id", null)?.let { res->
                result.put("raw_rit_id", res.toString())
            }
        }

        if (!advertiserInfo.isNullOrEmpty()) {
            // All pairs go in under their own keys first, then five of them are copied again under
            // report names; any key already in result is overwritten.
            result.putAll(advertiserInfo)
            advertiserInfo.getOrDefault("advertiser_name", null)?.let {
                result.put("ad_headline", it)
            }

            advertiserInfo.getOrDefault("advertiser_detail", null)?.let {
                result.put("ad_summary", it)
            }

            advertiserInfo.getOrDefault("advertiser_interaction_type", null)?.let {
                result.put("ad_interaction_type", it)
            }

            advertiserInfo.getOrDefault("advertiser_interaction_package_name", null)?.let {
                result.put("app_package_name", it)
            }

            advertiserInfo.getOrDefault("advertiser_interaction_app_name", null)?.let {
                result.put("app_name", it)
            }
        }
        // Always true; callers receive the fields through result.
        return true
    }

    /** Its report fields into a map, as the load worker's events take them. */
    fun putExtra(map: MutableMap<String, Any?>) = matches(map)

    /**
     * A repeated key replaces the earlier value.
     */
    override fun putExtra(k: String, v: String) {
        advertiserInfo.put(k, v)
    }

    /**
     * Once both listeners are cleared, later onReady, onError, onStateChanged or onFinish calls
     * still update timing and state but reach no listener.
     */
    override fun onClose() {
        val logLevel = AdConfigManager.getInstance().enabled
        if (logLevel) {
            AdTag.debug("AbstractBaseAd", "on destroy [" + this + "]")
        }
        this.loadCallback = null
        this.openCallback = null
    }

    override fun reset() {
        System.currentTimeMillis()
        AdTag.debug("AbstractBaseAd", "mark timeout [" + this + "]")
    }

    // eCPM (falling back to loadCount) scaled by the discount percentage
    override val priority: Int
        get() {
            // maxCount is used when positive, otherwise loadCount. info.priority is a percentage
            // applied with integer division, so loadCount 333 at 50 gives 166, while 100 or a
            // count of zero or less leaves the count unchanged.
            val cnt = maxCount.takeIf { it > 0 } ?: loadCount
            return info.priority.let { if (cnt > 0 && it != 100) cnt * it / 100 else cnt }
        }


    override fun toString(): String {
        // Without an aid only the bracket opens, and the aid, strategy and type block is skipped.
        val strBuilder = if (aid.isNullOrEmpty()) StringBuilder().append('[') else {
            var sb = StringBuilder().append("[(aid:")
            sb.append(aid)
            sb.append(", stg:")
            sb.append(this.info.strategyType)
            sb.append(", type:")
            sb.append(this.info.type)
            sb.append("), ")
            sb
        }
        strBuilder.append(this.info.title)
        strBuilder.append(", ")
        strBuilder.append(this.info.code)
        strBuilder.append(", bid:")
        strBuilder.append(this.info.loaded)
        strBuilder.append(", ecpm:")
        strBuilder.append(this.maxCount)
        strBuilder.append(", e-ecpm:")
        strBuilder.append(this.loadCount)
        // Shown as percentage:priority, for example [80:200] for 80 percent of 250.
        if (!aid.isNullOrEmpty() && this.info.priority != 100) {
            strBuilder.append(", discount:[")
            strBuilder.append(this.info.priority)
            strBuilder.append(':')
            strBuilder.append(this.priority)
            strBuilder.append(']')
        }
        strBuilder.append(']')
        return strBuilder.toString()
    }
}
