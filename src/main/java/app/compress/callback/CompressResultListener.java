package app.compress.callback;

import android.net.Uri;
import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import app.log2.LogManager;
import app.text.StrBuilder;
import app.uri.PathResolver;

public final class CompressResultListener implements ValueCallback {

    /**
     * The class holds no state, so one shared instance serves every observer.
     */
    public static final CompressResultListener INSTANCE = new CompressResultListener();

    @Override
    public final void onChanged(Object t) {
        Resource resource = (Resource) t;
        // Anything other than a successful resource is ignored and not logged.
        if (resource.isSuccess()) {
            // Log both the output uri and the file path it resolves to
            String msg = StrBuilder.of("\u538b\u7f29\u8fc7\u7684\u6587\u4ef6: outputUri=[").append(resource.data).append(']')
                    .toString();
            LogManager.Scoped uriLogger = LogManager.scoped("vision:");
            uriLogger.printer.log("", msg, null);
            // data is cast to Uri here, so a successful resource must carry a Uri or this throws.
            String pathMsg = "\u538b\u7f29\u8fc7\u7684\u6587\u4ef6: path=[" + PathResolver.INSTANCE.getPath((Uri) resource.data) + "]";
            LogManager.Scoped pathLogger = LogManager.scoped("vision:");
            pathLogger.printer.log("", pathMsg, null);
        }
    }
}
