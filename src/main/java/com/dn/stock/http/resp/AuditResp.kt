/*
 * Gson model for an audit reply carrying a single pass flag.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class AuditResp(
    @SerializedName("pass")
    val pass: Boolean
)
