package e.l.f.o.home

import androidx.fragment.app.FragmentActivity
import app.Router
import app.vision.entry.AdTabFragment
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * With the audit flag on (the app version without pass), no screen asks the engine for an ad: not
 * the splash, the home tab's interstitial nor the mine tab's.
 */
@RunWith(HostRunner::class)
class AuditAdTest {

    private val person = Person()

    @Test
    fun noAdIsAskedForWhileAudited() {
        Backend.current!!.setPass(false)
        val main = person.startToMain()
        person.tap(main.tabLayout.getTabAt(1)!!.view)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(person.waitFor { home.isResumed && home.gridAdapter.data.isNotEmpty() })
        person.waitFor(3_000) { false }
        assertEquals(emptyList<String>(), Backend.current!!.adSpaces)
        // Nor does the ad test tab's video button, which then shows no loading that nothing ends.
        Router.navigate(main, "/vision_picture/tab/ad")
        var tab: AdTabFragment? = null
        assertTrue(person.waitFor {
            tab = (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<AdTabFragment>()?.firstOrNull()
            tab?.view != null
        })
        person.tap(tab!!.mBinding.btVideo)
        assertFalse(tab!!.loadingDialog.isShowing)
    }
}
