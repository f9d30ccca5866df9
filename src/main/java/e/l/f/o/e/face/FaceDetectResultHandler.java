/*
 * Success listener for a face detection task. An empty result list is logged at info level and
 * reported to the callback as false. Any non-empty list is logged at debug level and reported as
 * true, and a null result throws on isEmpty.
 */
package e.l.f.o.e.face;

import app.callback2.ValueCallback;
import app.log2.LogManager;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;

/** @noinspection rawtypes */
public final class FaceDetectResultHandler implements OnSuccessListener {

  public final ValueCallback callback;

  @Override
  public final void onSuccess(Object results) {
    ValueCallback callback = this.callback;
    boolean isSuccess;
    if (((List) results).isEmpty()) {
      LogManager.getTaggedLogger("vision:").logger.info("", "人脸检测: [失败] isEmpty", null);
      isSuccess = false;
    }
    else {
      LogManager.getTaggedLogger("vision:").logger.debug("", "人脸检测: [成功!!]", null);
      isSuccess = true;
    }
    callback.accept(isSuccess);
  }

  public FaceDetectResultHandler(ValueCallback callback) {
    this.callback = callback;
  }
}
