package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit's FaceDetection entry (the on-device model does not run under the host);
 * see FaceDetector.
 */
public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
