/*
 * Shows each answer option of a test question as a text item. The item at selectedPosition is
 * drawn with the highlight text color on the explore theme's secondary color, and every other item
 * uses the plain text color on the gray shape background. Changing selectedPosition changes no
 * visible row until the adapter rebinds it.
 */
package ui.explore.adapter

import androidx.core.content.res.ResourcesCompat
import app.core.ModularBase
import app.main.picture.R
import app.databinding.SingleTextBaseBinding
import app.db.entity.QuestionSubEntity
import app.stock.model.StockState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import core.base.util.ext.setShapeBackground

class InterestTestAdapter :BaseQuickAdapter<QuestionSubEntity,BaseDataBindingHolder<SingleTextBaseBinding>>(
    R.layout.item_explore_interesting_test){

    /**
     * Null highlights no item, and a value matching no position also highlights nothing.
     */
    var selectedPosition : Int?=null //用于判断item是否被选中之后 ui改变
    override fun convert(
        holder: BaseDataBindingHolder<SingleTextBaseBinding>,
        item: QuestionSubEntity
    ) {
        holder.dataBinding?.run {
            textView.text = item.questionItem
            // The holder's adapter position is what gets compared with selectedPosition.
            val position = holder.adapterPosition
            //判断是否处于被选中状态 再进行ui改变
            if (selectedPosition != null &&  position == selectedPosition){
                textView.setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null))
                textView.setShapeBackground(R.drawable.shape_home_interest_8,StockState.exploreTheme.secondaryColor)
            }else{
                textView.setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_b8000000, null))
                textView.setShapeBackground(R.drawable.shape_home_interest_8,ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_fff3f3f3, null))
            }
        }

    }

}
