/*
 * Handles a failed face detection on a captured photo. It prints the stack trace, resets the
 * capture, logs an error and shows a toast.
 */
package app.ui.face;

import app.log2.LogManager;
import lifecycle.queue.ViewUtilsKt;
import com.google.android.gms.tasks.OnFailureListener;

public final class FaceErrorListener implements OnFailureListener {
    public final CameraFragment fragment;

    @Override
    public final void onFailure(Exception e) {
        CameraFragment fragment = this.fragment;
        e.printStackTrace();
        // Resets the capture so another photo can be taken.
        fragment.resetCapture();
        LogManager.TaggedLogger logger = LogManager.getTaggedLogger("vision:");
        logger.logger.error("", "\u62cd\u7167\u6210\u529f\uff0c\u4eba\u8138\u68c0\u6d4b: [\u5931\u8d25]", null);
        ViewUtilsKt.showToast("\u4eba\u8138\u68c0\u6d4b\u5931\u8d25");
    }

    public FaceErrorListener(CameraFragment fragment) {
        this.fragment = fragment;
    }
}
