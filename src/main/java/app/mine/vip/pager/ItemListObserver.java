/*
 * Hands each list emitted by the observed data straight to the LikedFragment adapter through
 * setList.
 */
package app.mine.vip.pager;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemListObserver implements Observer {
    public final LikedFragment owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        LikedFragment likedFragment = this.owner;
        List list = (List) obj;
        int defaultValue = LikedFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(likedFragment, "this$0");
        // The list is passed on as it arrives, including null; nothing is filtered or copied here.
        likedFragment.getAdapter().setList(list);
    }

    public ItemListObserver(LikedFragment likedFragment) {
        this.owner = likedFragment;
    }
}
