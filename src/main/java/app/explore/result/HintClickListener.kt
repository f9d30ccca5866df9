/*
 * View click callback that ignores the clicked view and calls finishAndReturn.
 */
package app.explore.result

import android.view.View

internal class HintClickListener(private val fragment: InterestingTestResultFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.finishAndReturn()
    }
}
