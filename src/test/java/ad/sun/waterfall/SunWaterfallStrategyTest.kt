/*
 * Registers a test ad factory whose units load after fixed delays, loads two spaces built as the
 * server sends them through AdLoader.loadSpace, and reads back the eCPMs each space's pool keeps.
 * It then loads a kept space the way a screen asks for it and checks that the pool is drained and
 * that the backend never saw that space.
 */
package ad.sun.waterfall

import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.AdState
import ad.config.PlatformCredentials
import ad.config.response.AdSpaceConfig
import ad.session.flow.AdSession
import ad.turbo.core3.request.AdLoader
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import app.ad.loader.GateRuntime
import app.ads.activity.ActivityProvider
import app.ads.activity.ViewGroupActivityProvider
import app.ads.base.AbstractBaseAd
import app.ads.base.AdFactory
import app.config.state.ConfigState
import app.model.CloneableMarker
import backend.Backend
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.ServiceKey
import com.dn.sharingan.MainActivity
import com.google.gson.Gson
import e.s.a.cache.pool.BiddingHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The space waterfall's choice between a space's units when they load side by side: which loaded
 * ad the space keeps to show, and that a kept ad is shown without asking the ad-space server.
 */
@RunWith(HostRunner::class)
class SunWaterfallStrategyTest {

    private val person = Person()

    /** The test's ad SDK: a unit named "slow" loads after 600 ms, any other after 100 ms. */
    private class TimedFactory : AdFactory {
        override val type = "timed"
        override fun bindRequest(cfg: PlatformCredentials) {}
        override fun createAd(src: AdRecord): ConfigState = object : AbstractBaseAd(src) {
            // The ad's maxCount is its price read as an integer, or 0 when the price is missing or
            // not numeric.
            override val maxCount get() = info.adObject?.price?.toIntOrNull() ?: 0
            override fun doLoad(adSid: String, resp: CloneableMarker?): Boolean {
                // Loading never completes at once: it reports a state change on the main looper
                // after the delay and returns true, so callers must wait for LOADED.
                Handler(Looper.getMainLooper()).postDelayed({ onStateChanged(this) }, if (info.adObject?.ritName == "slow") 600 else 100)
                return true
            }
            override fun doShow(acReq: AdRequest, bidInfo: CloneableMarker?, adActivity: ActivityProvider) = false
            override fun isExcluded(value: Int) = true
            override fun inTimes(pauseStart: Int, pauseEnd: Int, text: String) = true
        }
    }

    /** A space of one rit group as the ad-space server sends it. */
    private fun space(id: String, concurrency: Int, price: String, binding: String = "") = Gson().fromJson("""
        {"space_id_type": 1, "space_id": "$id", "rit_group": [{"ad_type": 1,
          "ad_request_setting": {"async_layer": $concurrency, "bidding_wait": 3000, "rit_request_timeout": 3000, "request_timeout": 8000},
          "rit": {"binding": [$binding], "price": [$price]}}]}""", AdSpaceConfig::class.java)

    /**
     * Builds one rit as JSON with its eCPM sent as a string; source_name matches TimedFactory's
     * type.
     */
    private fun unit(id: Int, ecpm: Int, name: String = "") =
        """{"rit_id": $id, "rit_type": 3, "rit_name": "$name", "source_name": "timed", "rit_id_ecpm": "$ecpm"}"""

    /** The eCPMs that the space's pool keeps once its units have loaded, loaded as the space loader does. */
    private fun kept(space: AdSpaceConfig, activity: MainActivity): List<Int> {
        val meta = AdRequest(activity, space.spaceId, activity)
        // The gate session gets its own copy of the request as its config before the session
        // attaches it.
        val gate = GateRuntime.newSession().also { it.config = meta.copy() }
        val session = AdSession(meta).also { it.attach(gate) }
        // loadSpace is suspending, so runBlocking runs it from the test thread.
        runBlocking { AdLoader.loadSpace(space, AdLoader.AdContainerHolder(), gate, meta, session, session.stateMachine) }
        // The space has loaded: its waterfall has chosen the ad it keeps.
        assertTrue(person.waitFor { session.status.value == AdState.LOADED })
        // Reads the priorities of what remains in the pool that BiddingHolder's registry keeps
        // under the space id, in the pool's order.
        return BiddingHolder.registry.find(space.spaceId).loadSkuList().map { it.getBidResult().priority }
    }

    @Test
    fun theSpaceKeepsTheHigherAdThatLoadsLaterAndShowsItWithoutAskingTheServer() {
        // The factory is registered before the app starts, so it is in place for every load below.
        DRouter.register(ServiceKey.build(AdFactory::class.java), TimedFactory())
        // Both spaces below load into this main activity. In space 91, two units load side by
        // side: 9102 at 150 is ready after 100 ms and 9101 at 300 after 600 ms, yet only 300
        // stays. In space 92, one unit loads at a time: 9201 comes from the price list and 9202 at
        // 200 from the binding list.
        val main = person.startToMain()
        // A lower waterfall unit that loads first waits for the head above it, which wins.
        assertEquals(listOf(300), kept(space("91", 2, unit(9101, 300, "slow") + "," + unit(9102, 150)), main))
        // So does a bid below the waterfall's head.
        assertEquals(listOf(300), kept(space("92", 1, unit(9201, 300, "slow"), unit(9202, 200)), main))
        // The space loader shows the ad kept for a space without asking the ad-space server, which
        // knows no space "91".
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        // Loads space 91 for a screen, with the content view as the place to show it.
        AdLoader.load(AdRequest(main, "91", main), ViewGroupActivityProvider(content))
        // The pool of space 91 emptying shows that the kept ad was taken from it.
        assertTrue(person.waitFor { BiddingHolder.registry.find("91").size == 0 })
        assertFalse("91" in Backend.current!!.adSpaces)
    }
}
