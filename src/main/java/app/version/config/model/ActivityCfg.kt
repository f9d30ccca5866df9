/*
 * Gson-mapped activity config whose fields are all private. They are reachable only through the
 * flag methods and toString. Each integer flag counts as true only when it is exactly 1, so 0, any
 * other number or a missing field (left at its initializer 0) reads as false.
 */
package app.version.config.model

import com.google.gson.annotations.SerializedName

class ActivityCfg {

    @SerializedName("request_id")
    private var requestId = ""

    @SerializedName("app_id")
    private var appId = ""

    @SerializedName("apk_version")
    private var apkVersion = ""

    @SerializedName("cha")
    private var cha = ""

    @SerializedName(" modify_time")
    private var modifyTime: Long = 0

    @SerializedName("ad_model")
    private var adModel = 0

    @SerializedName("track_channel")
    private var trackChannel = ""

    @SerializedName("outside_activity")
    private var outsideActivity = 0

    @SerializedName("app_alive_module")
    private var appAliveModule = 0

    /**
     * For example, ad_model of 2 gives adModel 2, so isAdModel returns false.
     */
    fun isAdModel(): Boolean {
        return adModel == 1
    }

    fun isAppAliveModule(): Boolean {
        return appAliveModule == 1
    }

    fun isOutsideActivity(): Boolean {
        return outsideActivity == 1
    }

    override fun toString(): String {
        return "ActivityCfg(requestId='$requestId', appId='$appId', apkVersion='$apkVersion', cha='$cha', trackChannel=$trackChannel, adModel=$adModel, outsideActivity=$outsideActivity, appAliveModule=$appAliveModule, modifyTime=$modifyTime)"
    }

}
