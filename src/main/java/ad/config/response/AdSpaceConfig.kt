/*
 * Describes an ad space as Gson parses it: its id, name, request id, rit group rules and the rit
 * groups it loads.
 */
package ad.config.response

import com.google.gson.annotations.SerializedName
import org.json.JSONArray

class AdSpaceConfig {

    @SerializedName("space_id_type")
    var spaceIdType: Int = 0

    @SerializedName("space_id")
    val spaceId: String = ""

    @SerializedName("space_id_name")
    val spaceName: String = ""

    @SerializedName("ad_module_name")
    var adModuleName: String = ""

    @SerializedName("space_request_id")
    var spaceRequestId: String = ""

    @SerializedName("rit_group_rule")
    val ritGroupRules: List<String> = emptyList()

    @SerializedName("rit_group")
    var ritGroup: List<AdSlotInfo>? = null

    /**
     * Copies each rule string into a JSON array and returns its text, so ["a","b"] stays ["a","b"]
     * and an empty list gives "[]".
     */
    fun getRitGroupRuleJson(): String {
        val rules = JSONArray()
        for (rule in ritGroupRules) {
            rules.put(rule)
        }
        return rules.toString()
    }

    /**
     * True only when spaceIdType is 5 or 6; isOverlayType returns this same result.
     */
    fun isSpecialType(): Boolean = spaceIdType == 5 || spaceIdType == 6

    // The names the loader reads it by.
    val slotList get() = ritGroup
    fun isOverlayType() = isSpecialType()
}
