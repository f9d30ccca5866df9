package androidx.camera.core;

/** Stand-in for CameraX's bound camera (see ProcessCameraProvider): only its control. */
public interface Camera {
    CameraControl getCameraControl();
}
