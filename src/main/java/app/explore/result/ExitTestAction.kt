/*
 * Callable action that closes the result screen through finishAndReturn when invoked.
 */
package app.explore.result

internal class ExitTestAction(private val fragment: InterestingTestResultFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishAndReturn()
    }
}
