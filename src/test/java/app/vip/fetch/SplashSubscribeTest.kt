/*
 * Opens pay group "2" on the backend before launch, agrees to privacy and waits up to 60 s for
 * FirstWeekFragment's view. The discount view must hold pay goods 11. Tapping close opens
 * VipLimitTimeDialog among the page's child fragments, and that dialog's cancel button leads to
 * MainActivity.
 */
package app.vip.fetch

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.R
import app.databinding.PreviewBindingBase
import backend.Backend
import com.dn.sharingan.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * With the splash's pay group open, the start opens the first-week offer instead of the main
 * screen; leaving it through its limited-time dialog goes on to the main screen.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashSubscribeTest {

    private val person = Person()

    @Test
    fun anOpenPayGroupOpensTheFirstWeekOfferAndLeavingItGoesOnToTheMainScreen() {
        // Set before launch, so the start's first check already sees the group open.
        Backend.current!!.setOpenPay("2", true)
        person.launch()
        person.answerThePrivacyDialog(true)
        lateinit var page: FirstWeekFragment
        assertTrue(person.waitFor(60_000) {
            (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<FirstWeekFragment>()
                ?.firstOrNull()?.also { page = it }?.view != null
        })
        val binding = page.binding as PreviewBindingBase
        assertEquals(11L, binding.discountView.getEntity().payGoodId)
        person.screenshot(File("target/screens/first-week.png"))

        person.tap(binding.closeButton)
        lateinit var offer: DialogFragment
        // The dialog is looked up by tag in the page's child manager, and waited on until its view
        // exists so its cancel button can be found.
        assertTrue(person.waitFor { (page.childFragmentManager.findFragmentByTag("VipLimitTimeDialog") as? DialogFragment)?.also { offer = it }?.view != null })
        person.tap(offer.requireView().requireViewById<View>(R.id.cancel_button))
        assertTrue(person.waitFor { person.top() is MainActivity })
    }
}
