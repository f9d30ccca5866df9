/*
 * Bid fields shared by parsed ad entries, read by Gson from the ecpm, min_lag, max_lag and result
 * keys.
 */
package ad.config.response

import com.google.gson.annotations.SerializedName

open class AdBidBase {

    /**
     * 价格
     */
    @SerializedName("ecpm")
    var ecpm: Int = 0

    @SerializedName("min_lag")
    var minLag: Long = 0

    @SerializedName("max_lag")
    var maxLag: Long = 0

    /**
     * 结果
     */
    @SerializedName("result")
    var result: String = ""
}
