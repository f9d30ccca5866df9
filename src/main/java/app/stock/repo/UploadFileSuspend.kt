/*
 * Registers the file through StockRepository, uploads it, and returns the response url only when
 * both steps succeed.
 */
package app.stock.repo

import java.io.File

/**
 * 上传文件，成功返回 url
 */
suspend fun uploadFileOSS(file: File): String? {
    val uploadMediaResp = StockRepository.uploadMediaFile(file) ?: return null
    val uploadFileToOss = StockRepository.uploadFileToOss(file, uploadMediaResp)
    if (uploadFileToOss) {
        return uploadMediaResp.url
    }
    return null
}
