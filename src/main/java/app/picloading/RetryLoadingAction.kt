/*
 * A no-argument action that asks the fragment to show its reconfirm dialog.
 */
package app.picloading

class RetryLoadingAction(private val fragment: PicLoadingFragment) : () -> Unit {
    override fun invoke() {
        fragment.showReconfirmDialog()
    }
}
