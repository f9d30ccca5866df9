/*
 * When run, reads the last visible position in each span of a StaggeredGridLayoutManager and takes
 * the highest. It sets the caller's flag holder true unless that position is the final item, then
 * hands the flag's current value to the callback, so once true it stays true for every run sharing
 * that holder.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StaggeredFullCheck implements Runnable {

    public final RecyclerView.LayoutManager layoutManager;
    public final int itemCount;
    public final Ref.BooleanRef fullState;
    public final Function1<Boolean, ?> callback;

    public StaggeredFullCheck(RecyclerView.LayoutManager layoutManager, int itemCount, Ref.BooleanRef fullState, Function1<Boolean, ?> callback) {

        this.layoutManager = layoutManager;
        this.itemCount = itemCount;
        this.fullState = fullState;
        this.callback = callback;
    }

    // The list counts as full unless the highest position reported across the spans is the last item
    @Override
    public final void run() {
        RecyclerView.LayoutManager curLayoutManager = this.layoutManager;
        int curItemCount = this.itemCount;
        Ref.BooleanRef curFullState = this.fullState;
        Function1<Boolean, ?> curCallback = this.callback;
        // One slot per span for findLastVisibleItemPositions to fill; the cast throws
        // ClassCastException for any other layout manager.
        int[] into = new int[((StaggeredGridLayoutManager) curLayoutManager).getSpanCount()];
        ((StaggeredGridLayoutManager) curLayoutManager).findLastVisibleItemPositions(into);
        int maxValue = -1;
        if (!(into.length == 0)) {
            int length = into.length;
            for (int i = 0; i < length; i++) {
                int it = into[i];
                if (it > maxValue) {
                    maxValue = it;
                }
            }
        }
        // Example: spans report {7, 9} and itemCount is 10, so 9 + 1 equals 10 and the flag is
        // left as it was; partly visible items count as visible here.
        if (maxValue + 1 != curItemCount) {
            curFullState.element = true;
        }
        // element only ever becomes true here, and the callback receives the accumulated value.
        curCallback.invoke(curFullState.element);
    }

}
