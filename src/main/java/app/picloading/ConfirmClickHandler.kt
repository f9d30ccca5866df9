package app.picloading

import android.view.View
import app.common.TimedCache
import app.common.navigateTo
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter

class ConfirmClickHandler constructor(private val fragment: PictureConfirmFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        val page = PhotoStep.PHOTO_PAGE
        // Creates the shared cache on first use.
        if (TimedCache.instance == null) TimedCache.instance = TimedCache()
        val cache = TimedCache.instance!!
        // Throws if mediaUri is null. initData finishes the activity in that case.
        val uri = fragment.mediaUri!!
        // Stored again under the same key that initData reads it from.
        cache.put("MimeDataPath", uri)
        // The activity is finished first. The fragment's context is still used below for
        // navigation.
        fragment.requireActivity().finish()
        val newGuide = fragment.isNewGuide
        if (newGuide) {
            val tracker = FaceliftTracker.instance
            val state = StockState.instance
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = null
            val action = "confirm"
            val extra = null
            tracker.trackFaceliftAsNewUser(goodsId, page, from, action, null, extra)
        } else {
            val reporter = TaskReporter.instance
            val state = StockState.instance
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = "photo_page"
            val action = "confirm"
            reporter.reportTaskProcess(goodsId, from, action, null, null, null, null)
        }
        if (TimedCache.instance == null) TimedCache.instance = TimedCache()
        val guideCache = TimedCache.instance!!
        val guide = fragment.isNewGuide
        // Carries the new-guide flag over to the page opened below.
        guideCache.put("KEY_NEW_GUIDE", guide)
        val context = fragment.requireContext()
        val path = "/pic_loading/page"
        context.navigateTo(path)
        val loading = StockState.instance.sharedLoading
        // Set and then cleared, so active observers see true followed by false.
        loading.value = true
        loading.value = false
    }
}
