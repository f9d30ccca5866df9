/*
 * Handles the back click on the picture-confirm page by reporting a "back" action for the current
 * goods and then finishing the hosting activity. PictureConfirmFragment installs it on its title
 * bar, and the fragment's isNewGuide value at click time decides which reporter receives the
 * event.
 */
package app.picloading

import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter

class BackPressAction constructor(private val owner: PictureConfirmFragment) : () -> Unit {

    override fun invoke() {
        val page = PhotoStep.PHOTO_PAGE
        val newGuide = owner.isNewGuide
        // New-guide users are reported through FaceliftTracker with the photo page; all others go
        // through TaskReporter tagged "photo_page".
        if (newGuide) {
            val tracker = FaceliftTracker
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = null
            val action = "back"
            val extra = null
            tracker.trackFaceliftAsNewUser(goodsId, page, "", action, "", "")
        } else {
            val reporter = TaskReporter
            val state = StockState
            val works = null
            val goodsId = state.resolveGoodsId(works)
            val from = "photo_page"
            val action = "back"
            reporter.reportTaskProcess(goodsId, from, action, "", "", "", "")
        }
        owner.requireActivity().finish()
    }
}
