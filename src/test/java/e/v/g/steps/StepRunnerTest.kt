/*
 * Tests StepRunner's outcome rules with a helper that builds one step per given result, counts how
 * many ran and records which callback fired. The runner is started inside runBlocking because
 * start suspends.
 */
package e.v.g.steps

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StepRunnerTest {

    /** Runs steps with the given results; gives the callback that ran and the steps that ran. */
    private fun run(vararg results: Boolean): Pair<String, Int> {
        var outcome = "none"
        var ran = 0
        val runner = StepRunner()
        runner.successCallback = Runnable { outcome = "success" }
        runner.failureCallback = Runnable { outcome = "failure" }
        for (result in results) {
            runner.steps += object : StepRunner.Step() {
                override suspend fun execute(): Boolean {
                    ran++
                    return result
                }
            }
        }
        runBlocking { runner.start() }
        return outcome to ran
    }

    @Test
    fun everyStepPassingIsSuccessAndTheFirstFailingStepIsFailure() {
        assertEquals("success" to 2, run(true, true))
        // Worked case: true, false, true runs two steps and reports failure. The third step never
        // executes and the success callback is not called.
        assertEquals("failure" to 2, run(true, false, true))
    }
}
