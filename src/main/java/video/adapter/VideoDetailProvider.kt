/*
 * Shows a strip of recorded images, each loaded with Glide. The item at selectedPosition gets a
 * theme-color outline, and the others get a transparent stroke of the same width.
 */
package video.adapter

import app.core.ModularBase
import app.databinding.ShapeImageOnlyBindingBase
import app.db.entity.ImageRecordEntity
import app.res.ids.IntegerRes
import app.res.ids.LayoutIds
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class VideoDetailProvider :
    BaseQuickAdapter<ImageRecordEntity, BaseDataBindingHolder<ShapeImageOnlyBindingBase>>(LayoutIds.item_video_detail_fragment) {
    /**
     * This is the position to outline. Changing it only takes effect once the affected rows are
     * bound again.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ShapeImageOnlyBindingBase>, item: ImageRecordEntity) {
        val imageView = holder.dataBinding?.imageView
        Glide.with(context).load(item.imageUri).into(imageView!!)
        imageView.apply {
            if (holder.adapterPosition == selectedPosition) {
                setStrokeColorResource(IntegerRes.component_theme_color)
                // The width is one dp truncated to whole pixels, so a density of 2.75 gives 3.25,
                // which becomes 3.
                strokeWidth = (1.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            } else {
                setStrokeColorResource(android.R.color.transparent)
                strokeWidth = (1.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            }
        }
    }
}
