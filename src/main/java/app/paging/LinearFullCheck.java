package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Checks whether a linear list overflows its viewport. The manager must be a LinearLayoutManager,
 * or the cast throws.
 */
public final class LinearFullCheck implements Runnable {

    public final RecyclerView.LayoutManager layoutManager;
    public final int itemCount;
    public final Ref.BooleanRef fullState;
    public final Function1<Boolean, ?> callback;

    public LinearFullCheck(RecyclerView.LayoutManager layoutManager, int itemCount, Ref.BooleanRef fullState, Function1<Boolean, ?> callback) {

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
        Ref.BooleanRef curFullState = this.fullState;
        Function1<Boolean, ?> curCallback = this.callback;
        boolean isFull = false;
        // With 10 items, first 0 and last 9 fully visible, the list is not full. If the last fully
        // visible item is 7, it is full. An empty list gives -1 for both, so 0 == 0 but first !=
        // 0, and it counts as full.
        if (((LinearLayoutManager) curLayoutManager).findLastCompletelyVisibleItemPosition() + 1 != curItemCount || ((LinearLayoutManager) curLayoutManager).findFirstCompletelyVisibleItemPosition() != 0) {
            isFull = true;
        }
        // This only ever sets element to true and never back to false.
        if (isFull) {
            curFullState.element = true;
        }
        // The callback receives the accumulated element, not this run's result alone.
        curCallback.invoke(curFullState.element);
    }

}
