/*
 * CameraX's CameraInfo is an interface; here it is a final class that nothing outside can make.
 */
package androidx.camera.core;

/** Stand-in for CameraX's CameraInfo (see ProcessCameraProvider): only its type is named. */
public final class CameraInfo {
    private CameraInfo() {
    }
}
