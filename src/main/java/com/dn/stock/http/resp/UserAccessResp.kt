/*
 * Gson-filled response with optional ExHead and PHead sections, each left null when its key is
 * absent.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class UserAccessResp {
    @SerializedName("ex_head")
    var exHead: ExHead? = null

    @SerializedName("phead")
    var pHead: PHead? = null
}
