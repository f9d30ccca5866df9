/*
 * Adapter for interest cards: each SubjectEntity shows its test title. The card color, background
 * image and start-test button tint come from an ExploreTheme chosen by the row's adapter position.
 */
package app.home.adapter

import app.R
import app.databinding.InterestCardBaseBinding
import app.db.entity.SubjectEntity
import app.stock.model.ExploreTheme
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import core.base.util.ext.setShapeBackground

/**
 *
 * 兴趣类型 卡片提供者
 */
class InterestProvider(data: MutableList<SubjectEntity>? = null) :
    BaseQuickAdapter<SubjectEntity, BaseDataBindingHolder<InterestCardBaseBinding>>(R.layout.item_type_home_page_interest, data) {

    /**
     * Registering the start-test button makes its taps go to the item-child click listener that
     * the parent adapter sets.
     */
    init {
        addChildClickViewIds(R.id.tv_interest_start_test)
    }

    override fun convert(holder: BaseDataBindingHolder<InterestCardBaseBinding>, item: SubjectEntity) {
        holder.dataBinding?.run {
            tvInterestTitle.text = item.testTitle
            val theme = ExploreTheme.fromIndex(holder.adapterPosition)
            cardView.setCardBackgroundColor(theme.primaryColor)
            ivBg.setImageResource(theme.listBg)
            tvInterestStartTest.setShapeBackground(R.drawable.shape_home_interest_30, theme.secondaryColor)
        }
    }
}
