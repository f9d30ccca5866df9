/*
 * Failure listener for a face detection task. It logs the exception message at info level under
 * the vision: tag and reports false to its callback.
 */
package e.l.f.o.e.face;

import app.callback2.ValueCallback;
import app.log2.LogManager;

import com.google.android.gms.tasks.OnFailureListener;

public final class FaceDetectErrorHandler implements OnFailureListener {

  public final ValueCallback callback;

  @Override
  public final void onFailure(Exception e) {
    ValueCallback callback = this.callback;
    LogManager.getTaggedLogger("vision:").logger.info("", "人脸检测: [失败] " + e.getMessage(), null);
    callback.accept(false);
  }

  public FaceDetectErrorHandler(ValueCallback callback) {
    this.callback = callback;
  }
}
