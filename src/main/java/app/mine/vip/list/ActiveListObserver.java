package app.mine.vip.list;

import app.db.entity.LikedEntity;

import g.r.x;
import g.r.y;

import java.util.ArrayList;
import java.util.List;

import l.s.CollectionsKt;
import l.w.c.Intrinsics;

/**
 * Keeps only liked entries with status 1 and posts the result to likedList.
 */
public final class ActiveListObserver implements y {
    public final LikedViewModel owner;

    @Override // g.r.y
    public final void a(Object obj) {
        List arrayList;
        LikedViewModel likedViewModel = this.owner;
        List<LikedEntity> list = (List) obj;
        Intrinsics.e(likedViewModel, "this$0");
        // A null input posts an empty list, so likedList never receives null from here.
        if (list != null) {
            arrayList = new ArrayList();
            for (Object obj2 : list) {
                // Only a status of exactly 1 passes; duplicates are kept.
                if (((LikedEntity) obj2).status == 1) {
                    arrayList.add(obj2);
                }
            }
            arrayList = CollectionsKt.f0(arrayList);
        } else {
            arrayList = new ArrayList();
        }
        ((x) likedViewModel.likedList.getValue()).j(arrayList);
    }

    public ActiveListObserver(LikedViewModel likedViewModel) {
        this.owner = likedViewModel;
    }
}
