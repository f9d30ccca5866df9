/*
 * Builds the result page from cached data and wires up its save flow. initData reads the work and
 * the guide flag from TimedCache, picks the picture or video content by StockState, titles the bar
 * from that content and shows it in fl_content. When imageUrl becomes non-empty, the content is
 * put into its loading state. The title text's throttled click goes to ResultSaveClickHandler and
 * VIP info changes go to VipObserver; both receive this fragment, and the save steps read its
 * viewModel and set confirmPopup.
 */
package app.picloading

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.common.FragmentUtils
import app.common.TimedCache
import app.databinding.PictureVipBindingBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.stock.model.StockState
import app.vip.fetch.VipGlobal
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.stock.http.resp.WorksResp
import e.l.f.o.e.face.ResultViewModel
import kotlin.jvm.internal.Ref
import lifecycle.queue.onThrottledClick

/**
 * The result page: the generated picture (with the other effects to switch to) or video in
 * fl_content, and the save button, whose steps check the result, ask for VIP and save it. An
 * existing work opened from the works list arrives through TimedCache "common_data".
 */
@Route(path = "/pic_result/page")
class ResultFragment : BaseBindingFragment<PictureVipBindingBase, ResultViewModel>() {

    /**
     * Null when the cache holds nothing under "common_data" or holds another type; the content
     * fragment is then built with null.
     */
    var works: WorksResp? = null
    var isNewGuide = false

    /** The running save's cancel flag, set when the progress dialog is cancelled. */
    @JvmField
    var confirmPopup: Ref.BooleanRef? = null

    override fun getLayoutRes() = LayoutIds.result_fragment_layout

    // Activity-scoped, shared with the content fragment.
    override fun createViewModel() = ViewModelProvider(requireActivity())[ResultViewModel::class.java]

    override fun initData() {
        val cache = TimedCache.instance
        works = cache.get("common_data") as? WorksResp
        // A missing or null entry counts as false.
        isNewGuide = cache.get("KEY_NEW_GUIDE") as Boolean? ?: false
        binding.pictureBar.setOnBackClickListener { requireActivity().finish() }

        val content = if (StockState.isPicture()) {
            WorksResultFragment(works) { binding.pictureBar.setTitle(it.goodName) }
        } else {
            ResultVideoFragment(works)
        }
        // Both content types are cast to WorksResultContract for their label; for pictures, the
        // callback above later replaces this title with the goodName it passes.
        binding.pictureBar.setTitle((content as WorksResultContract).getLabelName())
        FragmentUtils.showFragment(childFragmentManager, content, ViewIds.fl_content, "")
        // Tied to viewLifecycleOwner, so it stops with the view; a null or empty URL leaves the
        // loading state as it is.
        viewModel.imageUrl.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) content.setLoading(true) }

        binding.titleText.onThrottledClick(ResultSaveClickHandler(this))
        // Hidden at first; VipObserver, registered next, gets every VIP info change while the view
        // lives.
        binding.vipSubscribeView.visibility = View.GONE
        VipGlobal.vipInfo.observe(viewLifecycleOwner, VipObserver(this))
    }
}
