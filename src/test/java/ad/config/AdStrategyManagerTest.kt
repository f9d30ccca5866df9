/*
 * Parses a fixed strategy config with Gson, builds AdStrategyManager from it, and checks the
 * grouping, price layering and bidding split it derives for the splash and video strategies.
 */
package ad.config

import com.google.gson.Gson
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner

/**
 * The strategy config the engine loads by: which of a strategy's units are tried first.
 */
@RunWith(HostRunner::class)
class AdStrategyManagerTest {

    /**
     * splash_w has four units: a at 100, b and c at 300, and d at 900 marked bidding; video_bid
     * has only e, which is also bidding.
     */
    private val config = """
        {"strategys": [
           {"name": "splash_w", "type": "splash", "sids": ["a", "b", "c", "d"]},
           {"name": "video_bid", "type": "video", "sids": ["e"]}],
         "adSources": [{"name": "pangle", "placements": [
           {"sid": "a", "ecpm": 100}, {"sid": "b", "ecpm": 300}, {"sid": "c", "ecpm": 300},
           {"sid": "d", "ecpm": 900, "bidding": "1"}, {"sid": "e", "ecpm": 50, "bidding": "1"}]}]}
    """

    @Test
    fun unitsAreTriedByEcpmLayerWithTheBiddingOnesTogetherLast() {
        val gson = Gson()
        val manager = AdStrategyManager(gson.fromJson(config, AdConfigResponse::class.java), gson)
        // Slot 1 of the splash group holds splash_w, whose units the checks below read.
        val splash = manager.getTypedGroupByType("splash")!!.slots[1]!!
        // With no "user_p" strategy, the group's other one stands in its first slot too.
        assertSame(splash, manager.getTypedGroupByType("splash")!!.first)
        // The waterfall goes from the highest eCPM down; units of one price share a layer; bidding
        // units, whatever their price, wait in one layer of their own after it.
        assertArrayEquals(intArrayOf(300, 100, -1024), splash.layerOrder)
        // Units of equal eCPM keep their config order inside a layer: b comes before c in the 300
        // layer.
        assertEquals(listOf("b", "c"), splash.layers.get(300)!!.items.map { (it as AdUnit).sid })
        // normalSids follows config order, not price, so a at 100 comes before b and c at 300.
        assertEquals(listOf("a", "b", "c"), splash.normalSids)
        // d is the only bidding unit, so its 900 never heads the waterfall.
        assertEquals(listOf("d"), splash.biddingSids)
        assertEquals("video", manager.getStrategyType("video_bid"))
        // A strategy of bidding units alone has no waterfall to fill.
        assertEquals(listOf("video_bid"), manager.unfilledStrategyNames)
    }
}
