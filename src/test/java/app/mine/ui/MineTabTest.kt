/*
 * Opens the mine tab, checks the user id label, then opens the collect entry's page and its VIP
 * panel. The purchase goes through the confirm dialog, and the fake server reports it unpaid. The
 * test expects the failure toast and a panel that is still shown.
 */
package app.mine.ui

import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.databinding.MineBaseBinding
import app.vip.callback.OpenPageFragment
import com.dn.sharingan.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.Person
import stock.net.DeviceInfo
import java.io.File

/**
 * The mine tab with its entries.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest {

    /**
     * Drives the app's start, taps and looper for this test.
     */
    private val person = Person()

    /**
     * Looks only at the top activity's fragment manager and gives null while no fragment of type T
     * is attached there.
     */
    private inline fun <reified T> shownFragment(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    /**
     * Starts the app, switches to tab index 4 and returns the mine page's binding once its view
     * exists.
     */
    private fun openMine(): MineBaseBinding {
        val main: MainActivity = person.startToMain()
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        assertTrue(person.waitFor { shownFragment<MineFragment>()?.view != null })
        return shownFragment<MineFragment>()!!.binding as MineBaseBinding
    }

    @Test
    fun theMineTabShowsTheActivatedUserAndItsAgreementEntryOpensTheWebPageWhosePanelSellsVip() {
        val mine = openMine()
        // By this point the start has given the device a non-zero user id.
        assertNotEquals(0, DeviceInfo.instance.getUserId())
        // The label is the fixed prefix followed by that id.
        assertEquals("用户ID: ${DeviceInfo.instance.getUserId()}", mine.userIdText.text.toString())

        person.tap(mine.collectItem.llRoot)
        lateinit var page: OpenPageFragment
        // Waits until the page's commodities have loaded and are not empty, keeping the page in
        // page.
        assertTrue(person.waitFor { shownFragment<OpenPageFragment>()?.also { page = it }?.viewModel?.commodities?.value?.isNotEmpty() == true })
        val panel = page.mBinding.vipSubscribeView
        assertEquals(View.VISIBLE, panel.visibility)
        person.screenshot(File("target/screens/web-page.png"))

        // The panel's purchase: the order is made, the person says they paid, the server says not.
        shadowOf(page.requireContext().packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        // Lets wall-clock time pass before the tap, as the app's other click throttles in these
        // tests require.
        Thread.sleep(600)
        person.tap(panel.requireViewById<View>(R.id.ln_confirm))
        lateinit var confirm: DialogFragment
        // The confirm dialog is found by its tag in the page's child fragment manager, once its
        // view exists.
        assertTrue(person.waitFor { (page.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog") as? DialogFragment)?.also { confirm = it }?.view != null })
        person.tap(confirm.requireView().requireViewById<View>(R.id.confirm_button))
        // The expected text is the app's purchase-failed toast.
        assertTrue(person.waitFor { ShadowToast.getTextOfLatestToast() == "购买失败" })
        // After the failure the subscribe panel is still shown.
        assertEquals(View.VISIBLE, panel.visibility)
    }
}
