package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import l.w.b.l_2;
import l.w.c.u;

/**
 * Checks whether a linear list overflows its viewport. The manager must be a LinearLayoutManager,
 * or the cast throws.
 */
public final class LinearFullCheck implements Runnable {

    public final RecyclerView.LayoutManager layoutManager;
    public final int itemCount;
    public final u fullState;
    public final l_2 callback;

    public LinearFullCheck(RecyclerView.LayoutManager layoutManager, int itemCount, u fullState, l_2 callback) {

        this.layoutManager = layoutManager;
        this.itemCount = itemCount;
        this.fullState = fullState;
        this.callback = callback;
    }

    // The list counts as full when not every item is completely visible at once
    @Override
    public final void run() {
        RecyclerView.LayoutManager curLayoutManager = this.layoutManager;
        int curItemCount = this.itemCount;
        u curFullState = this.fullState;
        l_2 curCallback = this.callback;
        boolean isFull = false;
        // With 10 items, first 0 and last 9 fully visible, the list is not full. If the last fully
        // visible item is 7, it is full. An empty list gives -1 for both, so 0 == 0 but first !=
        // 0, and it counts as full.
        if (((LinearLayoutManager) curLayoutManager).findLastCompletelyVisibleItemPosition() + 1 != curItemCount || ((LinearLayoutManager) curLayoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
            isFull = true;
        }
        // This only ever sets h to true and never back to false.
        if (isFull) {
            curFullState.h = true;
        }
        // The callback receives the accumulated h, not this run's result alone.
        curCallback.b(curFullState.h);
    }

}
