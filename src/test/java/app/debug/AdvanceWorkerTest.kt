/*
 * Waits out the worker run the app schedules at its start, then refuses the state endpoint, clears
 * the cached config and starts the worker again. It expects a new network attempt and a new
 * enqueued run under the same unique work name.
 */
package app.debug

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.kvstore.AppStorage
import app.version.worker.AdvanceWorker
import backend.Backend
import com.calrinex.core.worker.ProxyWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import start.HostRunner
import start.Person

/**
 * Alone in its class, so that WorkManager is the one its App started (one JVM per test class).
 */
@RunWith(HostRunner::class)
class AdvanceWorkerTest {

    @Test
    fun afterAFailedFetchTheAdvanceWorkerIsScheduledAgain() {
        val backend = Backend.current!!
        val person = Person()
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val name = AdvanceWorker::class.java.name
        // Blocks on the future for the current work infos under the unique name.
        fun infos() = work.getWorkInfosForUniqueWork(name).get()
        // Counts the state requests the backend has recorded so far.
        fun asked() = backend.requests.count { it == "POST /activity/get/state" }
        // The run that the App scheduled at its start ends first: it asked the backend, and the
        // next run it scheduled waits, so that this test's run is the only one going.
        assertTrue(person.waitFor { asked() > 0 && infos().singleOrNull()?.state == WorkInfo.State.ENQUEUED })
        backend.refuse("/activity/get/state")
        // Without a cached config its run goes to the network.
        AppStorage.sharedInstance.putString("key:advance:config:data", "")
        val before = asked()
        ProxyWorker.WorkScheduler.startWorker(AdvanceWorker::class.java, 0)
        // single() requires exactly one work info right after the start; its id marks this run so
        // that a later run can be told apart from it.
        val first = infos().single().id
        fun next() = infos().firstOrNull { it.id != first }
        assertTrue(person.waitFor { next() != null })
        assertTrue(backend.requests.toString(), asked() > before)
        // The run scheduled after the failure waits enqueued rather than running at once.
        assertTrue(next()?.state == WorkInfo.State.ENQUEUED)
    }
}
