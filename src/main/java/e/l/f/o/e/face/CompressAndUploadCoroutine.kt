package e.l.f.o.e.face

import android.content.Context
import android.net.Uri
import e.v.g.lifecycle.Resource
import app.framework.log.ScopedLog
import app.stock.repo.UploadUriSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val VISION_LOG_TAG = "vision:"

suspend fun compressAndUpload(
    fileResult: Resource<Uri>,
    onResult: (String?) -> Unit,
    viewModel: PicLoadingViewModel,
    context: Context
) {
    // A failed result and a successful one without data both report null.
    if (fileResult.isSuccess()) {
        val fileUrl = fileResult.data
        if (null == fileUrl) {
            onResult(null)
            return
        }
        ScopedLog.scoped(VISION_LOG_TAG).printer.print("", "压缩过的文件: file=[${fileUrl}]", null)
        val url = withContext(Dispatchers.IO, UploadUriSuspend(fileUrl))
        // 上传文件成功
        ScopedLog.scoped(VISION_LOG_TAG).printer.print("", "文件链接: [${url}]", null)
        // onResult fires before FileSaveCoroutine runs, so the caller does not wait for the save.
        onResult(url)
        withContext(Dispatchers.IO, FileSaveCoroutine(context))
    } else {
        onResult(null)
    }
}
