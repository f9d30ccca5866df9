/*
 * Looping preview carousel: PhotoAdapter is wrapped in LoopingAdapter inside the pager, the
 * GestureView child reports swipes back here to move the pager, and pager positions map to data
 * indexes by modulo in toRealPosition. setData has to run first, since it installs the adapter,
 * page callback, gesture handler and side padding. startAutoScroll and stopAutoScroll only play
 * and pause the lottie animation.
 */
package com.dn.picture.ui.photo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GestureLottieBaseBinding
import app.databinding.IconCoverBindingBase
import app.loading.gesture.SwipeListener
import app.photo.preview.ScaleAlphaPageTransformer
import photo.ui.picture.adapter.PhotoAdapter
import app.photo.preview.item.PreviewPageChangeListener
import app.photo.preview.item.PreviewPageListener
import app.res.ids.DimenRes
import app.res.ids.LayoutIds
import app.ui.adapter2.LoopingAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.stock.http.resp.CategoryVo

class PhotoPreviewView: FrameLayout, SwipeListener {
    val binding: GestureLottieBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.photo_preview_view,
        this,
        true
    )
    val imageAdapter by lazy { PhotoAdapter().apply { setOnItemClickListener(PreviewPageListener(this@PhotoPreviewView)) } }
    private val infiniteAdapter: LoopingAdapter<CategoryVo, BaseDataBindingHolder<IconCoverBindingBase>> by lazy { LoopingAdapter(imageAdapter) }
    private val pageChangeCallback by lazy { PreviewPageChangeListener(this) }
    companion object{
        const val DEFAULT_POSITION = 0
    }
    fun toRealPosition(position: Int): Int {
        // Guards the empty list because modulo by zero would throw; e.g. position 12 with 5 items
        // gives index 2.
        return if (imageAdapter.data.isEmpty()) 0 else position % imageAdapter.data.size
    }
    fun getData(): CategoryVo {
        // Uses the pager's current item, while the swipe handlers move from
        // imageAdapter.currentIndex.
        val index = toRealPosition(binding.viewPager.currentItem)
        return imageAdapter.data[index]
    }

    var selectCallback: ((CategoryVo) -> Unit)? = null
    @JvmOverloads
    constructor(context: Context, set: AttributeSet? = null, defTheme: Int = 0) : super(
        context,
        set,
        defTheme
    )

    override fun onSwipeLeft() {
        binding.viewPager.setCurrentItem(imageAdapter.currentIndex - 1, true)
    }

    override fun onSwipeRight() {
        binding.viewPager.setCurrentItem(imageAdapter.currentIndex + 1, true)
    }

    fun startAutoScroll(){
        binding.lottieView.playAnimation()
    }

    fun stopAutoScroll(){
        binding.lottieView.pauseAnimation()
    }

    fun setData(data: List<CategoryVo>) {
        binding.gestureView.setGestureHandler(this)
        imageAdapter.setList(data)
        binding.viewPager.run {
            adapter = infiniteAdapter
            registerOnPageChangeCallback(pageChangeCallback)

            // 设置预览页面
            (getChildAt(0) as RecyclerView).apply {
                val previewWidth = resources.getDimensionPixelOffset(DimenRes.peek_offset)
                setPadding(previewWidth, 0, previewWidth, 0)
                clipToPadding = false
            }
            setPageTransformer(ScaleAlphaPageTransformer())
            // start in the middle so the looping pager can scroll both ways
            setCurrentItem(1073741823, false)
        }
    }
}
