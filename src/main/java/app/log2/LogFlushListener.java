/*
 * Flushes the xlog appender whenever the observed Boolean changes to false.
 */
package app.log2;

import com.tencent.mars.xlog.Log;

import androidx.lifecycle.Observer;

public final class LogFlushListener implements Observer {
    public static final LogFlushListener instance = new LogFlushListener();

    @Override
    public final void onChanged(Object obj) {
        // A null value would throw on unboxing, and true does nothing.
        if (!((Boolean) obj).booleanValue()) {
            Log.appenderFlush();
        }
    }
}
