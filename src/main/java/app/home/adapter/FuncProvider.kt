/*
 * Adapter for the home page's function grid: each GoodsVo row shows its cover image, loaded by
 * Glide with a 500 ms cross-fade, next to its label text.
 */
package app.home.adapter

import app.R
import app.databinding.ShapedImageBaseBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dn.stock.http.resp.GoodsVo

/**
 *
 * 功能列表类型
 */
class FuncProvider(data: MutableList<GoodsVo>) :
    BaseQuickAdapter<GoodsVo, BaseDataBindingHolder<ShapedImageBaseBinding>>(R.layout.item_type_home_page_func, data) {
    override fun convert(holder: BaseDataBindingHolder<ShapedImageBaseBinding>, item: GoodsVo) {
        // If the holder has no data binding, run is skipped and the row stays unfilled.
        holder.dataBinding?.run {
            Glide.with(context).load(item.cover).transition(DrawableTransitionOptions.withCrossFade(500))
                .into(shapedImage)
            shapedText.text = item.label
        }
    }
}
