/*
 * Runs when the confirm text on the picture-confirm page is clicked. It writes the chosen media
 * Uri and the new-guide flag into the shared TimedCache, closes the activity, reports a "confirm"
 * action and opens the loading page through Router. The cache keys match the ones
 * PictureConfirmFragment reads, so the next page can find both values.
 */
package app.picloading

import android.view.View
import app.common.TimedCache
import app.Router
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter

class ConfirmClickHandler constructor(private val fragment: PictureConfirmFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        val page = PhotoStep.PHOTO_PAGE
        // The shared cache is created on first use.
        val cache = TimedCache.instance
        // Throws if mediaUri is null; PictureConfirmFragment finishes its activity when no cached
        // Uri was found.
        val uri = fragment.mediaUri!!
        cache.put("MimeDataPath", uri)
        fragment.requireActivity().finish()
        val newGuide = fragment.isNewGuide
        if (newGuide) {
            val tracker = FaceliftTracker
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = null
            val action = "confirm"
            val extra = null
            tracker.trackFaceliftAsNewUser(goodsId, page, "", action, "", "")
        } else {
            val reporter = TaskReporter
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = "photo_page"
            val action = "confirm"
            reporter.reportTaskProcess(goodsId, from, action, "", "", "", "")
        }
        val guideCache = TimedCache.instance
        val guide = fragment.isNewGuide
        guideCache.put("KEY_NEW_GUIDE", guide)
        // finish() above only schedules the close, so the fragment is still attached here and
        // requireContext() succeeds.
        val context = fragment.requireContext()
        val path = "/pic_loading/page"
        Router.navigate(context, path)
        val loading = StockState.sharedLoading
        loading.value = true
        loading.value = false
    }
}
