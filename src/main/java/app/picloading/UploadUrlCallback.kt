/*
 * Handles the result of uploading the picture at uri. A null or empty URL shows a failure toast
 * and finishes the hosting activity. Otherwise the image record is stored and the effect request
 * is started through the fragment's view model. An upload-pictures process report is sent on both
 * paths.
 */
package app.picloading

import android.net.Uri
import app.log2.LogManager
import e.l.f.o.e.face.AddImageRecordCoroutine
import app.res.ids.StringIds
import app.stock.model.StockState
import app.stock.track.report.TaskReporter
import lifecycle.queue.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles the url returned by the picture upload.
 */
class UploadUrlCallback(private val fragment: PicLoadingFragment, private val uri: Uri) :
    (String?) -> Unit {
    override fun invoke(fileUrl: String?) {
        val logger = LogManager.getTaggedLogger("vision:")
        val msg = "upload file Url: $fileUrl"
        logger.info(msg)
        if (fileUrl.isNullOrEmpty()) {
            // 上传失败
            showToast(fragment.getString(StringIds.common_tip_operation_fail))
            fragment.requireActivity().finish()
        } else {
            // 上传成功，进行后续操作,调用实时特效增加图片
            // The view model's launch sets its state on the main thread; the record is written on IO.
            fragment.viewModel.launch {
                withContext(Dispatchers.IO) {
                    AddImageRecordCoroutine(
                        uri,
                        fileUrl,
                        StockState.mediaType.id
                    ).run()
                }
            }
            // When StockState.category is null, 0 is sent as the goods id.
            fragment.viewModel.fetchImageEffect(
                fileUrl,
                StockState.category?.appGoodsId ?: 0L
            )
        }
        // Runs on both the failure and success paths, including after finish() has been requested.
        TaskReporter.reportTaskProcess(
            StockState.resolveGoodsId(null), "create_page",
            "upload_pictures"
        )
    }
}
