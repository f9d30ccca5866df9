package app.web

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.Router
import app.vip.callback.OpenPageFragment
import backend.Backend
import com.dn.sharingan.ToolsActivity
import com.dolphincamera.android.R
import com.selradex.bridge.bridge.CommandBridge
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import plugin.ui.UiPlugin
import start.HostRunner
import start.Person

/**
 * The web page that the tools page opens, with the backend's bridge page: each command that the
 * page's script sends through dnwx reaches the app. The host's WebView runs no script, so the test
 * sends each message that the page's buttons send, as the page's script would.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebBridgeTest {

    private val person = Person()

    @Test
    fun thePagesCommandsShowTheToastAndLoadAndShowTheAdThroughTheEngine() {
        val main = person.startToMain()
        Router.navigate(main, "/debug/tools")
        assertTrue(person.waitFor { person.top() is ToolsActivity })
        val url = "https://api.service.example/h5/bridge.html"
        person.top()!!.findViewById<EditText>(R.id.link)!!.setText(url)
        person.tap(person.top()!!.findViewById<View>(R.id.js_test)!!)
        lateinit var web: WebView
        assertTrue(person.waitFor {
            ((person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull() as? OpenPageFragment)
                ?.mBinding?.container?.getChildAt(0)?.let { web = it as WebView } != null
        })
        val page = shadowOf(web)
        assertEquals(url, page.lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        val bridge = page.getJavascriptInterface("dnwx") as CommandBridge

        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        val messages = Regex("send\\((\\{.*?\\})\\)'").findAll(html).associate {
            Regex("\"command\":\"(\\w+)\"").find(it.groupValues[1])!!.groupValues[1] to it.groupValues[1]
        }
        // What the page was told in reply to a message, or null when it was told nothing.
        fun send(json: String?): String? {
            val before = page.lastEvaluatedJavascript
            bridge.sendCommand(json)
            ShadowLooper.idleMainLooper()
            return page.lastEvaluatedJavascript.takeIf { it !== before }
        }

        // The toast shows the params as sent; the page is told it succeeded.
        val toastReply = send(messages["showToast"])
        assertEquals("{\"text\":\"来自网页的提示\"}", ShadowToast.getTextOfLatestToast())
        assertTrue(toastReply!!, toastReply.startsWith("javascript:window.jsBridge.postBridgeCallback(`{\"text\""))
        assertTrue(toastReply, "showToast Success!!" in toastReply)
        // Before a load no ad waits, so show replies adState 1.
        val showReply = send(messages["showAd"])
        assertTrue(showReply!!, "{\"adState\":1}" in showReply && "free_video" in showReply)
        // Load has the engine load the free video space (2) and replies nothing; once its ad waits,
        // show shows it over the page without a reply, and it closes.
        assertEquals(null, send(messages["loadAd"]))
        val ads = Router.createService(UiPlugin::class.java, "")!!
        assertTrue(person.waitFor { ads.isSupported("free_video") })
        assertTrue("2" in Backend.current!!.adSpaces)
        val activity = person.top()!!
        assertEquals(null, send(messages["showAd"]))
        assertTrue(person.waitFor { person.find("关闭", activity)?.let { person.tap(it) } != null })
        assertTrue(person.waitFor { person.find("广告", activity) == null })
        // An unknown command and an empty message are dropped.
        assertEquals(null, send("{\"command\":\"none\"}"))
        assertEquals(null, send(""))
        // A page from another host is told nothing, and its command doesn't run.
        web.loadUrl("https://other.example/page.html")
        assertEquals(null, send(messages["showToast"]))
    }
}
