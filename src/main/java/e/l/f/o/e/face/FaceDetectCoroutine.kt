/*
 * Decodes the picture at uri into a bitmap bounded by the screen height in both dimensions and
 * runs ML Kit face detection on it, reporting a Boolean through callback. A failed decode reports
 * false straight away. Otherwise FaceDetectResultHandler handles the detection task's success on
 * the main thread, and FaceDetectErrorHandler handles its failure.
 */
package e.l.f.o.e.face

import android.content.Context
import android.net.Uri
import app.common.ScreenUtils
import app.callback2.ValueCallback
import app.log2.LogManager
import camera.core.bitmap.BitmapDecoder
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * 人脸检测协程
 */
class FaceDetectCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val callback: ValueCallback<Boolean>
) {
    suspend fun run() {
        val size = ScreenUtils.getScreenHeight()
        val bitmap = BitmapDecoder.decode(
            context,
            uri,
            size,
            size, true
        )
        //获取到图片检测人脸
        if (bitmap == null) {
            val logger = LogManager.getTaggedLogger("vision:")
            logger.warn("获取人脸 bitmap 失败")
            callback.accept(false)
        }else{
            // Uses fast mode with all contours; faces smaller than 0.1 of the image are not
            // detected.
            val detector = FaceDetection.getClient(
                FaceDetectorOptions.Builder()
                    .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                    .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                    .setMinFaceSize(0.1f)
                    .build()
            )
            // Rotation 0 is passed, so the bitmap is analysed as decoded.
            val result =
                detector.process(bitmap, 0)
            result.addOnSuccessListener(
                TaskExecutors.MAIN_THREAD,
                FaceDetectResultHandler(callback)
            )
            result.addOnFailureListener(
                FaceDetectErrorHandler(
                    callback
                )
            )
        }
    }
}
