/*
 * Wraps one page of a paged JSON result: the records of type T plus total and position counters.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * The JSON key pages is bound to pageTotal.
 */
data class PageResp<T>(
    @SerializedName("total")
    val total: Long,
    @SerializedName("size")
    val size: Long,
    @SerializedName("current")
    val current: Long,
    @SerializedName("pages")
    val pageTotal: Long,
    @SerializedName("records")
    val records: List<T>
)
