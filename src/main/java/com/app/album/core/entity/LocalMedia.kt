package com.app.album.core.entity

/**
 * One picture of the device's album. [path] is its content uri; the other paths stay empty until
 * something crops, compresses or copies the picture, and MediaClickListener picks the last one set.
 */
data class LocalMedia(
    var id: Long = 0L,
    var path: String = "",
    var bucketId: Long = -1L,
    var mimeType: String = "",
    var cutPath: String = "",
    var compressPath: String = "",
    var androidQPath: String = "",
    var originalPath: String = "",
    var sandboxPath: String = "",
    var cut: Boolean = false,
    var compressed: Boolean = false,
    var original: Boolean = false
)
