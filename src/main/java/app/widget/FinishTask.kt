/*
 * A Runnable adapter whose run only calls the subclass's onFinish.
 */
package app.widget

/** A task that does its work in [onFinish]; [run] starts it. */
abstract class FinishTask : Runnable {
    abstract fun onFinish()

    override fun run() {
        onFinish()
    }
}
