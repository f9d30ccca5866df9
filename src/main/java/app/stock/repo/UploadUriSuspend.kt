/*
 * Runs the same two-step upload for a Uri: it registers by resolved file name and size, then
 * uploads the content, and returns the response key, or null if any step fails.
 */
package app.stock.repo

import android.net.Uri
import app.uri.UriFileNameResolver
import app.uri.UriFileSizeResolver

/**
 * 上传文件，成功返回 key
 */
suspend fun uploadFileOSS(uri: Uri): String? {
    val fileName = UriFileNameResolver.getFileName(uri) ?: return null
    // The Long size is narrowed to Int, so a size beyond Int range keeps only its low 32 bits.
    val fileSize = UriFileSizeResolver.getFileSize(uri).toInt()
    val uploadMediaResp = StockRepository.uploadMediaByName(fileName, fileSize) ?: return null
    val uploadFileToOss = StockRepository.uploadUriToOss(uri, uploadMediaResp)
    if (uploadFileToOss) {
        return uploadMediaResp.key
    }
    return null
}
