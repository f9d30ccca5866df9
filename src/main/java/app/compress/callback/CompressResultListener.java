/*
 * Logs a compression result: when the Resource reports success, it writes two info lines under the
 * "vision:" tag, one with the output uri and one with the path PathResolver derives from that uri.
 */
package app.compress.callback;

import android.net.Uri;
import app.callback2.ValueCallback;
import e.v.g.lifecycle.Resource;
import app.log2.LogManager;
import app.uri.PathResolver;

public final class CompressResultListener implements ValueCallback<Resource<Uri>> {

    public static final CompressResultListener INSTANCE = new CompressResultListener();

    @Override
    public final void accept(Resource<Uri> resource) {
        // A resource whose isSuccess() is false is dropped without any log line.
        if (resource.isSuccess()) {
            // Log both the output uri and the file path it resolves to
            String msg = new StringBuilder("\u538b\u7f29\u8fc7\u7684\u6587\u4ef6: outputUri=[").append(resource.getData()).append(']')
                    .toString();
            LogManager.getTaggedLogger("vision:").logger.info("", msg, null);
            String pathMsg = "\u538b\u7f29\u8fc7\u7684\u6587\u4ef6: path=[" + PathResolver.INSTANCE.getPath(resource.getData()) + "]";
            LogManager.getTaggedLogger("vision:").logger.info("", pathMsg, null);
        }
    }
}
