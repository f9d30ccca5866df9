/*
 * Gson-filled response carrying an optional ExHead and a uid that keeps its default of 0 when the
 * key is absent.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class UserActiveResp {
    @SerializedName("ex_head")
    var exHead: ExHead? = null

    @SerializedName("uid")
    var uid: Int = 0
}
