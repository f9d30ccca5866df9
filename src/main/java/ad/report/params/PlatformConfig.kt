/*
 * Holds one ad platform's name and credentials as Gson parses them from JSON, and converts them to
 * the SDK's PlatformCredentials.
 */
package ad.report.params

import com.google.gson.annotations.SerializedName
import ad.config.PlatformCredentials

class PlatformConfig {

    @SerializedName("appid")
    var appId: String = ""

    @SerializedName("security_key")
    var securityKey: String = ""

    @SerializedName("name")
    var name: String = ""

    /**
     * Arguments go in name, appId, securityKey order.
     */
    fun toSdkConfig(): PlatformCredentials {
        return PlatformCredentials(
            name,
            appId,
            securityKey,
        )
    }
}
