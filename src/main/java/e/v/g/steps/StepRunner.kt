package e.v.g.steps

import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class StepRunner {


    var successCallback: Runnable? = null

    var failureCallback: Runnable? = null

    val steps: LinkedList<Step> = LinkedList()

    private val started = AtomicBoolean(false)

    abstract class Step {

        abstract suspend fun execute(): Boolean

    }

    /**
     * Resumes the wrapped continuation at most once.
     */
    class OnceContinuation(private val baseCont: Continuation<Boolean>) : Continuation<Boolean> {

        private val resumed = AtomicBoolean()

        override val context: CoroutineContext
            get() = baseCont.context

        override fun resumeWith(result: Result<Boolean>) {
            // compareAndSet lets only the first resume through, and later or racing resumes are
            // dropped.
            if (resumed.compareAndSet(false, true)) {
                baseCont.resumeWith(result)
            }
        }
    }

    suspend fun start() {
        // A second call returns at once, so the steps run at most once per runner.
        if (!started.compareAndSet(false, true)) {
            return
        }
        // Set when a step returns false or is null; draining the queue ends the run successfully.
        var abort = false
        var step: Step?
        do {
            step = try {
                // pop throws on an empty list, so running out of steps ends the loop through the
                // catch.
                steps.pop()
            } catch (e: Exception) {
                break
            }
            // The loop goes on only while a step returns true; a false result ends it aborted.
            val retry = step?.execute() ?: false
            abort = !retry
        } while (retry)
        if (abort) {
            failureCallback?.run()
        } else {
            successCallback?.run()
        }
    }

}
