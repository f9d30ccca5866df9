package androidx.camera.core;

/** Stand-in for CameraX's camera control (see ProcessCameraProvider): the torch switch only. */
public interface CameraControl {
    /**
     * CameraX's enableTorch returns a ListenableFuture; this one returns nothing.
     */
    void enableTorch(boolean enabled);
}
