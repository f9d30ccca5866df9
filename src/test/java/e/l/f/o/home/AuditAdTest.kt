/*
 * Turns the backend's pass flag off before the app starts and opens the home tab. It waits for the
 * grid, lets three more seconds pass, and checks that the backend recorded no ad space request at
 * all.
 */
package e.l.f.o.home

import backend.Backend
import org.junit.Assert.assertEquals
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
        // Set before startToMain, so the app config fetched at start already carries the flag.
        Backend.current!!.setPass(false)
        val main = person.startToMain()
        person.tap(main.tabLayout.getTabAt(1)!!.view)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        assertTrue(person.waitFor { home.isResumed && home.gridAdapter.data.isNotEmpty() })
        // The condition never holds, so waitFor simply lets three seconds pass, giving late ad
        // requests time to arrive.
        person.waitFor(3_000) { false }
        // Backend records each requested space id; an empty list means no screen asked for one.
        assertEquals(emptyList<String>(), Backend.current!!.adSpaces)
    }
}
