/*
 * Strategy-level report source. matches writes type under adsource_type, ad_type and open_type,
 * along with both strategy values. Any extras are copied over those keys, and the method always
 * returns true.
 */
package ad.config

import androidx.collection.ArrayMap

class StrategyAdSource(
    val strategyName: String,
    val strategyType: String,
    val type: String
) : ExtraAdData {
    val extras = ArrayMap<String, String>()
    override fun putExtra(key: String, value: String) {
        extras[key] = value
    }

    override fun matches(bundle: MutableMap<String, Any?>): Boolean {
        bundle["adsource_type"] = type
        bundle["strategy_name"] = strategyName
        bundle["strategyType"] = strategyType
        bundle["ad_type"] = type
        bundle["open_type"] = type
        if (extras.isNotEmpty()) {
            bundle.putAll(extras)
        }
        return true
    }

}
