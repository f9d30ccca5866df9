/*
 * Item provider for view type 2, the type HomeCategoryAdapter returns from position 2 onward. It
 * fills the title from labelName and picks an icon by goodLabel from its own copy of the label
 * map.
 */
package app.home.adapter

import android.widget.ImageView
import android.widget.TextView
import app.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.stock.http.resp.CategoryVo

class CategoryVerticalProvider : BaseItemProvider<CategoryVo>() {
    override fun convert(helper: BaseViewHolder, item: CategoryVo) {
        helper.getView<TextView>(R.id.tv_title).text = item.labelName
        // The map is filled when the provider is constructed, before any bind. A goodLabel with no
        // entry yields null, so the icon is not set at all.
        val iconResId = labelIcons[item.goodLabel]
        iconResId?.let {
            helper.getView<ImageView>(R.id.iv_logo).setImageResource(it)
        }
    }

    override val itemViewType: Int
        get() {
            return 2
        }

    override val layoutId: Int
        get() {
            return R.layout.item_rv_home_picture_vertical
        }

    // 标签对应的图标资源映射
    private val labelIcons = mapOf(
        "ai_Hairstylist" to R.drawable.ic_home_hair,
        "old_photo_restoration" to R.drawable.ic_home_repair,
        "ai_painter" to R.drawable.ic_home_comic,
        "image_quality_enhancement" to R.drawable.ic_home_portrait,
        "returning_to_kindergarten" to R.drawable.ic_home_baby,
        "aging_time_machine" to R.drawable.ic_home_star
    )
}
