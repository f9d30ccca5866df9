package app.helper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * What the camera reads off its context and options: the context's lifecycle, the face detector.
 */
object AdInfoHelper {
    /** The camera's context is its page, whose lifecycle the camera is bound to. */
    fun toLifecycleOwner(context: Context) = context as LifecycleOwner

    /** The face detector for the options. */
    fun ensure(options: FaceDetectorOptions): FaceDetector = FaceDetection.getClient(options)
}
