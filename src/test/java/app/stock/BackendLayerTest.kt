/*
 * Calls the repository and config service directly against the running backend, without starting
 * an activity. The backend field starts as the current backend and is reassigned by tests that
 * restart it, so tearDown always shuts down the last one. The config tests first wait for the
 * app's own config work, then fetch again and read the block flag through ConfigProxy.
 */
package app.stock

import android.app.Application
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.Router
import app.kvstore.AppStorage
import app.share.channel.Channel
import app.stock.repo.StockRepository
import app.version.config.ConfigProxy
import app.version.config.ConfigService
import app.version.worker.AppVersionWorker
import backend.Backend
import com.dn.stock.http.req.CategoryTypeEnum
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import start.HostRunner
import start.Person
import org.robolectric.RuntimeEnvironment
import stock.net.DeviceInfo

/**
 * The app's HTTP, environment and config layer against the backend stand-in.
 */
@RunWith(HostRunner::class)
class BackendLayerTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var backend: Backend
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The server the runner started for this class; the !! fails the test at once if there is
        // none.
        backend = Backend.current!!
    }

    @After
    fun tearDown() = backend.shutdown()

    /** The App's own config run (AppVersionWorker, scheduled at its start) has fetched and ended, so it caches no config behind the test. */
    private fun awaitTheAppsConfigRun() = assertTrue(Person().waitFor {
        "GET /sunny-api/app/version" in backend.requests &&
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppVersionWorker::class.java.name).get().singleOrNull()?.state == WorkInfo.State.ENQUEUED
    })

    @Test
    fun deviceActivationStoresTheUidAndLaterRequestsCarryIt() = runBlocking {
        // The first activation returns the result; its uid must be what DeviceInfo reports from
        // then on.
        val uid = StockRepository.userActive(app)!!.uid
        assertEquals(uid, DeviceInfo.instance.getUserId())
        // Activated once: a second start does not activate again.
        assertNull(StockRepository.userActive(app))
        assertTrue(StockRepository.feedback(1, "", "", "slow"))
        // The feedback body the backend recorded carries that same uid.
        assertEquals(uid, backend.feedback.single()["uid"].asInt)
        val order = StockRepository.createOrder(12, Channel.AliChannel, "")!!
        // The order list must hold exactly the order just created, matched by its trade number.
        assertEquals(listOf(order.outTradeNo), StockRepository.getOrderList()!!.map { it.innerOrder })
    }

    @Test
    fun anAnswerWhoseCodeIsNotOneIsTheCallsFailureValue() = runBlocking {
        // An answer with code one yields the list, two categories here. The goods id 404 and an
        // unknown order get other codes and come back as null.
        assertEquals(2, StockRepository.getCategoryList(CategoryTypeEnum.VIDEO)!!.size)
        assertNull(StockRepository.getGoodsInfo("404"))
        assertNull(StockRepository.queryOrder("no-such-order"))
        assertFalse(backend.requests.isEmpty())
    }

    @Test
    fun theServersPassFlagDecidesTheAuditBlock() = runBlocking {
        awaitTheAppsConfigRun()
        val service = Router.getService(ConfigService::class.java, "")
        service.fetchConfigInfo(true)
        // The default data's pass flag is true, so the fetched config does not block.
        assertFalse(ConfigProxy.isBlocked())

        backend.shutdown()
        val blocking = File(tmp.root, "data.json")
        // The replace needs the exact text "pass": true with one space; any other spacing leaves
        // the copy unchanged and the block check fails.
        blocking.writeText(File("stubs/backend/data.json").readText().replace("\"pass\": true", "\"pass\": false"))
        // A new backend serves the copy. Reassigning the field makes tearDown stop this one.
        backend = Backend(blocking).start()
        service.fetchConfigInfo(true)
        assertTrue(ConfigProxy.isBlocked())
    }

    @Test
    fun aConfigRequestThatFailsIsKeptAsBlocked() = runBlocking {
        awaitTheAppsConfigRun()
        backend.shutdown()
        // Clearing the cached config leaves no earlier answer, so the result comes from the
        // request that fails against the stopped backend.
        AppStorage.sharedInstance.putString("key:app:version:config:data", "")
        val cfg = Router.getService(ConfigService::class.java, "").fetchConfigInfo(true)!!
        assertTrue(cfg.isBlocked)
        assertTrue(ConfigProxy.isBlocked())
        // A fresh backend is started and stored, so tearDown has a running one to shut down.
        backend = Backend().start()
    }
}
