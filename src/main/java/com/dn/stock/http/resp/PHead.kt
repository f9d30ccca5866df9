/*
 * Mutable holder whose three String fields start empty and can be set after construction.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class PHead {
    @SerializedName("p_id")
    var pid: String = ""
    @SerializedName("uid")
    var uid: String = ""
    @SerializedName("ver")
    var ver: String = ""
}
