/*
 * Gson bean for the default tab config: two audit flags and the tab list.
 */
package app.strings

import com.google.gson.annotations.SerializedName

data class DefaultTab(
    @SerializedName("aos") val auditOpenShow: Int = 0,
    @SerializedName("acs") val auditCloseShow: Int = 0,
    @SerializedName("data") val data: List<TabItem>? = null
)
