package app.explore.result

import android.view.View
import app.common.TimedCache
import app.db.entity.SubjectEntity
import e.l.f.o.f.binding.ExploreViewModel
import app.res.ids.ViewIds
import app.stock.model.ExploreTheme
import app.stock.model.StockState
import e.a.a.a.a.a
import e.a.a.a.a.k.b

internal class SubjectClickListener(private val fragment: ExploreItemFragment) : b {
    override fun a(adapter: a<Any, *>, view: View, position: Int) {
        // Only the start-test button reacts; clicks on other children are ignored.
        if (view.id == ViewIds.tv_interest_start_test) {
            val viewModel = fragment.viewModel as ExploreViewModel
            // Theme and subject are stored in shared state before navigating so the next page can
            // read them.
            StockState.exploreTheme = ExploreTheme.of(position)
            TimedCache.put("explore_subject", adapter.a_4[position] as SubjectEntity)
            fragment.requireContext().navigate("/vision_picture/exlopre/interest/home/page")
        }
    }
}
