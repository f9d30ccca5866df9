package app.image.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import l.w.c.Intrinsics;
import l.w.c.w;

/**
 * Posts message 1 before compressing. It then posts message 0 with the result, or message 2
 * carrying the IOException.
 */
public final class UriLoadRunnable implements Runnable {

    public final ImageCompressor compressor;
    public final w position;
    public final Context context;
    public final Uri uri;

    public UriLoadRunnable(ImageCompressor compressor, w position, Context context, Uri uri) {
        this.compressor = compressor;
        this.position = position;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ImageCompressor this$0 = compressor;
        w $position = position;
        Context $context = context;
        Uri $uri = uri;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e($position, "$position");
        Intrinsics.e($context, "$context");
        Intrinsics.e($uri, "$uri");
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            Handler handler = this$0.handler;
            handler.sendMessage(handler.obtainMessage(1));
            Handler handler2 = this$0.handler;
            // The shared counter is incremented before sending, so a counter starting at 0 makes
            // the first result carry arg1 = 1.
            handler2.sendMessage(handler2.obtainMessage(0, ++$position.h, -1, this$0.compress($context, $uri)));
        } catch (IOException e) {
            Handler handler3 = this$0.handler;
            handler3.sendMessage(handler3.obtainMessage(2, e));
        }
    }
}
