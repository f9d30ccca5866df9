/*
 * Runs the action of the tapped list item; the adapter's data must hold FuncItemData at that
 * position, or the cast throws.
 */
package app.compress.callback

import android.view.View
import app.debug.funclist.FuncItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

val FuncClickListener = OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
    (adapter.data[position] as FuncItemData).action.invoke()
}
