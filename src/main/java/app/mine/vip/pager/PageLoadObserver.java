/*
 * Feeds each loaded page response into the WorksFragment2 page helper, passing the total page
 * count together with that page's records.
 */
package app.mine.vip.pager;

import com.dn.stock.http.resp.PageResp;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadObserver implements Observer {
    public final WorksFragment2 owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WorksFragment2 worksFragment2 = this.owner;
        PageResp pageResp = (PageResp) obj;
        WorksFragment2.Companion companion = WorksFragment2.Companion;
        Intrinsics.checkNotNullParameter(worksFragment2, "this$0");
        // The response must be non-null, because getPageTotal is called on it unchecked; the total
        // is cast down to int before it reaches the helper.
        worksFragment2.getPageHelper().onPageLoaded((int) pageResp.getPageTotal(), pageResp.getRecords());
    }

    public PageLoadObserver(WorksFragment2 worksFragment2) {
        this.owner = worksFragment2;
    }
}
