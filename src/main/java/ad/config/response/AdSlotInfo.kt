package ad.config.response

import com.google.gson.annotations.SerializedName

class AdSlotInfo {

    @SerializedName("ad_type")
    var adType: Int = 0

    /**
     * Copied into AdReportInfo.groupId as text.
     */
    @SerializedName("rit_group_id")
    val ritGroupId: Long = 0

    @SerializedName("ad_request_setting")
    var requestSetting: AdRequestSetting? = null

    @SerializedName("rit")
    var rit: AdPriceGroup? = null

}
