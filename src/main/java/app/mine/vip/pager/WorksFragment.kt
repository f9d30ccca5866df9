/*
 * Builds the works screen: a title bar whose back button finishes the activity, a tab indicator,
 * and a horizontal ViewPager2 of WorksFragment2 pages. The title list always starts with the
 * kaleidoscope tab (id 1). It gains an AI video tab (id 2) only when the config service reports
 * not blocked. The same list feeds WorksIndicatorAdapter, and its size sets the pager's page
 * count, so the tabs and pages stay aligned. PageChangeForwarder passes pager swipes to the
 * indicator, and PageSelectObserver is given this fragment.
 */
package app.mine.vip.pager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.log2.LogManager
import app.core.ModularBase
import app.Router
import app.version.config.ConfigService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.WorksBaseBinding
import com.dn.picture.ui.mine.model.WorksTitleEntity
import app.mine.vip.list.WorksViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 作品
 */
@Route(path = "/vision_picture/works/page")
class WorksFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.works_fragment_layout

    private val pageChangeListener by lazy {
        PageChangeForwarder(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createViewModel(): BaseViewModel {
        // Taken from the activity's store, so it is shared with anything else in the same
        // activity.
        return ViewModelProvider(requireActivity()).get(WorksViewModel::class.java)
    }

    override fun initData() {
        val worksBinding = mBinding as WorksBaseBinding
        val picWorksBar = worksBinding.picBar
        picWorksBar.apply {
            setOnBackClickListener {
                requireActivity().finish()
            }
            setTitleResource(R.string.mine_work)
        }
        val titles = mutableListOf(
            WorksTitleEntity(1, ModularBase.app.resources.getString(R.string.mine_kaleidoscope))
        )
        // 取不到配置时按审核状态处理
        val config = Router.getService(ConfigService::class.java, "")?.isBlocked() ?: true
        LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$config]", null)
        // With config true, count is 1 and the pager holds only the picture page.
        if (!config) {
            titles.add(WorksTitleEntity(2, ModularBase.app.resources.getString(R.string.mine_ai_video)))
        }
        worksBinding.indicator.apply {
            setNavigator(CommonNavigator(requireContext()).apply {
                isReselectWhenLayout = false
                adapter = WorksIndicatorAdapter(
                    titles,
                    PageSelectObserver(this@WorksFragment)
                )
                // 调整 isAdjustMode = true，线性布局代替无线横向布局 直接没有滚动效果
                isAdjustMode = true
            })
        }
        val count = titles.size
        worksBinding.worksPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // Keeps one neighbouring page alive, so with two pages both stay created.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(pageChangeListener)
            adapter =
                WorksPagerAdapter(this@WorksFragment, count)
        }
    }
}
