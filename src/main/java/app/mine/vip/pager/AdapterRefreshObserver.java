package app.mine.vip.pager;

import com.dn.stock.http.resp.QueryVipVo;

import g.r.y;

import l.w.c.Intrinsics;

/**
 * Ignores the emitted value; any emission, null included, redraws every item.
 */
public final class AdapterRefreshObserver implements y {
    public final WorksFragment2 owner;

    @Override // g.r.y
    public final void a(Object obj) {
        WorksFragment2 worksFragment2 = this.owner;
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        WorksFragment2.Companion companion = WorksFragment2.Companion;
        Intrinsics.e(worksFragment2, "this$0");
        // Rebinds all items with no per-item change animation.
        worksFragment2.getAdapter().notifyDataSetChanged();
    }

    public AdapterRefreshObserver(WorksFragment2 worksFragment2) {
        this.owner = worksFragment2;
    }
}
