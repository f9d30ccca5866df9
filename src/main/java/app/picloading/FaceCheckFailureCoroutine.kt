/*
 * Handles the face-check result on the picture-confirm page. The loading indicator is dismissed
 * for both outcomes. Only a false result shows a toast, reports an "enter_album" action with
 * result "fault" and finishes the activity.
 */
package app.picloading

import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import lifecycle.queue.showToast

suspend fun PictureConfirmFragment.FaceCheckFailureCoroutine(it: Boolean) {
    dismissLoading()
    if (!it) {
        showToast("\u4eba\u8138\u68c0\u6d4b\u5931\u8d25")
        val page = PhotoStep.PHOTO_PAGE
        val newGuide = isNewGuide
        // The new-guide flag picks FaceliftTracker with the photo page or TaskReporter tagged
        // "photo_page".
        if (newGuide) {
            val tracker = FaceliftTracker
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val action = "enter_album"
            val result = "fault"
            tracker.trackFaceliftAsNewUser(goodsId, page, "", action, result, "")
        } else {
            val reporter = TaskReporter
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = "photo_page"
            val action = "enter_album"
            val result = "fault"
            reporter.reportTaskProcess("", goodsId, from, "", action, result, "")
        }
        requireActivity().finish()
    }
}
