/*
 * Filters a list of LikedEntity records down to those with status 1 and posts the result to the
 * owning LikedViewModel's liked list.
 */
package app.mine.vip.list;

import app.db.entity.LikedEntity;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveListObserver implements Observer {
    public final LikedViewModel owner;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List arrayList;
        LikedViewModel likedViewModel = this.owner;
        List<LikedEntity> list = (List) obj;
        Intrinsics.checkNotNullParameter(likedViewModel, "this$0");
        // A null source posts an empty list instead of null, so this path never delivers null to
        // liked-list observers.
        if (list != null) {
            arrayList = new ArrayList();
            for (Object obj2 : list) {
                if (((LikedEntity) obj2).getStatus() == 1) {
                    arrayList.add(obj2);
                }
            }
            // The filtered entries are copied into a Kotlin read-only List before posting.
            arrayList = CollectionsKt.toList(arrayList);
        } else {
            arrayList = new ArrayList();
        }
        // postValue may be called from any thread; delivery happens on the main thread, and
        // several quick posts can collapse into the last one.
        likedViewModel.getLikedList().postValue(arrayList);
    }

    public ActiveListObserver(LikedViewModel likedViewModel) {
        this.owner = likedViewModel;
    }
}
