/*
 * Gson model holding two string codes, both defaulting to empty.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

class ExHead {
    @SerializedName("i_code") var iCode: String = ""
    @SerializedName("d_code") var dCode: String = ""
}
