package app.strings

import com.google.gson.annotations.SerializedName

/**
 * 默认数据 Bean
 */
data class TabItem(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val audit: Int = 0,
    @SerializedName("v") val vest: Int = 0
)
