/*
 * Builds a result page for one question subject and lets the user pay for a subscription or save
 * the page as a picture. initData must run first: it reads the subject from TimedCache under
 * "explore_result" and sets PurchaseConfig.value from it. It then wires the title bar, hint and
 * back handling, and shows the subscribe view only when VipGlobal has no VIP info. Finally it
 * starts observers on the view model and the answer DAO, keyed by the subject's ids. Choosing a
 * commodity in the subscribe view calls onPay, which opens PurchaseDialog, and both back paths can
 * leave through finishAndReturn.
 */
package app.explore.result

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import app.base.BaseBindingFragment
import app.core.ModularBase
import app.common.TimedCache
import app.log2.LogManager
import app.share.channel.Channel
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.picture.R
import app.databinding.PicturePreviewBindingBase
import core.base.util.ext.setShapeBackground
import app.db.DaoRegistry
import app.db.entity.QuestionSubEntity
import app.stock.model.StockState
import e.l.f.o.f.binding.FetchImageIdJob
import e.l.f.o.f.binding.ForwardingObserver
import e.l.f.o.f.binding.InterestResultViewModel
import app.vip.fetch.VipGlobal
import app.vip.commodity.CommodityEntity
import app.vip.dialog.PurchaseDialog
import app.vip.entrance.Entrance
import app.vip.entrance.PurchaseConfig
import app.vip.entrance.PurchaseConfirmListener
import app.vip.viewmodel.VipViewModel
import com.dn.picture.ui.vip.widget.VipSubscribeView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast

@Route(path = "/vision_picture/exlopre/interest/test/result")
class InterestingTestResultFragment :
    BaseBindingFragment<PicturePreviewBindingBase, InterestResultViewModel>(),
    VipSubscribeView.OnActionListener {

    override fun getLayoutRes(): Int = R.layout.explore_interesting_test_result
    /**
     * Filled once in initData and read again for the ids passed to the image job and the answer
     * query.
     */
    private var interestEntity: QuestionSubEntity? = null
    override fun initData() {
        val cache = TimedCache.instance
        // The safe cast gives null both when the key is missing and when it holds another type.
        interestEntity = cache.get("explore_result") as? QuestionSubEntity

        LogManager.getTaggedLogger("vision:").logger.info("", "questionSubEntity： $interestEntity", null)

        // finish() does not return from initData, so the steps below still run and use the 0L
        // fallbacks.
        if (interestEntity == null) {
            showToast(ModularBase.app.resources.getString(R.string.common_tip_operation_fail))
            requireActivity().finish()
        }

        // With subjectId 42 this becomes "goods_id-42", and with no entity it becomes
        // "goods_id-0".
        PurchaseConfig.value = "goods_id-${interestEntity?.subjectId ?: 0L}"

        mBinding.pictureBar.apply {
            setTitleResource(R.string.explore_interesting_test)
            setOnBackClickListener {
                finishAndReturn()
            }

            mBinding.pictureBar.binding.ivFunc.apply {
                setImageResource(R.drawable.ic_download)
                // The download icon asks for the storage permission, then saves the page as a picture.
                onThrottledClick { RunnerInitAction(this@InterestingTestResultFragment).invoke() }
            }
        }

        mBinding.titleText.apply {
            setShapeBackground(
                R.drawable.shape_home_interest_30,
                ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null)
            )
            onThrottledClick(HintClickListener(this@InterestingTestResultFragment))
        }

        // Binding the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this@InterestingTestResultFragment)
        )

        // 订阅
        var needPay = !VipGlobal.hasVipInfo()

        mBinding.vipSubscribeView.apply {
            // needPay is read once here, so this starting visibility reflects the VIP state at
            // setup time.
            visibility = if (needPay) View.VISIBLE else View.GONE

            setStyle(VipSubscribeView.SubscribeStyle.LockedStyle)

            setOnActionListener(this@InterestingTestResultFragment)

        }
        // Commodities are observed and fetched only when the user has no VIP info.
        if (needPay) {
            payViewModel.commodities.observe(viewLifecycleOwner, VipListObserver(this))
            val entrance: Entrance = when {
                PurchaseConfig.value == "splash" -> Entrance.PrimaryEntrance
                PurchaseConfig.value.startsWith("goods_id-") -> Entrance.TertiaryEntrance
                else -> Entrance.SecondaryEntrance
            }
            payViewModel.fetchCommodity(entrance)
        }

        VipGlobal.vipInfo.observe(this, VipVisibilityObserver(this))

        viewModel.resultLiveData.observe(this, TitleObserver(this))
        viewModel.imageIdLiveData.observe(
            this,
            ImageResObserver(this)
        )
        // The job runs on Dispatchers.Default in viewModelScope, so it is cancelled with the view
        // model, not with the view.
        viewModel.viewModelScope.launch(
            Dispatchers.Default, block = FetchImageIdJob(
                interestEntity?.subjectId ?: 0L,
                viewModel
            )
        )
        // The answer LiveData is keyed by subjectId and answerId, each 0L when missing, and lives
        // as long as the view.
        DaoRegistry.answerDao.value.observeAnswers(interestEntity?.subjectId ?: 0L, interestEntity?.answerId ?: 0L)
            .observe(viewLifecycleOwner, ForwardingObserver(viewModel))


    }

    override fun createViewModel(): InterestResultViewModel =
        ViewModelProvider(this)[InterestResultViewModel::class.java]
    /**
     * Created on first use, which happens only in the needPay branch, and scoped to this fragment.
     */
    private val payViewModel by lazy {
        ViewModelProvider(this)[VipViewModel::class.java]
    }

    /**
     * payMethod must be non-null here. The dialog is shown in the child fragment manager, and its
     * outcome goes to PurchaseResultObserver through PurchaseConfirmListener.
     */
    override fun onPay(entity: CommodityEntity, payMethod: Channel?) {

        PurchaseDialog(entity, payMethod!!).run {
            val manager = this@InterestingTestResultFragment.childFragmentManager
            showObserved(manager, "PurchaseDialog").subscribe(
                PurchaseConfirmListener(manager, PurchaseResultObserver(this@InterestingTestResultFragment))
            )

        }
    }

    override fun onRewardVideo(entity: CommodityEntity) {

    }


    /**
     * Opens the home tab with -1 before finishing, so leaving the page lands on home.
     */
    fun finishAndReturn() {
        StockState.openHomeTab(requireActivity(), -1)
        requireActivity().finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
