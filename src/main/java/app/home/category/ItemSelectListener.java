/*
 * Marks the tapped item of VideoDetailFragment's list adapter as selected and redraws the list.
 */
package app.home.category;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import video.adapter.VideoDetailProvider;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements OnItemClickListener {
    public final VideoDetailFragment owner;

    public ItemSelectListener(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoDetailFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter passed to the listener is not used; the selection always goes to the
        // fragment's own list adapter.
        VideoDetailProvider listAdapter = fragment.getListAdapter();
        listAdapter.setSelectedPosition(position);
        // notifyDataSetChanged rebinds every row, so both the previously selected row and the
        // newly selected one are redrawn.
        listAdapter.notifyDataSetChanged();
    }
}
