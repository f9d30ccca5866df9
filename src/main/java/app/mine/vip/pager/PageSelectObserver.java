/*
 * Scrolls the WorksFragment pager to the index delivered through the ValueCallback, animating the
 * move.
 */
package app.mine.vip.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.callback2.ValueCallback;
import app.databinding.WorksBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PageSelectObserver implements ValueCallback<Integer> {
    public final WorksFragment owner;

    @Override // app.callback2.ValueCallback
    public final void accept(Integer obj) {
        WorksFragment worksFragment = this.owner;
        Integer num = (Integer) obj;
        int defaultValue = WorksFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(worksFragment, "this$0");
        ViewPager2 viewPager2 = ((WorksBaseBinding) worksFragment.getBinding()).worksPager;
        // A null index fails this check with an exception before the pager is touched.
        Intrinsics.checkNotNullExpressionValue(num, "index");
        // Passing true requests a smooth scroll; ViewPager2 clamps an index beyond the last page
        // to the last page, so an out-of-range value does not throw.
        viewPager2.setCurrentItem(num.intValue(), true);
    }

    public PageSelectObserver(WorksFragment worksFragment) {
        this.owner = worksFragment;
    }
}
