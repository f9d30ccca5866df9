/*
 * Handles a tap on a commodity row. It shows that commodity's description and button text in the
 * subscribe view, marks the row as selected in the adapter, and switches the view to the
 * commodity's pay type.
 */
package app.vip.dialog

import android.view.View
import app.vip.adapter.VipSubscribeAdapter
import app.vip.commodity.CommodityEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.picture.ui.vip.widget.VipSubscribeView

class SubscribeItemClickListener(
    private val subscribeView: VipSubscribeView,
    private val commodityAdapter: VipSubscribeAdapter,
) : OnItemClickListener {

    override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val commodity = baseAdapter.data[position] as CommodityEntity
        subscribeView.binding.desc.text = commodity.desc
        subscribeView.binding.confirmButton.text = commodity.btnTxt

        commodityAdapter.selectedPosition = position
        // Rebinds every row, so the previously selected row is redrawn as well as the new one.
        commodityAdapter.notifyDataSetChanged()
        subscribeView.selectPayWay(commodity.payTypeSel)
    }
}
