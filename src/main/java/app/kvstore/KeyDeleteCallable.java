package app.kvstore;

import java.util.concurrent.Callable;

import l.w.c.j_2;

/**
 * Calls KvLite.INSTANCE.delete for one key, so the deletion can be submitted to an executor.
 */
public final class KeyDeleteCallable implements Callable {
    public final String key;

    @Override
    public final Object call() {
        String str = this.key;
        j_2.e(str, "$key");
        return KvLite.INSTANCE.delete(str);
    }

    public KeyDeleteCallable(String str) {
        this.key = str;
    }
}
