/*
 * Gson target for one ad source with app id, name, app key and placement units; the limit field is
 * private.
 */
package ad.config

import com.google.gson.annotations.SerializedName

class AdSourceConfig {
    @SerializedName("appid")
    var appId: String?=null
    @SerializedName("name")
    var name: String?=null
    @SerializedName("limit")
    private var limit: AdPlaceholder?=null
    @SerializedName("appkey")
    var appKey: String? = null
    @SerializedName("placements")
    var placements: List<AdUnit>? = null
}
