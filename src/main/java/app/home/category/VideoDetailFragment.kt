/*
 * Shows the detail screen for the category label stored in StockState. It fills the title bar,
 * cover image and a horizontal thumbnail list of image records, and it observes the view model's
 * records and goods info. The make-now button either opens the album or passes the selected
 * record's uri and url through TimedCache to the loading page. A goods-info request starts when
 * the label has a goods id. On resume it either shows a one-time guide over the make-now button or
 * reports the create-page step, depending on the guide flag read in initData.
 */
package app.home.category

import android.graphics.RectF
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.Router
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.common.TimedCache
import app.databinding.VideoBaseBinding
import app.db.DaoRegistry
import app.db.entity.ImageRecordEntity
import app.home.category.bind.FetchGoodsInfoTask
import app.home.category.bind.RecordListObserver
import app.home.category.bind.VideoDetailViewModel
import app.kvstore.AppStorage
import app.log2.LogManager
import app.picture.compress.DetailContentHelper
import app.stock.model.StockState
import app.stock.track.PhotoStep
import app.stock.track.report.TaskReporter
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.bumptech.glide.Glide
import com.dn.stock.http.resp.CategoryLabelVo
import lifecycle.queue.onThrottledClick
import me.jessyan.autosize.utils.AutoSizeUtils
import video.adapter.VideoDetailProvider
import video.dialog.RemoveImageDialog

@Route(path = "/vision_picture/video/detail")
class VideoDetailFragment : BaseBindingFragment<VideoBaseBinding, VideoDetailViewModel>() {

    /**
     * Read once in initData and used in onResume to choose between showing the guide and reporting
     * the task.
     */
    private var isNewGuide = false
    var categoryLabel: CategoryLabelVo? = null
    val listAdapter: VideoDetailProvider by lazy {
        VideoDetailProvider()
    }
    val presenter: DetailContentHelper by lazy {
        DetailContentHelper(requireContext(),this)
    }

    val itemDecorator: RemoveImageDialog by lazy {
        RemoveImageDialog()
    }

    override fun getLayoutRes(): Int = R.layout.video_detail_fragment

    override fun initData() {
        // A missing or null cache entry becomes false through the nullable cast and the elvis
        // operator.
        isNewGuide = TimedCache.instance.get("KEY_NEW_GUIDE") as Boolean? ?: false
        categoryLabel = StockState.categoryLabel
        // Finishing the activity does not return from this method. The list setup and observers
        // below still run, only the let block is skipped, and the goods id falls back to empty, so
        // no fetch starts.
        if (categoryLabel == null) {
            LogManager.getTaggedLogger("vision:").info("categoryLabelVo is null")
            requireActivity().finish()
        }
        categoryLabel?.let {
            mBinding.pictureBar.setTitle(it.goodName ?: "")
            mBinding.pictureBar.setOnBackClickListener { requireActivity().finish() }
            mBinding.ivAddImage.onThrottledClick {
                Router.navigate(requireContext(), "/id_album/home")
            }
            mBinding.tvMakeNow.onThrottledClick {
                // Treats an empty list or a selected position past the last index as having no
                // selection. For example, with 3 items and selectedPosition 3, the check 2 < 3
                // yields null.
                val imageRecordEntity: ImageRecordEntity? = if (listAdapter.data.isNullOrEmpty() ||
                    listAdapter.data.size - 1 < listAdapter.selectedPosition) {
                    null
                } else {
                    listAdapter.data[listAdapter.selectedPosition]
                }
                if (imageRecordEntity == null) {
                    // Stores the flag again under the same key that initData reads, before going
                    // to the album.
                    TimedCache.instance.put("KEY_NEW_GUIDE", isNewGuide)
                    Router.navigate(requireContext(), "/id_album/home")
                } else {
                    TimedCache.instance.run {
                        // The record's imageUri string is stored as a parsed Uri, next to its
                        // remote imageUrl, for the loading page.
                        put("MimeDataPath", Uri.parse(imageRecordEntity.imageUri))
                        put("upload_url", imageRecordEntity.imageUrl)
                    }
                    Router.navigate(requireContext(), "/pic_loading/page")
                }
            }
            Glide.with(requireContext()).asDrawable()
                .load(it.goodCover ?: "")
                .placeholder(R.drawable.shape_video_loading)
                .into(mBinding.cover)
        }
        //加载缩略图
        mBinding.thumbList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.thumbList.adapter = listAdapter
        // Taps go to ItemSelectListener and long presses to HostRef, and both receive this
        // fragment.
        listAdapter.setOnItemClickListener(ItemSelectListener(this))
        listAdapter.setOnItemLongClickListener(HostRef(this))
        viewModel.records.observe(viewLifecycleOwner, ImageListObserver(this))
        viewModel.goodsInfo.observe(viewLifecycleOwner, GoodsVideoObserver(this))
        val recordDao = DaoRegistry.getImageRecordDao()

        // The DAO query's LiveData is observed for the view lifecycle and handed to
        // RecordListObserver together with the view model.
        recordDao.query().observe(viewLifecycleOwner, RecordListObserver(viewModel))
        val goodsId = categoryLabel?.goodId ?: ""
        LogManager.getTaggedLogger("vision:").info("商品id: $goodsId")
        // The goods info request runs only for a non-empty id, in the view model's main-thread scope,
        // since launch and the task set LiveData values.
        if (goodsId.isNotEmpty()) viewModel.launch { FetchGoodsInfoTask(goodsId, viewModel).execute() }
    }

