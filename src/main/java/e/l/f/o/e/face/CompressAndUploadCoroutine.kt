/*
 * Uploads an already compressed image Uri on the IO dispatcher, passes the returned link to
 * onResult, then deletes compressed files, also on the IO dispatcher. A failed Resource or one
 * with no data yields onResult(null), and neither the upload nor the deletion runs.
 */
package e.l.f.o.e.face

import android.content.Context
import android.net.Uri
import e.v.g.lifecycle.Resource
import app.log2.LogManager
import app.stock.repo.uploadFileOSS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val VISION_LOG_TAG = "vision:"

suspend fun compressAndUpload(
    fileResult: Resource<Uri>,
    onResult: (String?) -> Unit,
    viewModel: PicLoadingViewModel,
    context: Context
) {
    if (fileResult.isSuccess()) {
        val fileUrl = fileResult.data
        // A success carrying no Uri is reported the same way as a failure, with null.
        if (null == fileUrl) {
            onResult(null)
            return
        }
        LogManager.getTaggedLogger(VISION_LOG_TAG).logger.debug("", "压缩过的文件: file=[${fileUrl}]", null)
        val url = withContext(Dispatchers.IO) { uploadFileOSS(fileUrl) }
        // 上传文件成功
        LogManager.getTaggedLogger(VISION_LOG_TAG).logger.debug("", "文件链接: [${url}]", null)
        // onResult fires before DeleteCompressFileCoroutine runs, so the caller does not wait for the save.
        onResult(url)
        withContext(Dispatchers.IO) { DeleteCompressFileCoroutine(context).run() }
    } else {
        onResult(null)
    }
}
