/*
 * CameraX's Preview extends UseCase and comes from its Builder; this one has neither.
 */
package androidx.camera.core;

/** Stand-in for CameraX's Preview (see ProcessCameraProvider): only its type is named. */
public final class Preview {
    private Preview() {
    }
}
