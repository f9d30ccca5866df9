/*
 * Describes one rit group: its ad type, its group id, its request timing settings and its price
 * group. The extra getters return the same objects under other names.
 */
package ad.config.response

import com.google.gson.annotations.SerializedName

class AdSlotInfo {

    @SerializedName("ad_type")
    var adType: Int = 0

    @SerializedName("rit_group_id")
    val ritGroupId: Long = 0

    @SerializedName("ad_request_setting")
    var requestSetting: AdRequestSetting? = null

    @SerializedName("rit")
    var rit: AdPriceGroup? = null

    // The names the loaders read it by.
    val priceGroup get() = rit
    val strategySetting get() = requestSetting
    val setting get() = requestSetting
    val type get() = adType
}
