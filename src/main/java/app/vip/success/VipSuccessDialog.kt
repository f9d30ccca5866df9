/*
 * Confirms a successful payment in a centred dialog 260 dp wide. When shown, it reports a
 * sale-page show event and starts a two-second timer, and both the timer and the OK button run the
 * same close action. That action switches to a home tab and opens the video detail page when
 * StockState holds a goodsTeltenex. In every case it then finishes the host activity.
 */
package app.vip.success

import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.Router
import app.common.DensityUtils
import app.storage.StorageUtil as TimerUtil
import app.util.StorageUtil
import app.databinding.IconDialogBaseBinding
import app.picture.compress.DialogAction
import app.res.ids.LayoutIds
import app.stock.model.StockState
import app.stock.track.report.SalePageTracker
import app.vip.entrance.PurchaseConfig
import com.dn.stock.http.resp.CategoryLabelVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.queue.onThrottledClick
import ui.dialog.BindingDialogFragment

/**
 * pay success fragment dialog.
 */
class VipSuccessDialog(private val payGoodId: String) : BindingDialogFragment<IconDialogBaseBinding>(LayoutIds.dialog_vip_success) {
    /**
     * A single instance is shared by the timer and the button, so both exits take the same route.
     */
    private val onCloseAction = VideoJumpAction()

    override fun getGravity(): Int = Gravity.CENTER

    override fun getDialogWidth(): Int = DensityUtils.dp2px(260f)

    override fun getDefaultHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initViews() {
        // The show and click events carry identical params: P2 the purchase config, P3 the goods
        // id and P5 "paysuccess".
        SalePageTracker.trackShow("sale_page", SalePageTracker.commonParams().apply {
            StorageUtil.putP2(this, PurchaseConfig.value)
            StorageUtil.putP3(this, payGoodId)
            StorageUtil.putP5(this, "paysuccess")
        })

        // Launched in lifecycleScope on the main dispatcher, so the close action runs on the UI
        // thread and the coroutine is cancelled along with the fragment's lifecycle.
        lifecycleScope.launch(Dispatchers.Main) {
            // 2秒后关闭提示，跳转到视频详情页
            TimerUtil.runWithTimeout(this, 2000L) {
                onCloseAction.run()
            }
        }
        mBinding.buttonOk.onThrottledClick {
            SalePageTracker.trackClick("sale_page", SalePageTracker.commonParams().apply {
                StorageUtil.putP2(this, PurchaseConfig.value)
                StorageUtil.putP3(this, payGoodId)
                StorageUtil.putP5(this, "paysuccess")
            })
            onCloseAction.run()
        }
    }

    /**
     * 跳转详情页
     */
    private inner class VideoJumpAction : DialogAction() {
        override fun openVideoDetail() {
            StockState.openHomeTab(requireContext(), -1)
            val goodsTeltenex = StockState.goodsTeltenex
            // When goodsTeltenex is null, no detail page is opened and the activity is only
            // finished.
            if (null != goodsTeltenex) {
                StockState.updateMediaType(StockState.MediaType.Video)
                // The detail page reads its subject from StockState, so categoryLabel must be set
                // before navigating; the id is passed as a string and the last field as an empty
                // string.
                StockState.categoryLabel = CategoryLabelVo(
                    goodsTeltenex.id.toString(),
                    goodsTeltenex.name,
                    goodsTeltenex.coverUrl,
                    goodsTeltenex.iconUrl,
                    goodsTeltenex.tags,
                    "",
                )
                Router.navigate(requireContext(), "/vision_picture/video/detail")
            }
            // Runs whether or not a detail page was opened; requireActivity and requireContext
            // throw if the fragment is already detached.
            requireActivity().finish()
        }
    }
}
