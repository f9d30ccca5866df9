/*
 * Models the result of a video face-fusion job query: status text and code, error code and
 * message, output and request id.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the annotations, not the property names.
 */
data class QueryVideoResp(
    @SerializedName("jobStatus") val jobStatus: String,
    @SerializedName("videoFaceFusionOutput") val videoFaceFusionOutput: VideoFaceFusionOutput,
    @SerializedName("jobStatusCode") val jobStatusCode: Int,
    @SerializedName("jobErrorCode") val jobErrorCode: String,
    @SerializedName("jobErrorMsg") val jobErrorMsg: String,
    @SerializedName("requestId") val requestId: String
)
