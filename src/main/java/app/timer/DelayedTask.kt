/*
 * When the handler runs it, it calls the runner's cancel and does nothing else.
 */
package app.timer

/**
 * The work that DelayedRunner posts on its handler; nothing is posted before a tip is shown.
 */
class DelayedTask(private val runner: DelayedRunner) : Runnable {
    override fun run() {
        runner.cancel()
    }
}
