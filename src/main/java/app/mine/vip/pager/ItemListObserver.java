package app.mine.vip.pager;

import g.r.y;

import java.util.List;

import l.w.c.Intrinsics;

/**
 * Hands each emitted list to the fragment's adapter.
 */
public final class ItemListObserver implements y {
    public final LikedFragment owner;

    @Override // g.r.y
    public final void a(Object obj) {
        LikedFragment likedFragment = this.owner;
        List list = (List) obj;
        int defaultValue = LikedFragment.DEFAULT_VALUE;
        Intrinsics.e(likedFragment, "this$0");
        // The list is passed as is, including null.
        likedFragment.getAdapter().setItems(list);
    }

    public ItemListObserver(LikedFragment likedFragment) {
        this.owner = likedFragment;
    }
}
