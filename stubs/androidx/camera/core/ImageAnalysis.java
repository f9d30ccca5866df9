/*
 * CameraX's ImageAnalysis extends UseCase and comes from its Builder; this one has neither.
 */
package androidx.camera.core;

/** Stand-in for CameraX's ImageAnalysis (see ProcessCameraProvider): only its type is named. */
public final class ImageAnalysis {
    private ImageAnalysis() {
    }
}
