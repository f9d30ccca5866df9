package app.home.category;

import android.view.View;

import video.adapter.VideoDetailProvider;

import l.w.c.Intrinsics;

public final class ItemSelectListener implements e.a.a.a.a.k.c {
    public final VideoDetailFragment owner;

    public ItemSelectListener(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void a(e.a.a.a.a.a adapter, View view, int position) {
        VideoDetailFragment fragment = this.owner;
        int index = VideoDetailFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        VideoDetailProvider listAdapter = fragment.getListAdapter();
        // notifyDataSetChanged rebinds every row, so both the previously selected row and the new
        // one update.
        listAdapter.selectedPosition = position;
        listAdapter.notifyDataSetChanged();
    }
}
