package app.ad.event

import android.view.View
import backend.Backend
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * Ad statistics from the app's start: the home tab's interstitial (space 7) and the mine tab's ad
 * (space 6), shown through the engine, one clicked, both closed, reach the stats server as their
 * impressions, the click and their closes, each with its space.
 */
@RunWith(HostRunner::class)
class AdEventsTest {

    private val person = Person()

    @Test
    fun theShownClickedAndClosedAdsReachTheStatsServer() {
        person.launch()
        person.answerThePrivacyDialog(true)
        assertTrue(person.waitFor(60_000) { person.shown.forEach { a -> if (a !is MainActivity) person.find("关闭", a)?.let { person.tap(it) } }; person.top() is MainActivity })
        val main = person.top() as MainActivity
        assertTrue(person.waitFor(30_000) { person.find("广告", main) != null })
        person.tap(person.find("广告", main)!!.parent as View)
        var closed = 0
        assertTrue(person.waitFor(30_000) { person.find("关闭", main)?.let { person.tap(it); closed++ }; closed == 2 && person.find("广告", main) == null })

        val backend = Backend.current!!
        fun sent() = backend.statBatches.flatMap { it.events }.map { it["event_name"].asString to it["args"].asJsonObject["ad_pos"]?.asString }
        val expected = listOf("ad_impression" to "7", "ad_close" to "7", "ad_impression" to "6", "ad_close" to "6")
        assertTrue(person.waitFor(60_000) { sent().containsAll(expected) && sent().any { it.first == "ad_click" } })
    }
}
