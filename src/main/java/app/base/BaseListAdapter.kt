/*
 * Empty MultiType ItemViewBinder base that fixes the item and view-holder type parameters for the
 * adapters built on it.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : ItemViewBinder<T, VH>() {

}
