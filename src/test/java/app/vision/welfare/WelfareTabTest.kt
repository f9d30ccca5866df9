/*
 * Checks where the welfare tab's partner item opens its link. The install helper registers an
 * activity with a VIEW filter for a scheme in the shadow package manager, which makes that scheme
 * resolvable. The opened helper drains the app's started intents. With activity checks on, the
 * test taps the item twice: once with only an https handler, and once after a handler for the
 * partner scheme is added. Each time it compares the scheme of the last VIEW intent.
 */
package app.vision.welfare

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.databinding.WelfareBaseBinding
import com.dolphincamera.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.HostRunner
import start.Person

/**
 * The welfare tab's items and their partner links: the partner's app where one is installed, else
 * the browser.
 */
@RunWith(HostRunner::class)
class WelfareTabTest {

    private val person = Person()

    /**
     * The class name is only built from the package name; resolution depends on the intent filter.
     */
    private fun install(name: String, scheme: String) {
        val component = ComponentName(name, "$name.Main")
        shadowOf(person.app.packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme(scheme)
            })
        }
    }

    /**
     * Takes every started intent off the queue and gives the data scheme of the last VIEW one. It
     * returns null when none was started, and earlier intents are discarded.
     */
    private fun opened(): String? = generateSequence { shadowOf(person.app).nextStartedActivity }
        .lastOrNull { it.action == Intent.ACTION_VIEW }?.data?.scheme

    @Test
    fun aPartnerLinkOpensItsAppOrElseTheBrowser() {
        val main = person.startToMain()
        // Position 3 is the fourth bottom tab.
        person.tap(main.tabLayout.getTabAt(3)!!.view)
        lateinit var welfare: WelfareFragment
        assertTrue(person.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<WelfareFragment>().firstOrNull()?.also { welfare = it }?.view != null
        })
        val items = welfare.binding as WelfareBaseBinding
        // The item shows the title that the layout gives it through its custom attributes.
        assertEquals(person.app.getString(R.string.welfare_meituan_title), items.meituanItem.binding.titleText.text.toString())
        // Starts that nothing can handle fail, as on a device.
        shadowOf(person.app).checkActivities(true)
        install("browser", "https")

        // No handler for the partner scheme exists yet, so the expected result is that https is
        // what got opened.
        person.tap(items.meituanItem.binding.getText)
        assertEquals("https", opened())

        install("partner", "imeituan")
        person.tap(items.meituanItem.binding.getText)
        assertEquals("imeituan", opened())
    }
}
