/*
 * Runs the whole app start as a single test and records it. start clears the output folder,
 * creates a Person and runs walk inside try. Its finally block writes failed opens, backend
 * requests, stats batches, copied app logs and the text log even when a step throws. walk goes
 * from the launcher through the privacy dialog and splash ad to the main screen, the optional
 * video guide and each bottom tab. It ends by waiting for an accepted stats batch, taking
 * screenshots on the way.
 */
package start

import android.view.View
import app.splash.PrivacyDialogFragment
import backend.Backend
import com.dn.sharingan.MainActivity
import com.google.android.material.tabs.TabLayout
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the app from its manifest under its host, as a person uses it. It
 * launches the launcher activity, agrees to the privacy terms, follows the app to MainActivity and
 * taps through the bottom tabs, writing a PNG of each screen, the app's log and the backend's
 * requests to target/start.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private val out = File("target/start")
    /**
     * Collects every say line for start.log, which the finally block in start writes.
     */
    private val log = StringBuilder()

    private fun say(line: String) {
        println("[start] $line")
        log.append(line).append('\n')
    }

    @Test
    fun start() {
        // Removes files from earlier runs so the folder holds only this run's output.
        out.deleteRecursively()
        val person = Person()
        say("application: ${person.app.javaClass.name} (package ${person.app.packageName})")
        try {
            walk(person)
        } finally {
            person.failed.forEach { say("could not open $it") }
            say("backend requests: ${Backend.current?.requests}")
            Backend.current?.statBatches?.forEach { say("stats request received: $it, ${it.events.size} events") }
            // listFiles gives null when the folder is absent, and then nothing is copied. Existing
            // copies are overwritten.
            File(person.app.cacheDir, "logs").listFiles()?.forEach { it.copyTo(File(out, "app-log/${it.name}"), true) }
            out.mkdirs()
            File(out, "start.log").writeText(log.toString())
        }
    }

    private fun walk(person: Person) {
        val splash = person.launch()
        say("launched ${splash.javaClass.name}")
        person.idle(Duration.ofMillis(500))
        person.screenshot(File(out, "1-splash.png"))

        val tag = PrivacyDialogFragment::class.java.name
        // A failed check throws with this message and ends walk; the finally block in start still
        // writes the log.
        check(person.waitFor { person.dialog(tag)?.view != null }) { "no privacy dialog" }
        val dialog = person.dialog(tag)!!
        person.idle(Duration.ofMillis(300))
        person.screenshot(File(out, "2-privacy-dialog.png"), dialog)
        say("privacy dialog shown; tapping agree")
        // Agrees at once, without waiting for the app config as answerThePrivacyDialog does.
        person.tap(dialog.requireView().findViewById<View>(com.dolphincamera.android.R.id.positive)!!)

        // The splash ad, through the ad engine and the stand-in SDK, in whichever activity shows it.
        var ad: View? = null
        // Finds the first shown activity, oldest first, that holds a 关闭 view. The splash ad is
        // optional: if none shows within 30 s, the run goes on.
        if (person.waitFor(30_000) { person.shown.toList().firstNotNullOfOrNull { person.find("关闭", it) }?.also { ad = it } != null }) {
            // The identity comparison picks the activity that holds that very view.
            val shownIn = person.shown.first { person.find("关闭", it) === ad }
            person.idle(Duration.ofMillis(300))
            // Draws the activity that shows the ad, since screenshot draws only the top activity.
            val decor = shownIn.window.decorView
            val bitmap = android.graphics.Bitmap.createBitmap(decor.width, decor.height, android.graphics.Bitmap.Config.ARGB_8888)
            decor.draw(android.graphics.Canvas(bitmap))
            File(out, "2-splash-ad.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            say("splash ad shown in ${shownIn.javaClass.name}; closing it")
        }
        // The splash ad and the ads the tabs ask for as they open are closed as they show.
        check(person.waitFor(60_000) { person.shown.toList().forEach { a -> person.find("关闭", a)?.let { person.tap(it) } }; person.top() is MainActivity }) { "stopped on ${person.top()?.javaClass?.name}" }
        val main = person.top() as MainActivity
        person.idle(Duration.ofMillis(500))
        // A second pass closes ads that showed after MainActivity became top, before its
        // screenshot is taken.
        person.shown.toList().forEach { a -> person.find("关闭", a)?.let { person.tap(it) } }
        person.idle(Duration.ofMillis(300))
        say("on ${main.javaClass.name}")
        person.screenshot(File(out, "3-main.png"))

        // The highlight view exists only while the guide is shown; otherwise this block is
        // skipped.
        main.window.decorView.findViewById<View>(com.dolphincamera.android.R.id.cv_highlight)?.let { highlight ->
            say("video guide shown; tapping its highlighted template")
            person.tap(highlight)
            check(person.waitFor { person.top() !== main }) { "the template did not open" }
            person.idle(Duration.ofMillis(500))
            say("on ${person.top()!!.javaClass.name}; going back")
            person.screenshot(File(out, "3-video-detail.png"))
            // Finishing the detail activity lets waitFor drop it, so main is on top again before
            // the tabs.
            person.top()!!.finish()
            person.waitFor { person.top() === main }
        }

        val tabs: TabLayout = main.tabLayout
        say("bottom tabs: ${(0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text }}")
        for (i in 0 until tabs.tabCount) {
            val tab = tabs.getTabAt(i)!!
            // Taps each tab view in order; the log records which page the pager reports after half
            // a second.
            person.tap(tab.view)
            person.idle(Duration.ofMillis(500))
            say("tapped tab ${tab.text}: page ${main.viewPager.currentItem} shown")
            person.screenshot(File(out, "4-tab-$i.png"))
        }
        // The events reported so far go to the stats server when the send policy says.
        check(person.waitFor(60_000) { Backend.current!!.statBatches.any { it.accepted } }) { "no stats batch accepted" }
    }
}
