package com.google.mlkit.vision.face;

/**
 * Stand-in for ML Kit's face detector options (the on-device model does not run under the host).
 * The options are kept but change nothing in the stand-in detector.
 */
public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int CONTOUR_MODE_ALL = 2;

    public final int performanceMode;
    public final int contourMode;
    public final float minFaceSize;

    /** The options in ML Kit's field order; landmarks, classification, tracking and executor are not kept. */
    public FaceDetectorOptions(int landmarkMode, int contourMode, int classificationMode, int performanceMode,
                               boolean trackingEnabled, float minFaceSize, java.util.concurrent.Executor executor) {
        this(performanceMode, contourMode, minFaceSize);
    }

    private FaceDetectorOptions(int performanceMode, int contourMode, float minFaceSize) {
        this.performanceMode = performanceMode;
        this.contourMode = contourMode;
        this.minFaceSize = minFaceSize;
    }

    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int contourMode = 1;
        private float minFaceSize = 0.1f;

        public Builder setPerformanceMode(int mode) {
            performanceMode = mode;
            return this;
        }

        public Builder setContourMode(int mode) {
            contourMode = mode;
            return this;
        }

        public Builder setMinFaceSize(float size) {
            minFaceSize = size;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(performanceMode, contourMode, minFaceSize);
        }
    }
}
