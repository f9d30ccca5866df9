/*
 * Gson fills each field from the JSON key named in its SerializedName, so the key text is what
 * parsing depends on, not the Kotlin property name. A key missing from the JSON leaves its field
 * at the default shown, null or 0. Only md5, strategies, adPositions and adSources can be read
 * from outside the class.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdConfigResponse {
    @SerializedName("sid")
    private var sid: String? = null

    /**
     * 配置md5 指纹
     */
    @SerializedName("md5")
    var md5: String? = null

    /**
     * 配置有效时间
     */
    @SerializedName("expires")
    private var expires: Int = 0

    /**
     * code
     */
    @SerializedName("code")
    private var code: Int = 0

    /**
     * The JSON key is spelled strategys and binds to this list only through the annotation.
     */
    @SerializedName("strategys")
    var strategies: List<AdSlotConfig>? = null

    @SerializedName("adPositions")
    var adPositions: List<AdPosition>? = null

    /**
     * 配置
     */
    @SerializedName("limit")
    private var limit: AdSettings? = null

    /**
     * 时间间隔
     */
    @SerializedName("userInterval")
    private var userInterval: Int = 0

    /**
     * 消息
     */
    @SerializedName("message")
    private var message: String? = null

    /**
     * 是否为新用户
     */
    @SerializedName("isNewUser")
    private var isNewUser: Int = 0

    /**
     * 广告源
     */
    @SerializedName("adSources")
    var adSources: List<AdSourceConfig>? = null

    @SerializedName("autoOpt")
    private var autoOpt: Int = 0
}
