package ads.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Protocol data structure with a 'command' and optional 'params'.
 */
data class JsBridgeMessage(
    @SerializedName("command")
    val command: String?,
    @SerializedName("params")
    val params: JsonObject?,
)
