/*
 * Runs the waiting screen between photo selection and the result page. initData reads the photo
 * Uri and an optional upload URL from TimedCache. It then starts the looping Lottie animation with
 * the circle-cropped photo, the scrolling tips, a delay coroutine, a splash ad unless in audit
 * mode, and the upload or effect fetch. Observers and helper objects receive this fragment and
 * call tryCompleteLoading, which navigates only once loadingDone, animationDone and confirmDialog
 * are all true.
 */
package app.picloading

import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ad.AdLoader
import app.Router
import app.R
import app.databinding.HomeBindingBase
import e.l.f.o.e.face.FetchGoodsInfoCoroutine
import e.l.f.o.e.face.PicLoadingViewModel
import e.l.f.o.e.face.uploadFile
import app.stock.model.AdSlotsAlt
import app.stock.model.StockState as CreationState
import app.stock.track.PhotoStep as TrackPage
import app.stock.track.report.FaceliftTracker
import app.stock.track.report.TaskReporter
import app.widget.FinishTask
import app.picture.compress.DetailContentHelper
import app.log2.LogManager
import app.base.BaseBindingFragment
import app.common.TimedCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.dn.common.widget.VerticalScrollTextView
import app.dialog.ConfirmDialog as ReconfirmDialog
import app.picture.compress.isAudit
import android.graphics.Bitmap
import com.airbnb.lottie.LottieDrawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/pic_loading/page")
class PicLoadingFragment : BaseBindingFragment<HomeBindingBase, PicLoadingViewModel>() {
    /** 当前显示的滚动提示文字 **/
    private var marqueeView: VerticalScrollTextView? = null

    /**
     * Completion gate checked together with animationDone in tryCompleteLoading; neither flag
     * alone triggers navigation.
     */
    var loadingDone = false
    internal var animationDone = false
    private var uploadUrl: String? = null

    /**
     * Read from the cache key KEY_NEW_GUIDE and written back to that key before navigating. It
     * also chooses which tracker onResume calls.
     */
    var newGuide = false

    private val dialogStore by lazy {
        ReconfirmDialog()
    }
    /**
     * Set to false by showReconfirmDialog, which blocks tryCompleteLoading for as long as it stays
     * false.
     */
    var confirmDialog = true
    /**
     * Exposed as the Lazy itself, so the helper and its requireContext lookup are created only
     * when value is first read.
     */
    @JvmField
    val playerHelper = lazy {
        DetailContentHelper(requireContext(), this)
    }

