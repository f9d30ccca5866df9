/*
 * Gson target for per-position extra parameters. No member of the class writes these private
 * fields, so their values come only from Gson filling them by their JSON keys.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdExtraParam {

    @SerializedName("xdelay")
    private var xDelay = 0

    @SerializedName("autoInterval")
    private var autoInterval = 0

    @SerializedName("out")
    private var outTime = 0

    @SerializedName("subStyle")
    private var subStyle: String? = null

    @SerializedName("endLv")
    private var endLevel: Int = 0
}
