/*
 * Back-press handler, enabled from construction, that sends the system back action to the result
 * fragment's finishAndReturn.
 */
package app.explore.result

import androidx.activity.OnBackPressedCallback

internal class BackPressCallback(private val fragment: InterestingTestResultFragment) :
    OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.finishAndReturn()
    }
}
