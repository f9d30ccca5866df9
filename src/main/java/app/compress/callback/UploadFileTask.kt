/*
 * Uploads one video file at a fixed path through uploadFileOSS, then logs the returned link under
 * the "vision:" tag.
 */
package app.compress.callback

import app.log2.LogManager
import app.stock.repo.uploadFileOSS
import java.io.File

object UploadFileTask {

    suspend fun run() {
        val filePath = "/sdcard/Android/data/com.camera.littlesweets/cache/video/20230606-153903.mp4"
        val file = File(filePath)

        val url = uploadFileOSS(file)
        val msg = "文件链接: [$url]"
        LogManager.getTaggedLogger("vision:").logger.info("", msg, null)
    }
}
