/*
 * Starts a test from the explore subject list. Only taps on the start-test child view act. Such a
 * tap picks the theme from the row position, caches the tapped SubjectEntity under explore_subject
 * and opens the interest home route.
 */
package app.explore.result

import android.view.View
import app.common.TimedCache
import app.db.entity.SubjectEntity
import e.l.f.o.f.binding.ExploreViewModel
import app.Router
import app.res.ids.ViewIds
import app.stock.model.ExploreTheme
import app.stock.model.StockState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

internal class SubjectClickListener(private val fragment: ExploreItemFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == ViewIds.tv_interest_start_test) {
            val viewModel = fragment.viewModel as ExploreViewModel
            // The row index also serves as the theme index, so tapping row 2 selects
            // ExploreTheme.fromIndex(2).
            StockState.exploreTheme = ExploreTheme.fromIndex(position)
            TimedCache.instance.put("explore_subject", adapter.data[position] as SubjectEntity)
            Router.navigate(fragment.requireContext(), "/vision_picture/exlopre/interest/home/page")
        }
    }
}
