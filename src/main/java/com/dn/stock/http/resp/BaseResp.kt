/*
 * Generic Gson envelope that wraps a status code, a message and a typed payload for server
 * replies.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class BaseResp<T>(
    @SerializedName("code")
    val code: Int, @SerializedName("msg")
    val message: String, @SerializedName("data")
    @JvmField val data: T
){
    /**
     * True only when code equals 1.
     */
    val isSuccess: Boolean
        get() = code == CODE_SUCC

    @Suppress("UNCHECKED_CAST")
    fun <D> getData(): D = data as D

    companion object {
        const val CODE_SUCC = 1
    }
}
