/*
 * Request body holding a numeric task_id, which Gson writes as "task_id".
 */
package com.dn.stock.http.req

import com.google.gson.annotations.SerializedName

data class QueryVideoReq(
    @SerializedName("task_id")
    val task_id: Long
) : BaseReq()
