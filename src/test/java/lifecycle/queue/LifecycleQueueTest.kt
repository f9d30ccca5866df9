/*
 * Covers two helpers: a throttled click listener on a View, and LifecycleTaskQueue, which holds
 * tasks until its owner is resumed. The queue test drives a hand-made LifecycleOwner through its
 * registry, so each state change takes effect at once and the list can be checked right after.
 */
package lifecycle.queue

import android.app.Activity
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.HostRunner

@RunWith(HostRunner::class)
class LifecycleQueueTest {

    @Test
    fun clicksWithinHalfASecondOfTheLastHandledOneAreDropped() {
        val view = View(Robolectric.buildActivity(Activity::class.java).setup().get())
        var clicks = 0
        view.onThrottledClick { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // Sleeps the thread instead of idling the looper. The third click is accepted only because
        // real time passes beyond the half second.
        Thread.sleep(600)
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun queuedTasksWaitForTheOwnerToResumeAndRunInOrder() {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.STARTED
        val queue = LifecycleTaskQueue(owner)
        val ran = mutableListOf<Int>()
        queue.pending { ran += 1 }
        queue.pending { ran += 2 }
        assertEquals(emptyList<Int>(), ran)
        // Moving to RESUMED runs both held tasks at once, in the order they were queued.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals(listOf(1, 2), ran)
        // Once the owner is resumed, a new task runs inside the pending call itself.
        queue.pending { ran += 3 }
        assertEquals(listOf(1, 2, 3), ran)

        // A task that throws leaves the queue running the ones that come after it.
        assertThrows(IllegalStateException::class.java) { queue.pending { error("failed task") } }
        queue.pending { ran += 4 }
        assertEquals(listOf(1, 2, 3, 4), ran)
    }
}
