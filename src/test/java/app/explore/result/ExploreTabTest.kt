package app.explore.result

import android.content.pm.ProviderInfo
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PicturePreviewBindingBase
import app.databinding.RecyclerBaseBinding
import app.databinding.TestBindingBase
import app.databinding.TestListBindingBase
import app.picloading.ResultSaveTest
import app.picture.compress.PermissionHelper
import com.dolphincamera.android.R
import e.l.f.o.f.binding.FetchImageIdJob
import e.l.f.o.f.binding.InterestResultViewModel
import e.l.f.o.f.binding.InterestTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import start.HostRunner
import start.Person

/**
 * The explore tab's interest tests, on the prepackaged question database: a subject, its intro
 * page, the branching quiz with its "previous" control, and the result page.
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExploreTabTest {

    private val person = Person()

    private inline fun <reified T : Fragment> shown(): T? =
        (person.top() as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.view != null }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aSubjectsQuizLeadsThroughItsQuestionsToItsResult() {
        val main = person.startToMain()
        person.tap(main.tabLayout.getTabAt(2)!!.view)
        lateinit var item: ExploreItemFragment
        assertTrue(person.waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<ExploreFragment>().firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<ExploreItemFragment>()?.firstOrNull { it.adapterLazy.data.isNotEmpty() }?.also { item = it } != null
        })
        val subjects = (item.binding as RecyclerBaseBinding).recyclerView
        person.tap(subjects.row(0).findViewById<View>(R.id.tv_interest_start_test)!!)
        assertTrue(person.waitFor { shown<InterestHomeFragment>() != null })
        person.tap((shown<InterestHomeFragment>()!!.binding as TestBindingBase).startTestButton)
        assertTrue(person.waitFor { shown<InterestingTestFragment>() != null })

        val quiz = shown<InterestingTestFragment>()!!
        val model = quiz.viewModel as InterestTestViewModel
        val options = (quiz.mBinding as TestListBindingBase).recyclerView
        assertTrue(person.waitFor { model.currentQuestionLiveData.value != null && quiz.adapter.data.isNotEmpty() })
        val first = model.currentQuestionLiveData.value!!

        // An answer that leads on moves to the next question, and "previous" comes back.
        val onward = quiz.adapter.data.indexOfFirst { it.nextQuestionId != null }
        person.tap(options.row(onward))
        assertTrue(person.waitFor { model.currentQuestionLiveData.value != first })
        assertEquals(1, model.progressLiveData.value)
        person.tap((quiz.mBinding as TestListBindingBase).ivLast)
        assertTrue(person.waitFor { model.currentQuestionLiveData.value == first })
        assertEquals(0, model.progressLiveData.value)

        // Always taking the first option ends on the result page.
        var steps = 0
        while (shown<InterestingTestResultFragment>() == null && steps++ < 30) {
            val question = model.currentQuestionLiveData.value
            person.tap(options.row(0))
            person.waitFor(5_000) { model.currentQuestionLiveData.value != question || shown<InterestingTestResultFragment>() != null }
        }
        assertTrue(person.waitFor { shown<InterestingTestResultFragment>() != null })
        val result = shown<InterestingTestResultFragment>()!!.viewModel as InterestResultViewModel
        assertTrue(person.waitFor { result.resultLiveData.value != null })
        assertTrue(result.resultLiveData.value!!.answer.isNotEmpty())
        // The subject's cover, looked up off the main thread.
        assertTrue(person.waitFor { result.imageIdLiveData.value == R.drawable.img_explore_test_cover_01 })
        // Opened again, the page finds its result taken from the cache and looks up subject 0,
        // which has no row and so no cover.
        FetchImageIdJob(0L, result).invokeSuspend()
        assertTrue(person.waitFor { result.imageIdLiveData.value == null })

        // The page shows the answer with room for it above the subscribe panel, which a user
        // without VIP sees with the backend's goods.
        val page = shown<InterestingTestResultFragment>()!!.binding as PicturePreviewBindingBase
        assertTrue(person.waitFor { page.vipSubscribeView.findViewById<android.widget.TextView>(R.id.confirm_button)!!.text.isNotEmpty() })
        person.idle(java.time.Duration.ofMillis(100))
        assertEquals(result.resultLiveData.value!!.answer, page.descText.text.toString())
        val text = IntArray(2).also { page.scrollView.getLocationOnScreen(it) }[1]
        val panel = IntArray(2).also { page.vipSubscribeView.getLocationOnScreen(it) }[1]
        assertTrue(page.descText.width > 0 && panel - text >= page.descText.lineHeight)
        assertEquals(View.VISIBLE, page.vipSubscribeView.visibility)
        person.screenshot(java.io.File("target/screens/interest-result.png"))

        // The download icon saves the page into the device's pictures, shown in the gallery once written.
        val gallery = Robolectric.buildContentProvider(ResultSaveTest.Gallery::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY }).get()
        shadowOf(main.application).grantPermissions(*PermissionHelper.STORAGE)
        person.tap(shown<InterestingTestResultFragment>()!!.mBinding.pictureBar.binding.ivFunc)
        assertTrue(person.waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.explore_interest_test_result_save_success) })
        assertEquals(0, gallery.values.values.single().getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }
}
