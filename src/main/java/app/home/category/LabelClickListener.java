package app.home.category;

import android.view.View;

import app.home.category.label.TabVideoEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the video detail for the tapped item of the label list.
 */
public final class LabelClickListener implements e.a.a.a.a.k.c {
    public final /* synthetic */ VideoTabFragment host;

    public LabelClickListener(VideoTabFragment videoTabFragment) {
        this.host = videoTabFragment;
    }

    @Override // e.a.a.a.a.k.c
    public final void a(e.a.a.a.a.a adapter, View view, int i) {
        VideoTabFragment videoTabFragment = this.host;
        int unusedIndex = VideoTabFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(videoTabFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        Object obj = adapter.a_4.get(i);
        TabVideoEntity tabVideoEntity = null;
        // Items that are not a TabVideoEntity still open the detail, just with null data.
        if (obj instanceof TabVideoEntity) {
            tabVideoEntity = (TabVideoEntity) obj;
        }
        videoTabFragment.openVideoDetail(tabVideoEntity == null ? null : tabVideoEntity.data, false);
    }
}
