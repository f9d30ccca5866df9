/*
 * Gson-mapped response envelope; isSuccess holds only when the hidden code equals 1.
 */
package app.codec

import com.google.gson.annotations.SerializedName

data class BaseResp<T>(
    @SerializedName("code")
    private val code: Int,
    @SerializedName("msg")
    val message: String,
    @SerializedName("data")
    val data: T?
) {
    fun isSuccess(): Boolean {
        return code == 1
    }
}
