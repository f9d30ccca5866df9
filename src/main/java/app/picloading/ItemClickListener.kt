package app.picloading

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.stock.model.StockState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dn.stock.http.resp.CategoryLabelVo
import e.l.f.o.e.face.fetchImageByLabel
import kotlinx.coroutines.launch

/**
 * An effect tapped on the result page: it becomes the selected one and its result for the
 * uploaded picture shows, from the view model's cache or fetched once.
 */
class ItemClickListener(private val fragment: WorksResultFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val label = adapter.data[position] as CategoryLabelVo
        fragment.adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        StockState.categoryLabel = label
        fragment.onLabelSelected(label)
        val viewModel = fragment.viewModel
        val cached = viewModel.effectMap[label.goodId]
        if (cached != null) {
            viewModel.imageUrl.value = cached
        } else {
            fragment.lifecycleScope.launch { fetchImageByLabel(this, StockState.categoryId ?: "", label, viewModel) }
        }
    }
}
