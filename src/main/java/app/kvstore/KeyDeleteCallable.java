/*
 * Defers deleting one key from KvLite.INSTANCE to whenever call runs, and returns that delete's
 * result.
 */
package app.kvstore;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class KeyDeleteCallable implements Callable {
    public final String key;

    @Override
    public final Object call() {
        String str = this.key;
        // A null key throws here, before delete is reached.
        Intrinsics.checkNotNullParameter(str, "$key");
        return KvLite.INSTANCE.delete(str);
    }

    public KeyDeleteCallable(String str) {
        this.key = str;
    }
}
