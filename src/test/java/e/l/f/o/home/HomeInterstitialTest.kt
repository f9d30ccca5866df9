package e.l.f.o.home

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
 * the home tab going on.
 */
@RunWith(HostRunner::class)
class HomeInterstitialTest {

    private val person = Person()

    @Test
    fun theHomeInterstitialShowsAndClosingItLeavesTheHomeTab() {
        person.launch()
        person.answerThePrivacyDialog(true)
        assertTrue(person.waitFor(60_000) { person.shown.forEach { a -> if (a !is MainActivity) person.find("关闭", a)?.let { person.tap(it) } }; person.top() is MainActivity })
        val main = person.top() as MainActivity
        val asked = Backend.current!!.adSpaces
        assertTrue(person.waitFor(30_000) { asked.containsAll(listOf("7", "6")) })
        var closed = 0
        assertTrue(person.waitFor(30_000) { person.find("关闭", main)?.let { person.tap(it); closed++ }; closed == 2 && person.find("广告", main) == null })
        person.tap(main.tabLayout.getTabAt(1)!!.view)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(person.waitFor { home.isResumed && home.gridAdapter.data.isNotEmpty() })
        assertEquals(2, asked.count { it == "7" || it == "6" })
    }
}
