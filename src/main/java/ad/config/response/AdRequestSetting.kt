package ad.config.response

import com.google.gson.annotations.SerializedName

class AdRequestSetting {

    @SerializedName("preload_on")
    val preloadOn: Int = 0

    @SerializedName("async_layer")
    var asyncLayer: Int = 0

    @SerializedName("bidding_wait")
    var biddingWait: Int = 0

    @SerializedName("rit_request_timeout")
    var ritRequestTimeout: Int = 0

    @SerializedName("request_timeout")
    var requestTimeout: Int = 0

    companion object {
        /**
         * One shared mutable instance, so assigning to its fields changes them for every user. The
         * values are written as seconds times 1000.
         */
        val DEFAULT = AdRequestSetting().apply {
            ritRequestTimeout = 10 * 1000
            requestTimeout = 15 * 1000
            biddingWait = 8 * 1000
            asyncLayer = 5
        }
    }

    // The names the space waterfall reads them by: the wait for one unit, for the space, for a
    // bid, and how many units load at once.
    val ritWaitMillis: Long get() = ritRequestTimeout.toLong()
    val spaceTimeoutMillis: Long get() = requestTimeout.toLong()
    val biddingWaitMillis: Long get() = biddingWait.toLong()
    val waterfallConcurrency: Int get() = asyncLayer
    val timeout: Long get() = requestTimeout.toLong()
}
