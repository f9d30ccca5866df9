/*
 * Launches the app, agrees to the privacy dialog and waits up to 60 s for a SplashAdActivity that
 * shows the ad label. It then taps the close label until no SplashAdActivity is shown, and checks
 * that MainActivity is on top.
 */
package app.splash

import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * The splash ad at the app's start: the engine loads it from the ad-space server's slots through
 * the stand-in SDK, shows it in SplashAdActivity, and closing it leads on to MainActivity.
 */
@RunWith(HostRunner::class)
class SplashAdTest {

    private val person = Person()

    @Test
    fun theSplashAdShowsThroughTheEngineAndClosingItLeadsToMainActivity() {
        person.launch()
        person.answerThePrivacyDialog(true)
        fun ad() = person.shown.firstOrNull { it is SplashAdActivity && person.find("广告", it) != null }
        assertTrue(person.waitFor(60_000) { ad() != null })
        // The tap repeats inside the wait, because the close view may not exist on the first poll.
        // Once the activity is gone, ad() is null and nothing more is tapped.
        assertTrue(person.waitFor { ad()?.let { person.tap(person.find("关闭", it)!!) }; person.shown.none { it is SplashAdActivity } })
        assertTrue(person.top() is MainActivity)
    }
}
