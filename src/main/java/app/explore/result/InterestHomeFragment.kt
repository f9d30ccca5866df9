/*
 * Shows the intro screen for one interest test, taken from TimedCache under "explore_subject". If
 * that entry is missing, the screen shows a failure toast and leaves the layout unfilled.
 * Otherwise it fills the title, count, duration and intro and colours the screen from
 * StockState.exploreTheme. Its start button stores the subject id under "explore_question" and
 * then opens the test page.
 */
package app.explore.result

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.R
import app.Router
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.common.TimedCache
import app.databinding.TestBindingBase
import app.db.entity.SubjectEntity
import app.core.ModularBase
import app.stock.model.StockState
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.util.ext.setShapeBackground
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/exlopre/interest/home/page")
class InterestHomeFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.explore_interesting_fragment

    override fun initData() {
        // as? yields null both for a missing entry and for a value of another type, so both cases
        // end in the toast.
        val subject = TimedCache.instance.get("explore_subject") as? SubjectEntity
        if (subject == null) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            return
        }
        (binding as TestBindingBase).apply {
            pictureBar.setIconResource(R.drawable.ic_arrow_left)
            // Back finishes the whole hosting activity rather than popping this fragment.
            pictureBar.setOnBackClickListener { requireActivity().finish() }
            pictureBar.setTitleResource(R.string.explore_interesting_test)
            StockState.exploreTheme.also {
                divider.setBackgroundColor(it.primaryColor)
                frameLayout.setBackgroundColor(it.primaryColor)
                iconImage.setImageResource(it.interestbg)
                startTestButton.setShapeBackground(
                    R.drawable.shape_home_interest_30, it.secondaryColor
                )
            }
            interestingTitle.text = subject?.testTitle
            testCount.text = "${subject?.testCount}"
            // The duration is the estimated time followed directly by the localized minute suffix,
            // with no space added.
            testDuration.text = "${subject?.estimatedTime}${ModularBase.app.resources.getString(R.string.explore_interest_test_minute)}"
            testIntro.text = subject?.testIntro
            startTestButton.onThrottledClick {
                // The id is stored before navigating, or -1L when the subject's id is null, so the
                // key is already set when the test page opens.
                TimedCache.instance.put("explore_question", subject?.id ?: -1L)
                Router.navigate(
                    requireContext(),
                    "/vision_picture/exlopre/interest/test/page"
                )
            }
        }
    }

    override fun createViewModel(): BaseViewModel {
        // Nothing on this screen reads the view model, so a DefaultViewModel is enough.
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
