package app.stock

import app.kvstore.AppStorage
import app.version.worker.AppVersionWorker
import backend.Backend
import com.calrinex.core.worker.ProxyWorker
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import start.HostRunner

/**
 * Alone in its class, so that WorkManager is the one its App started (one JVM per test class).
 */
@RunWith(HostRunner::class)
class ConfigWorkerTest {

    @Test
    fun theConfigWorkerFetchesTheAppVersionConfig() {
        // Its first run reads a cached config when there is one, and the App may have cached one.
        AppStorage.sharedInstance.putString("key:app:version:config:data", "")
        ProxyWorker.WorkScheduler.startWorker(AppVersionWorker::class.java, 0)
        val deadline = System.currentTimeMillis() + 20_000
        while ("GET /sunny-api/app/version" !in Backend.current!!.requests && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertTrue(Backend.current!!.requests.toString(), "GET /sunny-api/app/version" in Backend.current!!.requests)
    }
}
