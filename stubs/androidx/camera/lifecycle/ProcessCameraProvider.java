package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's camera provider (CameraX is not served here, and the camera is a device):
 * there is no camera to open, so binding binds nothing and no frame ever reaches a preview.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    /** The provider, ready at once. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /**
     * Empty here; CameraX's unbindAll unbinds every use case.
     */
    public void unbindAll() {
    }

    /** A camera bound to no device: it opens nothing and gives no frames. */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector) {
        // CameraX's bindToLifecycle also takes the use cases to bind; this one takes none.
        return () -> enabled -> {
        };
    }
}
