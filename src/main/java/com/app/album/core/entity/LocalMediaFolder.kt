/*
 * A mutable folder record filled by MediaLoader.getMoreFolders (name, cover, count) and reused for
 * its cached pages. pageIndex starts at 1 to match the loader's 1-based pages.
 */
package com.app.album.core.entity

/**
 * A folder (MediaStore bucket) of the album; bucket -1 stands for all pictures. [data], [pageIndex]
 * and [hasMore] keep what the album showed of it, so coming back to it can skip a reload.
 */
class LocalMediaFolder {
    var bucketId: Long = -1L
    var folderName: String = ""
    var firstImagePath: String = ""
    var imageCount: Int = 0
    val data: ArrayList<LocalMedia> = ArrayList()
    var pageIndex: Int = 1
    var hasMore: Boolean = true
}
