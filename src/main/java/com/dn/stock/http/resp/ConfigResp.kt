/*
 * Gson model for remote feature switches and an optional extra tab URL.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class ConfigResp {
    @SerializedName("pass") var pass : Boolean = false
    /**
     * Gson calls the no-arg constructor, so popup stays true when its key is missing.
     */
    @SerializedName("popup") var popup : Boolean = true
    @SerializedName("welfare_tab") var welfareTab : Boolean = false
    @SerializedName("ext_tab_url") var extTabUrl : String? = null
}
