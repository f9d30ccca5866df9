/*
 * A Runnable whose run calls openVideoDetail, so subclasses supply only that action.
 */
package app.picture.compress

/** What a dialog does when it closes; [run] does it, from whichever way out the dialog took. */
abstract class DialogAction : Runnable {
    abstract fun openVideoDetail()

    override fun run() {
        openVideoDetail()
    }
}