    override fun createViewModel(): PicLoadingViewModel {
        return ViewModelProvider(this)[PicLoadingViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.pic_loading_fragment_layout
    }

    override fun initData() {
        // 处理返回
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showReconfirmDialog()
            }
        })

        // TimedCache.instance must be set before this screen opens, or the !! throws.
        val cache = TimedCache.instance!!
        val fileUri = cache.get("MimeDataPath") as? Uri
        uploadUrl = cache.get("upload_url") as? String
        // Without a photo Uri nothing else can run, so the activity closes before any animation,
        // ad or request starts.
        if (null == fileUri) {
            LogManager.getTaggedLogger("vision:").logger
                .error("", "fileUri is null ", null)
            requireActivity().finish()
            return
        }

        newGuide = cache.get("KEY_NEW_GUIDE") as Boolean? ?: false

        binding.pBar.setOnBackClickListener(RetryLoadingAction(this))
        binding.lottieFootPrint.run {
            setAnimation(R.raw.lottie_photo_identify)
            // Every asset passes through the transform. For image_3, the width of the bitmap
            // handed over sets the circle's diameter.
            val transform = CircleBitmapTransform(this@PicLoadingFragment, fileUri)
            // The layer's own size when the asset carries no bitmap.
            setImageAssetDelegate { transform(it.id, it.bitmap ?: Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)) }
            // The loop never ends on its own; ResultJumpTask cancels it.
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }

        // Picture mode shows the upper tip view; otherwise the lower view and the date are shown.
        // marqueeView keeps whichever view is visible so onPause and onResume can stop and restart
        // it.
        if (CreationState.isPicture()) {
            marqueeView = binding.vstvUp
            binding.vstvUp.visibility = View.VISIBLE
            binding.vstvDown.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
        } else {
            marqueeView = binding.vstvDown
            binding.vstvDown.visibility = View.VISIBLE
            binding.tvDate.visibility = View.VISIBLE
            binding.vstvUp.visibility = View.GONE
        }

        marqueeView?.run {
            setSleepTime(1200)
            setAnimDuration(300)

            val list = mutableListOf(
                "AI正在分析脸部特征",
                "AI正在提起关键特征",
                "AI正在识别眼部特征",
                "AI正在识别鼻子特征",
                "AI正在识别嘴巴特征",
            )

            // The sixth and last tip names the output type, chosen by the same picture check.
            list.add(if (CreationState.isPicture()) "图片生成中" else "视频生成中")
            setDataSource(list)
        }

        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) { LoadingDelayCoroutine(this@PicLoadingFragment).run(this) }

        // 审核状态下不加载广告
        val isBlockedAd = isAudit()
        LogManager.getTaggedLogger("vision:").logger
            .info("", "ConfigUtil, audit=[${isBlockedAd}]", null)
        // In audit mode no loader is created, so the null-checked loadAd call below does nothing.
        val adLoader1 = if (isBlockedAd) {
            null
        } else {
            Router.createService(AdLoader::class.java, "Gomore")
        }
        LogManager.getTaggedLogger("vision:").logger
            .info("", "load ad splash by $adLoader1", null)
        adLoader1?.loadAd(2, requireActivity(), AdSlotsAlt.splashSlot, HashMap(), PlaceholderListener(this))

        viewModel.imageEffect.observe(viewLifecycleOwner, ResultFailObserver(this))
        // With a cached upload URL, the upload is skipped and the effect is fetched at once, using
        // 0 as the goods id when no category is set. Otherwise the file is uploaded first, with
        // UploadUrlCallback given this fragment and the Uri.
        if (uploadUrl.isNullOrEmpty()) {
            viewModel.launch { uploadFile(requireContext(), fileUri, viewModel, UploadUrlCallback(this@PicLoadingFragment, fileUri)) }
        } else {
            LogManager.getTaggedLogger("vision:").logger
                .warn("", "直接拉取效果展示，不需要上传uri: $uploadUrl", null)
            viewModel.fetchImageEffect(uploadUrl!!, CreationState.category?.appGoodsId ?: 0L)
        }
        // Only video mode passes the label's goods id. Pictures, or a missing label, send an empty
        // string.
        val goodsId = (if (CreationState.mediaType == CreationState.MediaType.Video) {
            CreationState.categoryLabel?.goodId
        } else {
            null
        }) ?: ""
        viewModel.goodsInfo.observe(viewLifecycleOwner, GoodsObserver(this))
        viewModel.launch { FetchGoodsInfoCoroutine(goodsId, viewModel).run() }
    }

    /** 处理完加载动画和生图网络请求的结果 */
    fun tryCompleteLoading() {
        // Order of arrival does not matter. If the effect arrives first, this call does nothing,
        // and a later call that finds animationDone true proceeds; the reverse works the same way.
        if (confirmDialog && loadingDone && animationDone) {
            TaskReporter.reportTaskProcess(
                CreationState.resolveGoodsId(null),
                "success"
            )
            // 确保生图和动画都完成了才跳转结果页
            ResultJumpTask().run()
        }
    }

    override fun onPause() {
        super.onPause()
        marqueeView?.stopScroll()
    }

    override fun onResume() {
        val event = TrackPage.LOADING_PAGE
        super.onResume()
        marqueeView?.startScroll()
        if (newGuide) {
            FaceliftTracker.trackFaceliftAsOldUser(
                CreationState.resolveGoodsId(null),
                event
            )
        } else {
            TaskReporter.reportTaskProcess(
                CreationState.resolveGoodsId(null),
                when (event) {
                    TrackPage.NULL -> ""
                    TrackPage.ENTER -> "enter"
                    TrackPage.CREATE_PAGE -> "create_page"
                    TrackPage.PHOTO_PAGE -> "photo_page"
                    TrackPage.LOADING_PAGE -> "loading_page"
                    TrackPage.RESULT_PAGE -> "result_page"
                }
            )
        }
    }

    internal fun showReconfirmDialog() {
        // Cleared before the dialog shows, so a result that arrives meanwhile cannot navigate away
        // from under it.
        confirmDialog = false
        dialogStore.showObserved(childFragmentManager, "reconfirmDialog")
            .subscribe(LoadingBackListener(this))
    }

    /** 结果跳转 */
    private inner class ResultJumpTask : FinishTask() {
        override fun onFinish() {
            marqueeView?.stopScroll()
            binding.lottieFootPrint.cancelAnimation()
            binding.flSplashContain.removeAllViews()

            // A missing effect or missing data returns early. No navigation happens and the
            // activity stays open, although the animation and tips have already stopped.
            val c = viewModel.imageEffect.value ?: return
            // path 是生图结果：外链图片链接或者视频文件
            val path = c.data ?: return
            CreationState.goodsId = path

            // 保存新手引导标志位
            TimedCache.instance!!.put("KEY_NEW_GUIDE", newGuide)

            Router.navigate(requireContext(), "/pic_result/page")
            requireActivity().finish()
        }
    }
}
