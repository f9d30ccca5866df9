/*
 * Describes one ad unit for reporting. Identity fields come from the constructor, while load
 * state, the bidding object and the ids are set afterwards. matches writes them into a caller's
 * map under fixed report keys. When strategy name or type are unset, they fall back to a label
 * taken from the bidding object's ritType.
 */
package ad.config

import app.config.AppIds
import ad.config.response.AdReportInfo
import ad.config.response.BiddingAd
import androidx.collection.ArrayMap

class AdRecord(
    val ctxId: String,
    val name: String,
    val code: String,
    val type: String
) : ExtraAdData {
    constructor(ctx: AppIds, name: String, code: String, type: String) : this(
        ctx.appId,
        name,
        code,
        type
    )


    /**
     * ritType 1, 3, 5 and 9 map to the labels shown; any other value becomes its number as text,
     * e.g. 7 gives "7"; with no adObject the result is an empty string.
     */
    val adTypeName
        get() = adObject?.let {
            when (it.ritType) {
                1 -> "msg"
                3 -> "splash"
                5 -> "video"
                9 -> "plaque"
                else -> it.ritType.toString()
            }
        } ?: ""

    var loaded = false
    var loadTime = 0L
    var adObject: BiddingAd? = null
    var adConfig: AdReportInfo? = null
    var adId = ""
    var title = ""
    /**
     * An empty stored value reads as adTypeName, so assigning an empty string brings the fallback
     * back.
     */
    var strategyName = ""
        get() = field.ifEmpty { adTypeName }
    var strategyType = ""
        get() = field.ifEmpty { adTypeName }

    var adPos = ""

    // The space the unit loads for, under the name the worker stocks it by.
    val spaceId get() = adPos
    var priority: Int = 100

    val extras = ArrayMap<String, String>()
    override fun putExtra(key: String, value: String) {
        extras[key] = value
    }

    override fun toString(): String {
        return "[$title, $code]"
    }

    /**
     * strategyType goes under strategy_name, and strategyName goes under strategyType and ad_type.
     * extras are copied last, so a key among them overwrites a fixed one. The method always
     * returns true.
     */
    override fun matches(bundle: MutableMap<String, Any?>): Boolean {
        bundle["adsource_type"] = type
        bundle["strategy_name"] = strategyType
        bundle["strategyType"] = strategyName
        bundle["ad_type"] = strategyName
        bundle["open_type"] = type
        bundle["ad_pos"] = adPos
        bundle["ad_sid"] = name
        bundle["gates__sid"] = ctxId
        bundle["gates__aid"] = adId
        if (extras.isNotEmpty()) {
            bundle.putAll(extras)
        }
        return true;
    }
}
