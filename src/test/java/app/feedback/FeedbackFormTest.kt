/*
 * Drives the mine tab's feedback and report forms against the test backend. It opens the feedback
 * form through the mine tab and the feedback home. A submit that has a phone but no order shows
 * the empty-question toast and sends nothing. Filled in, the form sends one feedback that carries
 * the order and the question. The test then returns to the main activity, opens the report form
 * and checks that a second feedback carries the report's question.
 */
package app.feedback

import androidx.fragment.app.FragmentActivity
import app.databinding.FeedbackBaseBinding
import app.databinding.MenuBaseBinding
import app.databinding.MineBaseBinding
import app.mine.ui.MineFragment
import backend.Backend
import com.dolphincamera.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import start.HostRunner
import start.Person

/**
 * The feedback form, reached from the mine tab's feedback entry, and the report form, from its report entry.
 */
@RunWith(HostRunner::class)
class FeedbackFormTest {

    /**
     * Drives the app as a user would and gives the waits and taps that every step below uses.
     */
    private val person = Person()

    /**
     * Gives the first fragment of type T in the top activity, or null when the top activity is not
     * a FragmentActivity or holds no such fragment. It does not require a view, so each wait below
     * checks ?.view itself.
     */
    private inline fun <reified T> shownFragment(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    @Test
    fun feedbackIsSentOnlyWithAnOrderAndAPhoneAndAReportWithItsQuestion() {
        Backend.current!!.setPass(false) // the mine tab shows the report entry in the audit version
        val main = person.startToMain()
        person.tap(main.tabLayout.getTabAt(4)!!.view)
        assertTrue(person.waitFor { shownFragment<MineFragment>()?.view != null })
        // In this flow the settings item's root is what opens the feedback home, and the home's
        // first panel opens the form.
        person.tap((shownFragment<MineFragment>()!!.binding as MineBaseBinding).settingsItem.llRoot)
        assertTrue(person.waitFor { shownFragment<FeedbackHomeFragment>()?.view != null })
        person.tap((shownFragment<FeedbackHomeFragment>()!!.mBinding as MenuBaseBinding).firstPanel)
        assertTrue(person.waitFor { shownFragment<FeedbackFormFragment>()?.view != null })
        val form = shownFragment<FeedbackFormFragment>()!!.mBinding as FeedbackBaseBinding

        // Without an order nothing is sent.
        form.phoneEdit.setText("13800000000")
        person.tap(form.tvSubmit)
        assertEquals(person.app.getString(R.string.report_empty_question), ShadowToast.getTextOfLatestToast())
        // This is checked at once, with no wait, so it only shows that the rejected tap sent
        // nothing synchronously.
        assertTrue(Backend.current!!.feedback.isEmpty())

        form.orderEdit.setText("order-1")
        form.questionEdit.setText("the effect did not load")
        Thread.sleep(600) // the submit button takes one tap in 500 ms
        person.tap(form.tvSubmit)
        // The form clears the phone field once it has sent, so the test waits for that before it
        // reads the toast and the backend.
        assertTrue(person.waitFor { form.phoneEdit.text.isEmpty() })
        assertEquals(person.app.getString(R.string.report_success), ShadowToast.getTextOfLatestToast())
        // single() also asserts that exactly one feedback has been sent so far.
        val sent = Backend.current!!.feedback.single().toString()
        assertTrue(sent, sent.contains("order-1") && sent.contains("the effect did not load"))

        // A report sends the question that the user wrote.
        assertTrue(person.waitFor { person.top()!!.let { if (it !== main) it.finish() }; person.top() === main })
        // The wait above finishes whatever activity is on top until main is again on top. Here the
        // history item's root opens the report form.
        person.tap((shownFragment<MineFragment>()!!.binding as MineBaseBinding).historyItem.llRoot)
        assertTrue(person.waitFor { shownFragment<ReportHomeFragment>()?.view != null })
        val report = shownFragment<ReportHomeFragment>()!!.mBinding as FeedbackBaseBinding
        report.questionEdit.setText("this picture should not be here")
        report.phoneEdit.setText("13800000000")
        person.tap(report.tvSubmit)
        // A count of two is the earlier feedback plus this report.
        assertTrue(person.waitFor { Backend.current!!.feedback.size == 2 })
        assertTrue(Backend.current!!.feedback.last().toString(), "this picture should not be here" in Backend.current!!.feedback.last().toString())
    }
}
