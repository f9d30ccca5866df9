/*
 * Opens the VIP centre from the mine tab's VIP card and runs the purchase flow three times. The
 * first two passes, Alipay then WeChat, end with the person confirming payment while the server
 * still has the order unpaid. Each shows the unpaid toast, both orders exist with tradeStatus 1,
 * and vipInfo stays null. On the third pass the order is marked paid on the server before
 * confirming, which brings the paid toast, VipSuccessDialog and a filled vipInfo. A last query on
 * an unknown order id reports it unpaid.
 */
package app.vip.fetch

import android.content.pm.PackageInfo
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.databinding.MineBaseBinding
import app.databinding.VideoBindingBase
import app.mine.ui.MineFragment
import app.stock.repo.StockRepository
import app.vip.success.PurchaseConfirmDialog
import app.vip.success.VipSuccessDialog
import app.vip.viewmodel.OrderState
import backend.Backend
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.Person

/**
 * The VIP centre from the mine tab's VIP card: each purchase creates an order on the server and asks
 * the pay app, then the person is asked whether they paid and the server is asked about the order.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VipPurchaseTest {

    private val person = Person()

    private fun tapConfirmOf(center: VipCenterFragment, tag: String) {
        lateinit var dialog: DialogFragment
        // Waits until the tagged dialog in the centre's child manager has a view, then taps its
        // confirm button; the tag is the failure message.
        assertTrue(tag, person.waitFor { (center.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.also { dialog = it }?.view != null })
        person.tap(dialog.requireView().requireViewById<View>(R.id.confirm_button))
    }

    /** Picks the panel's goods and pays as the person does; the order as the page holds it. */
    private fun buy(center: VipCenterFragment): OrderState {
        Thread.sleep(600)
        person.tap(center.requireView().requireViewById<View>(R.id.ln_confirm))
        tapConfirmOf(center, "VipPrivacyDialog")
        tapConfirmOf(center, "VipRuleDialog")
        assertTrue(person.waitFor { center.childFragmentManager.findFragmentByTag("PurchaseConfirmDialog")?.view != null })
        // OrderState is scoped to the activity, so this returns the instance the page used,
        // holding the order just made.
        return ViewModelProvider(center.requireActivity())[OrderState::class.java]
    }

    @Test
    fun eachPayWayEndsUnpaidAndTheUserIsVipOnlyOnceTheServerHasTheOrderPaid() {
        val backend = Backend.current!!
        val main = person.startToMain()
        // Alipay is on the device (the stand-in SDK answers every payment as cancelled); WeChat is not.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.eg.android.AlipayGphone" })
        // Tab 4 is the mine tab.
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        lateinit var mine: MineFragment
        assertTrue(person.waitFor { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()?.also { mine = it }?.view != null })
        val card = (mine.binding as MineBaseBinding).vipItem
        person.tap(card.tvVipOperation)

        lateinit var center: VipCenterFragment
        assertTrue(person.waitFor {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<VipCenterFragment>()
                ?.firstOrNull()?.also { center = it }?.viewModel?.commodities?.value?.isNotEmpty() == true
        })
        assertEquals(listOf("周会员", "季度会员", "年度会员"), center.viewModel.commodities.value!!.map { it.name })
        person.screenshot(File("target/screens/vip-center.png"))

        // Alipay, then WeChat: the order is made, the person says they paid, the server says it is not.
        for (wechat in listOf(false, true)) {
            if (wechat) person.tap(center.requireView().requireViewById<View>(R.id.wx_pay))
            // Each pass creates a new order; on the second pass wx_pay has switched the way to
            // WeChat first.
            buy(center)
            tapConfirmOf(center, "PurchaseConfirmDialog")
            // The toast expected for an order the server reports unpaid. The reset makes the next
            // pass wait for a new toast.
            assertTrue(person.waitFor { ShadowToast.getTextOfLatestToast() == "购买失败" })
            ShadowToast.reset()
        }
        // Both orders are listed in the order the passes made them.
        assertEquals(listOf("ALI", "WECHAT"), runBlocking { StockRepository.getOrderList() }!!.map { it.payType })
        // Both carry tradeStatus 1, the value these unpaid orders have.
        assertTrue(runBlocking { StockRepository.getOrderList() }!!.all { it.tradeStatus == 1 })
        assertNull(VipGlobal.vipInfo.value)

        // Once the server has the order paid (the test's own call), the person is VIP.
        val order = buy(center)
        // The order is marked paid on the server before the person confirms, so the check after
        // confirming finds it paid.
        backend.payOrder(order.orderId)
        tapConfirmOf(center, "PurchaseConfirmDialog")
        assertTrue(person.waitFor { ShadowToast.getTextOfLatestToast() == "购买成功" })
        assertTrue(person.waitFor { center.childFragmentManager.findFragmentByTag("VipSuccessDialog") is VipSuccessDialog })
        // The wait allows vipInfo to be filled later than the success dialog appears.
        assertTrue(person.waitFor { VipGlobal.vipInfo.value != null })

        // An order the server does not know is not paid.
        var paid: Boolean? = null
        // A new OrderState outside any page; queryOrder answers through the callback, so the test
        // polls until paid is set.
        OrderState().apply { orderId = "unknown" }.queryOrder { paid = it }
        assertTrue(person.waitFor { paid != null })
        assertFalse(paid!!)
    }
}
