/*
 * Describes one ad unit that Gson fills from JSON. Outside code can read the sid, code, ecpm and
 * type but cannot reassign them.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdUnit {

    @SerializedName("unit_id")
    private var unitId: String? = null

    @SerializedName("sid")
    var sid: String? = null
        private set

    @SerializedName("code")
    var code: String? = null
        private set

    @SerializedName("ecpm")
    var ecpm: Int = 0
        private set

    @SerializedName("priority")
    private var priority: Int = 0

    @SerializedName("type")
    var type: String? = null
        private set

    /**
     * Bidding flag: "1" true, otherwise false.
     */
    @SerializedName("bidding")
    private var bidding: String? = null

    /**
     * Only the exact string "1" counts, so null, "true" or "01" all give false.
     */
    val isBidding: Boolean get() = bidding == "1"
}
