/*
 * Gson fills the fields by their serialized names; isSuccess looks at code alone, so msg and data
 * never affect it, and isError is its exact negation.
 */
package http.response

import com.google.gson.annotations.SerializedName

/**
 * The config server's envelope {code, msg, data}: code 1 is success, any other code (the client
 * uses -1 for a request that failed locally) is an error.
 */
class HttpResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String,
    @SerializedName("data") @JvmField val data: T? = null
) {
    fun isSuccess(): Boolean = code == 1

    fun isError(): Boolean = !isSuccess()

    /**
     * Gives Java callers a getter, since the JvmField data has none generated for it.
     */
    fun getData(): T? = data

    override fun toString(): String = "HttpResponse(code=$code, msg='$msg', data=$data)"
}
