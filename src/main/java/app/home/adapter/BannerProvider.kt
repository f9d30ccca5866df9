/*
 * Binds each HomeBannerEntity in a banner list by loading its goods entity's cover into the row's
 * image view with Glide; the `!!` calls throw if the holder has no data binding.
 */
package app.home.adapter

import app.R
import app.databinding.SingleImageBindingBase
import home.entity.HomeBannerEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Banner 图提供者
 */
class BannerProvider :
    BaseQuickAdapter<HomeBannerEntity, BaseDataBindingHolder<SingleImageBindingBase>>(R.layout.home_banner_image) {

    override fun convert(holder: BaseDataBindingHolder<SingleImageBindingBase>, item: HomeBannerEntity) {
        Glide.with(holder.dataBinding!!.imageView.context)
            .load(item.goodsEntity.cover)
            .into(holder.dataBinding!!.imageView)
    }
}
