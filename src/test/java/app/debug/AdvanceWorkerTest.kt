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
import org.robolectric.shadows.ShadowLooper
import start.HostRunner

/**
 * Alone in its class, so that WorkManager is the one its App started (one JVM per test class).
 */
@RunWith(HostRunner::class)
class AdvanceWorkerTest {

    @Test
    fun afterAFailedFetchTheAdvanceWorkerIsScheduledAgain() {
        val backend = Backend.current!!
        backend.refuse("/activity/get/state")
        // Without a cached config its run goes to the network.
        AppStorage.sharedInstance.putString("key:advance:config:data", "")
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val name = AdvanceWorker::class.java.name
        ProxyWorker.WorkScheduler.startWorker(AdvanceWorker::class.java, 0)
        val first = work.getWorkInfosForUniqueWork(name).get().single().id
        val deadline = System.currentTimeMillis() + 20_000
        fun next() = work.getWorkInfosForUniqueWork(name).get().firstOrNull { it.id != first }
        while (next() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(backend.requests.toString(), "POST /activity/get/state" in backend.requests)
        assertTrue(next()?.state == WorkInfo.State.ENQUEUED)
    }
}
