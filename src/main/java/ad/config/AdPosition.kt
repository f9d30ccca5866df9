/*
 * Gson target for one ad position; the string fields default to empty, so a missing JSON key
 * leaves them empty rather than null.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdPosition {
    /**
     * 广告位名称
     */
    @SerializedName("name")
    var name = ""

    /**
     * 广告位类型
     */
    @SerializedName("type")
    var type = ""

    /**
     * 策略
     */
    @SerializedName("strategy")
    var strategy = ""

    /**
     * Unlike the list under the same JSON key in AdConfigResponse, this is a single string.
     */
    @SerializedName("strategys")
    var strategies = ""


    /**
     * Gson skips transient fields, so extras is an empty list after parsing until code fills it.
     */
    @Transient
    var extras = listOf<String>()

    /**
     * 比例
     */
    @SerializedName("rate")
    private var rate = 0

    /**
     * 额外参数
     */
    @SerializedName("extraparam")
    private var extraParam: AdExtraParam? = null
}
