/*
 * Binds each CategoryVo into picture_item_image through data binding. It loads labelIcon with
 * Glide, centre-cropped into icon, and shows labelName.
 */
package photo.ui.picture.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.stock.http.resp.CategoryVo
import app.R
import app.databinding.IconCoverBindingBase

class PhotoAdapter :
    BaseQuickAdapter<CategoryVo, BaseDataBindingHolder<IconCoverBindingBase>>(R.layout.picture_item_image) {

    /**
     * Holds the last selected raw pager position, which PreviewPageChangeListener writes.
     */
    var currentIndex: Int = 0

    override fun convert(holder: BaseDataBindingHolder<IconCoverBindingBase>, item: CategoryVo) {
        val b = holder.dataBinding
        // When dataBinding is null, nothing is bound for that item.
        b?.apply {
            Glide.with(icon)
                .load(item.labelIcon)
                .centerCrop()
                .into(icon)

            content.text = item.labelName
        }
    }
}
