/*
 * Handles the save click on the result page. It queues ResultCheckLambda, VipPayLambda and
 * ShowDialogLambda on a new StepRunner and runs it in the fragment's lifecycleScope, so the run is
 * cancelled when the fragment is destroyed. It then reports a "save" result for the shown works
 * without waiting for the steps.
 */
package app.picloading

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.addStep
import e.v.g.steps.StepRunner
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ResultSaveClickHandler(private val fragment: ResultFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val page = PhotoStep.RESULT_PAGE
        val scope = fragment.lifecycleScope
        val runner = StepRunner()
        // shared between the check step and the dialog step
        val resultRef = Ref.ObjectRef<String>()
        // Set before any step is created, so no step ever sees an unassigned element.
        resultRef.element = ""
        fragment.addStep(runner, ResultCheckLambda(fragment, resultRef))
        fragment.addStep(runner, VipPayLambda(fragment))
        fragment.addStep(runner, ShowDialogLambda(fragment, resultRef))
        scope.launch(block = StepRunnerCoroutine(runner))
        val newGuide = fragment.isNewGuide

        // New-guide users are reported through FaceliftTracker on the result page; all others go
        // through TaskReporter tagged "result_page".
        if (newGuide) {
            val tracker = FaceliftTracker
            val state = StockState
            val works = fragment.works
            val goodsId = state.resolveGoodsId(works)
            val action = "show_result"
            val result = "save"
            tracker.trackFaceliftAsNewUser(goodsId, page, "", action, result, "")
        } else {
            val reporter = TaskReporter
            val state = StockState
            val goodsId = state.resolveGoodsId(fragment.works)
            val from = "result_page"
            val action = "show_result"
            val result = "save"
            reporter.reportTaskProcess(goodsId, from, action, "", result, "", "")
        }
    }
}
