/*
 * Runs one image compression on whatever thread executes it and reports progress to the
 * compressor's handler. It first sends message what 1. On success it then sends what 0, with the
 * bumped shared position as arg1, -1 as arg2 and the compress result as obj. On an IOException it
 * sends what 2 with the exception as obj. Runnables built with the same position holder number
 * their results in the order their increments run.
 */
package app.image.compress;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class UriLoadRunnable implements Runnable {

    public final ImageCompressor compressor;
    public final Ref.IntRef position;
    public final Context context;
    public final Uri uri;

    public UriLoadRunnable(ImageCompressor compressor, Ref.IntRef position, Context context, Uri uri) {
        this.compressor = compressor;
        this.position = position;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final void run() {
        ImageCompressor this$0 = compressor;
        Ref.IntRef $position = position;
        Context $context = context;
        Uri $uri = uri;
        // Each captured value is checked first, so a null fails before any message is sent.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($position, "$position");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($uri, "$uri");
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            Handler handler = this$0.handler;
            // This is sent before compression begins, so the handler hears of the job before its
            // result.
            handler.sendMessage(handler.obtainMessage(1));
            Handler handler2 = this$0.handler;
            // Arguments are evaluated left to right, so the counter is bumped before compress runs
            // and stays bumped if compress throws. Starting from 0, the first result goes out with
            // arg1 equal to 1.
            handler2.sendMessage(handler2.obtainMessage(0, ++$position.element, -1, this$0.compress($context, $uri)));
        } catch (IOException e) {
            Handler handler3 = this$0.handler;
            // The handler gets the exception itself as the message object.
            handler3.sendMessage(handler3.obtainMessage(2, e));
        }
    }
}
