/*
 * Starts the app, loads the video goods slot's space into the main activity's content and waits
 * for the session to fail; the code checked is the one held in the lastError of the session's
 * state machine.
 */
package ad.turbo.core3.request

import ad.config.AdRequest
import ad.config.AdState
import ad.session.flow.AdSession
import android.view.ViewGroup
import app.ads.activity.ViewGroupActivityProvider
import app.stock.model.AdSlotsAlt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * A space that the ad-space server gives no unit (the video grid's "5"): the space loader ends the
 * load with its own error code for an empty rit group.
 */
@RunWith(HostRunner::class)
class EmptySpaceTest {

    private val person = Person()

    @Test
    fun aSpaceWithNoSourceEndsInTheEmptyRitGroupError() {
        val main = person.startToMain()
        // As the Gomore loader asks: the slot's space, shown in the activity's content.
        val content = main.findViewById<ViewGroup>(android.R.id.content)!!
        // The cast expects AdLoader.load to return an AdSession for this request; any other result
        // fails the test with a ClassCastException.
        val ad = AdLoader.load(AdRequest(main, AdSlotsAlt.videoGoodsSlot.spaceId, main), ViewGroupActivityProvider(content)) as AdSession
        assertTrue(person.waitFor { ad.status.value == AdState.LOAD_FAIL })
        assertEquals(500006, ad.stateMachine.lastError.code)
    }
}
