/*
 * Waits for the app's own startup work to fill the cached app version config, then checks that the
 * backend received the version request.
 */
package app.stock

import app.kvstore.AppStorage
import backend.Backend
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * Alone in its class, so that WorkManager is the one its App started (one JVM per test class).
 */
@RunWith(HostRunner::class)
class ConfigWorkerTest {

    @Test
    fun theAppsConfigWorkerFetchesAndCachesTheAppVersionConfig() {
        // The App's plugins schedule AppVersionWorker at its start; with nothing cached yet, its
        // run asks the backend and caches the answer.
        fun cached() = AppStorage.sharedInstance.getString("key:app:version:config:data", "")
        assertTrue(Person().waitFor { cached().isNotEmpty() })
        // The request list is the failure message, so a missing path shows what was asked instead.
        assertTrue(Backend.current!!.requests.toString(), "GET /sunny-api/app/version" in Backend.current!!.requests)
    }
}
