/*
 * List adapter for String items: each row inflates debug_host_item, and its view holder writes the
 * string into the hostText view of the row binding.
 */
package app.debug.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.debug.databinding.DebugHostItemBinding
import app.base.BindingListAdapter
import app.modules.debug.R

class HostListAdapter : BindingListAdapter<String>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return HostViewHolder(inflater.inflate(R.layout.debug_host_item, parent, false))
    }

    /**
     * Declared inner, so each holder keeps a reference to its enclosing adapter.
     */
    inner class HostViewHolder(view: View) : BindingListAdapter.BindingViewHolder<String, DebugHostItemBinding>(view) {

        override fun bind(item: String) {
            binding.hostText.text = item
        }

    }
}
