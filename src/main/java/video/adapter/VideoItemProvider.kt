/*
 * Binds video rows. It loads the item's cover into a shaped image, cross-fading from a loading
 * placeholder, shows the item's name and tints a like icon by the entity's like state.
 */
package video.adapter

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.core.ModularBase
import app.home.category.label.TabVideoEntity
import app.res.ids.DrawableRes
import app.res.ids.IntegerRes
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class VideoItemProvider : BaseItemProvider<Any>() {
    /**
     * Type 0 is what getItemType returns for a TabVideoEntity and for any unrecognised item.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = LayoutIds.item_video

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Items of any other type are skipped, so the holder keeps whatever it showed before.
        val entity = item as? TabVideoEntity ?: return
        val ivVideo = helper.getView<ShapeableImageView>(ViewIds.iv_video)
        // A null cover is passed as an empty string rather than null, and the placeholder is shown
        // while the load runs.
        Glide.with(ivVideo)
            .load(entity.data.goodCover.orEmpty())
            .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(false).build()))
            .placeholder(DrawableRes.shape_video_loading)
            .into(ivVideo)
        helper.setText(ViewIds.tv_shop_name, entity.data.goodName)

        ContextCompat.getDrawable(context, DrawableRes.icon_video_like)?.let {
            // Liked items tint the icon with the theme color; all others use the
            // color_video_ffffff resource.
            val color = if (entity.isLike) IntegerRes.component_theme_color else IntegerRes.color_video_ffffff
            it.setTint(ResourcesCompat.getColor(ModularBase.app.resources, color, null))
            helper.setImageDrawable(ViewIds.iv_like, it)
        }
    }
}
