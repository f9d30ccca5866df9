package camera.analysis

import app.helper.AdInfoHelper
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetectorOptions

class ObjectDetector constructor(
    options: FaceDetectorOptions? = null
) : BaseAnalyzer<List<Face>>() {

    // Falls back to default detector options when none are given
    private val processor by lazy {
        AdInfoHelper.ensure(options ?: FaceDetectorOptions(1, 2, 1, 1, false, 0.1F, null))
    }

}
