package app.splash

import android.content.Intent
import android.view.ViewGroup
import app.Router
import app.compliance.ComplianceService
import app.popup.PopupService
import app.strings.TabManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person
import com.dn.picture.ui.SplashAdActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The app's start from its launcher, as a person goes through it.
 */
@RunWith(HostRunner::class)
class StartFlowTest {

    private val person = Person()

    @Test
    fun agreeingLeadsFromTheLauncherToMainActivityWithTheDefaultTabs() {
        val main = person.startToMain()
        // The default list, with the welfare tab that the backend's config turns on.
        assertEquals(listOf(16002, 16004, 16006, 16007, 16003), TabManager.instance.getDefaultTabList().map { it.getType() })
        // The bottom bar shows them, and a tap switches the page.
        val tabs = main.tabLayout
        assertEquals(listOf("视频", "首页", "发现", "福利", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        person.tap(tabs.getTabAt(4)!!.view)
        assertEquals(4, main.viewPager.currentItem)
        // A tab's view taken off the window and put back shows its item once.
        val item = tabs.getTabAt(0)!!.customView as ViewGroup
        (item.parent as ViewGroup).apply { removeView(item); addView(item) }
        assertEquals(1, item.childCount)
        // A later intent's home_tab extra picks the tab by its type.
        ReflectionHelpers.callInstanceMethod<Unit>(main, "onNewIntent", ClassParameter.from(Intent::class.java, Intent().putExtra("home_tab", 16004)))
        assertTrue(person.waitFor { main.viewPager.currentItem == 1 })
        // Coming back from the background opens the splash ad.
        person.leaveAndComeBack()
        assertEquals(SplashAdActivity::class.java.name, shadowOf(person.app).nextStartedActivity?.component?.className)
    }

    @Test
    fun refusingConsentFinishesTheSplash() {
        val splash = person.launch()
        person.answerThePrivacyDialog(false)
        assertTrue(person.waitFor { splash.isFinishing })
        assertFalse(person.shown.any { it is MainActivity })
    }

    @Test
    fun aRouteAndAServiceResolveToTheirDeclaredClasses() {
        val postcard = ARouter.getInstance().build("/app/main")
        LogisticsCenter.completion(postcard)
        assertEquals(MainActivity::class.java, postcard.destination)
        assertTrue(Router.createService(PopupService::class.java, "") is ComplianceService)
    }
}
