/*
 * Drives the running app to two debug tabs by route and checks what their buttons do. The private
 * open helper navigates from the top activity and waits for the wanted fragment's view. The test
 * then uses the ad tab's bound buttons, watching for the splash page start, the ad spaces the
 * backend records and the loading dialog. Last, it finishes the container activity and opens the
 * pay tab the same way.
 */
package app.vision.entry

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.Router
import app.databinding.EarningsPageBinding
import backend.Backend
import com.dn.picture.ui.SplashAdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person
import java.io.File

/**
 * The ad test tab and the pay test tab, opened by their routes from the running app.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TestTabsTest {

    private val person = Person()

    /**
     * Navigates from whatever activity is on top, then polls through waitFor until a
     * FragmentActivity on top holds a fragment of type F whose view exists. The assertion fails if
     * none appears within waitFor's default timeout. The extra 300 ms of main-looper time lets the
     * new page lay out before a screenshot is taken.
     */
    private inline fun <reified F : Fragment> open(path: String): F {
        Router.navigate(person.top()!!, path)
        var fragment: F? = null
        assertTrue(person.waitFor {
            fragment = (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull()
            fragment?.view != null
        })
        person.idle(java.time.Duration.ofMillis(300))
        return fragment!!
    }

    @Test
    fun theAdTabsButtonsAskForTheirAdsAndThePayTabOpens() {
        val main = person.startToMain()
        val ad = open<AdTabFragment>("/vision_picture/tab/ad")
        person.screenshot(File("target/screens/tab-ad.png"))
        val buttons = ad.mBinding
        // Asks the button's parent to give focus to the draw-feed button before the second
        // screenshot is taken.
        buttons.btDrawFeed.parent.requestChildFocus(buttons.btDrawFeed, buttons.btDrawFeed)
        person.idle(java.time.Duration.ofMillis(300))
        person.screenshot(File("target/screens/tab-ad-end.png"))

        // The splash button opens the splash ad page with key_type 3, whose ad closes it.
        buttons.btSplash.performClick()
        // performClick does not follow started activities, so the intent is still queued here.
        // Peek reads it without taking it, which leaves it for followStartedActivities below.
        val splash = shadowOf(person.app).peekNextStartedActivity()
        assertEquals(SplashAdActivity::class.java.name, splash.component!!.className)
        assertEquals(3, splash.getIntExtra("key_type", 0))
        person.followStartedActivities()
        assertTrue(person.waitFor(30_000) {
            (person.top() as? SplashAdActivity)?.let { a -> person.find("关闭", a)?.let { person.tap(it) } }
            person.top()!!.javaClass.name.startsWith("com.calrinex.ui.activity.Container")
        })

        // Each ad button has the Gomore loader ask the ad-space server for its form's space
        // (personal page, marking msg, album); the video button shows its loading dialog first.
        val asked = Backend.current!!.adSpaces
        // Drops the requests made earlier in the run, so the set checked below holds only what
        // these four taps asked for. That set comparison ignores both order and repeats.
        asked.clear()
        for (button in listOf(buttons.btDrawFeed, buttons.btFeed, buttons.btScreen)) person.tap(button)
        // None of the three taps may put a splash page on top.
        assertTrue(person.top() !is SplashAdActivity)
        person.tap(buttons.btVideo)
        assertTrue(ad.loadingDialog.isShowing)
        // Closes the dialog that the video button opened before the request check goes on.
        ad.dismissLoading()
        assertTrue(person.waitFor { asked.toSet() == setOf("6", "3", "4", "2") })

        // Finishing the container lets the next waitFor drop it, so the main activity is on top
        // again for the route below.
        person.top()!!.finish()
        assertTrue(person.waitFor { person.top() === main })
        val pay = open<PayTabFragment>("/vision_picture/tab/pay")
        assertTrue(pay.mBinding is EarningsPageBinding)
        person.screenshot(File("target/screens/tab-pay.png"))
    }
}
