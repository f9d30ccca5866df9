package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class BaseResp<T>(
    @SerializedName("code")
    val code: Int, @SerializedName("msg")
    val message: String, @SerializedName("data")
    val data: T
){
    /**
     * Only code 1 counts as success; any other code, including 0, is a failure.
     */
    fun isSuccess(): Boolean {
        return code == CODE_SUCC
    }
}