    //创建ViewModel
    override fun createViewModel(): VideoDetailViewModel = ViewModelProvider(this).get(VideoDetailViewModel::class.java)

    override fun onResume() {
        super.onResume()
        if (isNewGuide) {
            // The SHOW_GUIDE preference defaults to true, so the guide appears unless that key has
            // been stored as false.
            val isShowGuide = AppStorage.sharedInstance.getBoolean("SHOW_GUIDE", true)
            if (isShowGuide) {
                val viewRect = RectF(
                    AutoSizeUtils.dp2px(context, 16f).toFloat(),
                    AutoSizeUtils.dp2px(context, 722f).toFloat(),
                    AutoSizeUtils.dp2px(context, 344f).toFloat(),
                    AutoSizeUtils.dp2px(context, 766f).toFloat()
                )
                val component = HighlightOptions()
                // Highlights the make-now button as a rounded rectangle with an 8 dp corner radius
                // and zero padding.
                val builder = GuidePage.newInstance().addHighLight(
                    mBinding.tvMakeNow,
                    HighLight.Shape.ROUND_RECTANGLE,
                    AutoSizeUtils.dp2px(context, 8f), 0, component
                )
                // The label set on the next line identifies this guide by the fragment's class
                // name.
                val controller = Builder(this)
                controller.setLabel(VideoDetailFragment::class.java.simpleName)//记录id 保持唯一性 避免同一个页面有2个引导
                builder.setLayoutRes(
                    R.layout.layout_guide_step_2,
                    *intArrayOf(R.id.tv_make_now)
                )
                // CreateNowClickListener receives the inflated guide layout.
                builder.setOnLayoutInflatedListener(CreateNowClickListener(this))
                builder.setEverywhereCancelable(false)//关闭点外面可关闭
                controller.addGuidePage(builder)
                controller.show()
            }
        } else {
            // The goods id is parsed as a Long and written back as text, with 0 when it is absent
            // or not numeric. For example, "007" becomes "7", and "abc" or null becomes "0". The
            // step name is always "create_page" because the when branches on a constant.
            TaskReporter.reportTaskFinish(
                (StockState.categoryLabel?.goodId?.toLongOrNull() ?: 0).toString(),
                when (PhotoStep.CREATE_PAGE) {
                    PhotoStep.NULL -> ""
                    PhotoStep.ENTER -> "enter"
                    PhotoStep.CREATE_PAGE -> "create_page"
                    PhotoStep.PHOTO_PAGE -> "photo_page"
                    PhotoStep.LOADING_PAGE -> "loading_page"
                    PhotoStep.RESULT_PAGE -> "result_page"
                }
            )
        }
    }
}
