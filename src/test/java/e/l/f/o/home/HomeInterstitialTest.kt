/*
 * Starts the app by hand rather than with startToMain, so the ads over the main activity stay up.
 * It waits for spaces 7 and 6 to be requested, taps one ad and closes both. It then checks that
 * the home tab runs, that no further requests were made, and that the right stats events arrived.
 */
package e.l.f.o.home

import android.view.View
import backend.Backend
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The home tab's interstitial: asked for through the engine as the main screen builds its tabs,
 * the stand-in SDK's ad shows over the screen (as does the mine tab's), and closing each leaves
 * the home tab going on; the ads' impressions, the click and the closes reach the stats server.
 */
@RunWith(HostRunner::class)
class HomeInterstitialTest {

    private val person = Person()

    @Test
    fun theHomeInterstitialShowsAndClosingItLeavesTheHomeTabAndIsCounted() {
        person.launch()
        person.answerThePrivacyDialog(true)
        // Only activities other than MainActivity get their 关闭 tapped. startToMain would also
        // close the ads over the main screen, which this test still needs.
        assertTrue(person.waitFor(60_000) { person.shown.forEach { a -> if (a !is MainActivity) person.find("关闭", a)?.let { person.tap(it) } }; person.top() is MainActivity })
        val main = person.top() as MainActivity
        val asked = Backend.current!!.adSpaces
        assertTrue(person.waitFor(30_000) { asked.containsAll(listOf("7", "6")) })
        assertTrue(person.waitFor(30_000) { person.find("广告", main) != null })
        // Taps the view holding the 广告 label; the ad_click event checked at the end is expected
        // from this tap.
        person.tap(person.find("广告", main)!!.parent as View)
        var closed = 0
        // At most one 关闭 is tapped per poll. The count must reach exactly two with no 广告 text
        // left.
        assertTrue(person.waitFor(30_000) { person.find("关闭", main)?.let { person.tap(it); closed++ }; closed == 2 && person.find("广告", main) == null })
        person.tap(main.tabLayout.getTabAt(1)!!.view)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(person.waitFor { home.isResumed && home.gridAdapter.data.isNotEmpty() })
        // Both spaces were already in the list, so a total of two means each was asked for once.
        // Reopening the home tab asked for neither again.
        assertEquals(2, asked.count { it == "7" || it == "6" })

        // The ad statistics: each ad's impression and close, and the click, reach the stats server.
        fun sent() = Backend.current!!.statBatches.flatMap { it.events }.map { it["event_name"].asString to it["args"].asJsonObject["ad_pos"]?.asString }
        val expected = listOf("ad_impression" to "7", "ad_close" to "7", "ad_impression" to "6", "ad_close" to "6")
        assertTrue(person.waitFor(60_000) { sent().containsAll(expected) && sent().any { it.first == "ad_click" } })
    }
}
