/*
 * Feeds hand-made cached ads straight into ColourPool and checks its order and cuts, using the
 * eCPMs left in loadSkuList and the reason each dropped ad reports to its listener.
 */
package app.cache.pool

import ad.config.AdRecord
import ad.config.AdRequest
import ad.config.state.AdStateHolder
import app.ad.loader.GateSession
import app.ads.activity.ActivityProvider
import app.ads.base.AbstractBaseAd
import app.model.CloneableMarker
import app.sku.CachedSku
import app.sku.SkuListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowSystemClock
import start.HostRunner
import java.time.Duration

/**
 * The pool a loaded ad waits in until a screen shows it: which ad comes first and which are cut.
 */
@RunWith(HostRunner::class)
class ColourPoolTest {

    /**
     * Drop reasons keyed by the dropped ad's eCPM; JUnit makes a new instance for each test, so
     * the map starts empty each time.
     */
    private val dropped = mutableMapOf<Int, String>()

    private fun sku(ecpm: Int, bidding: Boolean = false): CachedSku {
        // The record's loaded flag carries the bidding choice.
        val record = AdRecord("1", "sid$ecpm", "unit$ecpm", "splash").apply { loaded = bidding }
        val ad = object : AbstractBaseAd(record) {
            // maxCount is set to the eCPM, which the priorities read by ecpms are expected to
            // equal.
            override val maxCount = ecpm
            override fun doLoad(adSid: String, resp: CloneableMarker?) = false
            override fun doShow(acReq: AdRequest, bidInfo: CloneableMarker?, adActivity: ActivityProvider) = false
            override fun isExcluded(value: Int) = false
            override fun inTimes(pauseStart: Int, pauseEnd: Int, text: String) = false
        }
        // The listener's delegate records every drop, so dropped shows which ads the pool cut and
        // why.
        return CachedSku(ad, GateSession(1), "a$ecpm").apply {
            listener?.delegate = object : SkuListener {
                override fun onReady(sku: AdStateHolder) {}
                override fun onConsumed(sku: AdStateHolder) {}
                override fun onDropped(sku: AdStateHolder, reason: String) { dropped[ecpm] = reason }
            }
        }
    }

    private fun ColourPool.ecpms() = loadSkuList().map { it.getBidResult().priority }

    @Test
    fun theHighestFreshEcpmComesFirstAndThePoolKeepsItsCap() {
        val pool = ColourPool("splash", 10, 2, 2)
        // Only the 900 ad gets a 1 s lifetime; after the 2 s clock jump it is overdue, while the
        // three ads added later are fresh.
        pool.onSkuChanged(sku(900).apply { overdueMillis = 1000 })
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        listOf(300, 500, 100).forEach { pool.onSkuChanged(sku(it)) }
        // An ad past its time sorts after every fresh one, whatever it paid, and goes first when
        // the pool is full; a new ad below the cap is cut as too low.
        assertEquals(500, pool.currentSku!!.getBidResult().priority)
        // 300 joins the overdue 900; 500 pushes the pool past its cap of 2, so 900 goes as
        // timeout; 100 is below both kept ads and goes as toolow.
        assertEquals(listOf(500, 300), pool.ecpms())
        assertEquals(mapOf(900 to "timeout", 100 to "toolow"), dropped)
    }

    @Test
    fun biddingAdsAreLimitedToHalfTheWhiteList() {
        val pool = ColourPool("msg", 10, 4, 4)
        pool.onSkuChanged(sku(50))
        listOf(200, 300, 100).forEach { pool.onSkuChanged(sku(it, bidding = true)) }
        // Two bidding ads at most (half of 4): the lowest bid goes; the waterfall ad stays.
        assertEquals(listOf(300, 200, 50), pool.ecpms())
        // The 100 bid goes even though it is above the waterfall ad's 50: the limit counts bidding
        // ads only.
        assertEquals(mapOf(100 to "toolow"), dropped)
    }
}
