/*
 * Binds each CategoryLabelVo to a row showing its icon, or an empty string when it has none, and
 * its name. The row at selectedPosition gets the theme colour stroke at 3dp, and every other row
 * gets the white resource at 1dp.
 */
package picture.ui.confirm.adapter

import app.core.ModularBase
import app.databinding.GoodsEffectBaseBinding
import app.image.ImageLoader
import app.res.ids.IntegerRes
import app.res.ids.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.stock.http.resp.CategoryLabelVo
import com.google.android.material.imageview.ShapeableImageView

/**
 * Lists the effect labels; the selected one gets a thicker theme coloured border.
 */
class ResultPhotoAdapter :
    BaseQuickAdapter<CategoryLabelVo, BaseDataBindingHolder<GoodsEffectBaseBinding>>(LayoutIds.item_result_photo) {
    /**
     * Changing this does not rebind rows by itself; rows keep their old border until they are
     * rebound.
     */
    var selectedPosition: Int = 0

    override fun convert(holder: BaseDataBindingHolder<GoodsEffectBaseBinding>, item: CategoryLabelVo) {
        holder.dataBinding?.apply {
            val imageView: ShapeableImageView = goodsImage
            ImageLoader.loadImage(imageView, item.goodIcon ?: "")
            val borderWidth = if (holder.adapterPosition == selectedPosition) {
                imageView.setStrokeColorResource(IntegerRes.component_theme_color)
                3f
            } else {
                imageView.setStrokeColorResource(IntegerRes.color_video_ffffff)
                1f
            }
            // Converts dp to pixels: at density 2.75, 3dp gives 3*2.75+0.5 = 8.75, which is
            // truncated to 8px.
            imageView.strokeWidth =
                (borderWidth * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            effectText.text = item.goodName
        }
    }
}
