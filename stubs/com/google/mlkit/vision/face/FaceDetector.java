package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for ML Kit's face detector: the on-device model does not run under the host (no
 * served Maven package runs it on the JVM), so every decoded picture counts as holding one face.
 */
public class FaceDetector {
    FaceDetector(FaceDetectorOptions options) {
    }

    public Task<List<Face>> process(Bitmap bitmap, int rotationDegrees) {
        // Ignores the picture; ML Kit may find no faces.
        return Tasks.forResult(Collections.singletonList(new Face()));
    }
}
