/*
 * Fills each rv_layout_func_item row with the funcName of its FuncItemData; this adapter does not
 * use the item's action.
 */
package app.debug.funclist

import app.databinding2.FuncNameBaseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dolphincamera.android.R

class FuncItemAdapter :
    BaseQuickAdapter<FuncItemData, BaseDataBindingHolder<FuncNameBaseBinding>>(
        R.layout.rv_layout_func_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<FuncNameBaseBinding>,
        item: FuncItemData
    ) {
        val dataBinding = holder.dataBinding
        // holder.dataBinding is nullable; when it is null, the row's text is left unchanged.
        if (null != dataBinding) {
            dataBinding.funcNameView.text = item.funcName
        }
    }
}
