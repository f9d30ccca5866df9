/*
 * Redraws every item of the WorksFragment2 adapter whenever VIP data changes. The QueryVipVo value
 * itself is ignored, so a change to or from null triggers the same full refresh.
 */
package app.mine.vip.pager;

import com.dn.stock.http.resp.QueryVipVo;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshObserver implements Observer {
    public final WorksFragment2 owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WorksFragment2 worksFragment2 = this.owner;
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        WorksFragment2.Companion companion = WorksFragment2.Companion;
        Intrinsics.checkNotNullParameter(worksFragment2, "this$0");
        // notifyDataSetChanged rebinds all visible items at once, without item-level change
        // animations.
        worksFragment2.getAdapter().notifyDataSetChanged();
    }

    public AdapterRefreshObserver(WorksFragment2 worksFragment2) {
        this.owner = worksFragment2;
    }
}
