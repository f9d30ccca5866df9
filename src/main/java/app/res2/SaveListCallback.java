/*
 * Turns a boolean change signal into a storage call: when accept gets true, it hands the captured
 * list, context and the owner's storage target to ListStorage.init, and on false it does nothing.
 * The constructor sets all three fields once.
 */
package app.res2;

import android.content.Context;

import app.callback2.ValueCallback;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SaveListCallback implements ValueCallback {
    public final List list;
    public final Context context;
    public final ListOwner owner;

    @Override
    public final void accept(Object changed) {
        List list = this.list;
        Context context = this.context;
        ListOwner owner = this.owner;
        Boolean isChanged = (Boolean) changed;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(isChanged, "it");
        if (isChanged) {
            // Reads the storage singleton before calling into it.
            ListStorage storage = ListStorage.INSTANCE;
            // The storage target is read from the owner at each call, not stored when the callback
            // is built.
            ListStorage.init(list, context, owner.getStorageTarget());
        }

    }

    public SaveListCallback(List list, Context context, ListOwner owner) {
        this.list = list;
        this.context = context;
        this.owner = owner;
    }
}
