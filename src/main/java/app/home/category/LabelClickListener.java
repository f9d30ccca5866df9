/*
 * Turns a click on an item in a label list into opening the video detail screen of the hosting tab
 * fragment.
 */
package app.home.category;

import android.view.View;

import app.home.category.label.TabVideoEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class LabelClickListener implements OnItemClickListener {
    public final /* synthetic */ VideoTabFragment host;

    public LabelClickListener(VideoTabFragment videoTabFragment) {
        this.host = videoTabFragment;
    }

    @Override // com.chad.library.adapter.base.listener.OnItemClickListener
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        VideoTabFragment videoTabFragment = this.host;
        Intrinsics.checkNotNullParameter(videoTabFragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The item at the clicked position is used only if it is a TabVideoEntity. Any other item
        // type leads to openVideoDetail being called with null data. Every click from this list
        // passes false as the second argument.
        Object obj = adapter.getData().get(i);
        TabVideoEntity tabVideoEntity = null;
        if (obj instanceof TabVideoEntity) {
            tabVideoEntity = (TabVideoEntity) obj;
        }
        videoTabFragment.openVideoDetail(tabVideoEntity == null ? null : tabVideoEntity.getData(), false);
    }
}
