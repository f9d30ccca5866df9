/*
 * Holds a video face-fusion result as Gson reads it: the output video's URL and MD5, its pixel
 * width and height, fps as a Long, duration in seconds as a Float, and a Long frame value.
 */
package com.dn.stock.http.resp

import com.google.gson.annotations.SerializedName

data class VideoFaceFusionOutput(
    @SerializedName("videoUrl") val videoUrl: String,
    @SerializedName("videoMD5") val videoMD5: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("fps") val fps: Long,
    @SerializedName("durationInSec") val durationInSec: Float,
    @SerializedName("frame") val frame: Long
)
