package app.debug.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.debug.databinding.DebugHostItemBinding
import app.base.BindingListAdapter

class HostListAdapter : BindingListAdapter<String>() {

    override fun createViewHolder(inflater: LayoutInflater, root: ViewGroup): RecyclerView.ViewHolder {
        // Passing root with attachToRoot false gives correct layout params without adding the view
        // yet.
        return HostViewHolder(inflater.inflate(R.layout.debug_host_item, root, false))
    }

    /**
     * Each item is a plain host string shown as text.
     */
    inner class HostViewHolder(view: View) : BindingListAdapter.BindingViewHolder<String>(view) {

        override fun bind(data: String) {
            (binding as DebugHostItemBinding).q.text = data
        }

    }
}
