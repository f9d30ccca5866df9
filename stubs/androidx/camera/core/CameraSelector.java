package androidx.camera.core;

/** Stand-in for CameraX's camera selector (see ProcessCameraProvider): which lens is asked for. */
public final class CameraSelector {
    /**
     * Unlike CameraX's selectors, these two carry no lens facing and differ only by identity.
     */
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
