/*
 * Empties the compressed image and video folders. run wraps both calls in runCatching, so if the
 * first clear throws, the second is skipped and the failure comes back as a Result.
 */
package e.l.f.o.e.face

import android.content.Context
import app.common.FileUtils
import app.storage.StorageUtil

/**
 * Clears the temporary folders of compressed images and videos.
 */
class DeleteCompressFileCoroutine(private val context: Context) {
    suspend fun run() =
        runCatching {
            FileUtils.clearDirectory(StorageUtil.getDirectoryPath(context, "littlesweeet_compress_image"))
            FileUtils.clearDirectory(StorageUtil.getDirectoryPath(context, "littlesweeet_compress_video"))
        }
}
