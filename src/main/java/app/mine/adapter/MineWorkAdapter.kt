/*
 * Binds liked items into the shared works item layout. Each row loads the item's cover into
 * ivPhoto, hides the video icon and shows a heart icon tinted by the item's status. Taps on the
 * video and like icons go to the adapter's child-click listener, registered in init; the video
 * icon is always hidden, so only the heart can be tapped.
 */
package app.mine.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.databinding.LikeVipBaseBinding
import app.db.entity.LikedEntity
import app.image.ImageLoader
import app.core.ModularBase
import app.res.ids.DrawableRes
import app.res.ids.IntegerRes
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class MineWorkAdapter : BaseQuickAdapter<LikedEntity, BaseDataBindingHolder<LikeVipBaseBinding>>(LayoutIds.item_works_layout) {
    init {
        addChildClickViewIds(ViewIds.iv_video, ViewIds.iv_like)
    }

    override fun convert(holder: BaseDataBindingHolder<LikeVipBaseBinding>, item: LikedEntity) {
        // A null binding skips the whole row, leaving the recycled views as they were.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as LikeVipBaseBinding?
        binding?.let {
            ImageLoader.loadImage(it.ivPhoto, item.goodsCover ?: "")
            it.ivVideo.visibility=View.GONE
            it.ivLike.visibility = View.VISIBLE
            val drawable: Int = DrawableRes.icon_video_like
            ContextCompat.getDrawable(
                context,
                drawable
            )?.apply {
                // Status 1 tints the heart with the theme color; any other status, including 0,
                // tints it white.
                val colorRes = if (item.status == 1) (IntegerRes.component_theme_color) else (IntegerRes.color_video_ffffff)
                setTint(ResourcesCompat.getColor(ModularBase.app.resources, colorRes, null))
            }?.also { vd ->
                it.ivLike.setImageDrawable(vd)
            }
        }
    }
}
