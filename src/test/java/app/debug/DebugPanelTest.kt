/*
 * Opens the debug panel the way a person would, from the mine tab's title and a password dialog.
 * It then drives the log toggle, the page entries and the environment switch, checks that a
 * request built afterwards reaches the test host, and opens a titled routed page, saving
 * screenshots along the way.
 */
package app.debug

import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.Router
import app.config4.debug.ConfigDebugFragment
import app.databinding.MineBaseBinding
import app.debug.ui.DebugEnvironmentActivity
import app.debug.ui.databinding.ActivityDebugBinding
import app.lanvebex.config.AdvanceCfgCompanion
import app.lanvebex.config.AdvanceCfgTaker
import app.mine.ui.MineFragment
import backend.Backend
import com.calrinex.debug.DebugActivity
import com.calrinex.ui.activity.ContainerTitleActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.Person
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The debug panel from the mine tab's title, its environment switch, and a titled route.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DebugPanelTest {

    private val person = Person()

    @Test
    fun eightTapsAndTheDaysPasswordOpenThePanelWhoseSwitchMovesTheNextClientToTheTestHost() {
        val main = person.startToMain()
        // Tab 4 is the mine tab; its fragment is ready once its view exists.
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        lateinit var mine: MineFragment
        assertTrue(person.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.view != null })
        val title = (mine.binding as MineBaseBinding).titleText

        // Seven taps show nothing; the eighth asks for the password.
        repeat(7) { person.tap(title) }
        // Passes when no dialog has been shown yet, or when the latest dialog is not an
        // AlertDialog or is hidden.
        assertTrue(ShadowDialog.getLatestDialog() !is AlertDialog || !ShadowDialog.getLatestDialog().isShowing)
        person.tap(title)
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        // Types into the dialog's first edit field, presses the positive button, and idles 100 ms
        // so the resulting toast or navigation lands.
        fun answer(password: String) {
            findEdit(dialog).setText(password)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            person.idle(java.time.Duration.ofMillis(100))
        }
        answer("wrong")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        // A wrong password leaves the main activity on top.
        assertTrue(person.top() === main)

        // One more tap brings up a dialog again, which is taken afresh as the latest one shown.
        person.tap(title)
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The day's password is a fixed prefix followed by today's date as yyMMdd in the default
        // locale.
        answer("DEBUG_KEY_PREFIX" + SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Date()))
        assertTrue(person.waitFor { person.top() is DebugActivity })
        val panel = person.top() as DebugActivity
        person.idle(java.time.Duration.ofMillis(300))
        person.screenshot(java.io.File("target/screens/debug-panel.png"))

        // The log toggle turns the app's logging on; the entries open the debug main and tools pages.
        val buttons = panel.binding as ActivityDebugBinding
        // Records the logging flag first, so the check holds whichever way the toggle starts.
        val logging = app.log2.ModularLogger.instance.enabled
        person.tap(buttons.btnLog)
        assertEquals(!logging, app.log2.ModularLogger.instance.enabled)
        // Each entry must open its page on top, and finishing that page must bring the panel back
        // before the next entry is tried.
        for ((button, page) in listOf(buttons.btnServerUrl to com.dn.sharingan.DebugMainActivity::class.java, buttons.btnAltUrl to com.dn.sharingan.ToolsActivity::class.java)) {
            person.tap(button)
            assertTrue(person.waitFor { page.isInstance(person.top()) })
            person.top()!!.finish()
            assertTrue(person.waitFor { person.top() === panel })
        }

        // The switch moves the environment to the test one, which a client built afterwards reaches.
        person.tap((panel.binding as ActivityDebugBinding).btnDebug)
        assertTrue(panel.isTestEnv)
        person.tap((panel.binding as ActivityDebugBinding).btnEnvironment)
        // DebugEnvironmentActivity is looked up among fragments; one of its adapter items must
        // name the test host.
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DebugEnvironmentActivity>()?.firstOrNull()
                ?.adapter?.items?.any { "test.api.service.example" in it.toString() } == true
        })
        person.idle(java.time.Duration.ofMillis(300))
        person.screenshot(java.io.File("target/screens/debug-environment.png"))
        // A real call through the app's API service, blocked on with runBlocking, must be recorded
        // by the backend with the test host in front of the path.
        runBlocking { AdvanceCfgCompanion.apiService.getActivityState(AdvanceCfgTaker.createRequestBody(mapOf("app_id" to "1"))!!).await() }
        assertTrue(Backend.current!!.requests.toString(), "POST test.api.service.example/activity/get/state" in Backend.current!!.requests)

        // A routed fragment with a title opens under ContainerTitleActivity's toolbar, which the page titles.
        Router.navigate(person.top()!!, "/config/debug/page", bundleOf("title" to "配置"))
        assertTrue(person.waitFor { person.top() is ContainerTitleActivity })
        val container = person.top() as ContainerTitleActivity
        assertEquals("config参数", container.mBinding.toolbar.title)
        person.idle(java.time.Duration.ofMillis(300))
        person.screenshot(java.io.File("target/screens/container-title.png"))
        // The routed page itself sits among the container's fragments.
        assertTrue((container as FragmentActivity).supportFragmentManager.fragments.any { it is ConfigDebugFragment })
    }

    /**
     * Searches breadth-first from the dialog's decor view and returns the first EditText found;
     * the test fails if there is none.
     */
    private fun findEdit(dialog: AlertDialog): EditText {
        val views = ArrayDeque<android.view.View>(listOf(dialog.window!!.decorView))
        while (views.isNotEmpty()) {
            val v = views.removeFirst()
            if (v is EditText) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) views += v.getChildAt(i)
        }
        error("no input")
    }
}
