/*
 * Binds a camera to a lifecycle owner derived from the given Context, using CameraX's
 * ProcessCameraProvider. startCamera stores the preview texture and then fetches the provider
 * asynchronously on cameraExecutor. It unbinds every use case and binds the camera picked by the
 * shared CameraConfig's frontCamera flag. The cameraProvider and camera fields are set only inside
 * that callback. resetPreviewTexture sizes a texture's buffer independently of starting.
 */
package camera.core

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.helper.AdInfoHelper
import app.log2.LogManager
import camera.analysis.Analyzer
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

private const val TAG = "camera:core:"

class CameraXController constructor(context: Context, val cameraExecutor: Executor) {

    var listener: CameraCallback<*>? = null
    var surfaceTexture: SurfaceTexture? = null

    /**
     * Weak, so the controller does not keep the Context alive; startCamera logs and returns early
     * once it has been collected.
     */
    private val contextRef = WeakReference<Context>(context)

    var preview: Preview? = null
    var cameraProvider: ProcessCameraProvider? = null
    var camera: Camera? = null

    var imageAnalysis: ImageAnalysis? = null
    var analyzer: Analyzer<*>? = null

    var cameraInfo: CameraInfo? = null
    val lifecycle: LifecycleOwner = AdInfoHelper.toLifecycleOwner(context)

    private val state by lazy { MutableLiveData<Any>() }
    private val holder by lazy { ControllerHolder(this) }
    /**
     * Read from the singleton on each access, so a frontCamera change applies the next time a
     * selector is built.
     */
    val config get() = CameraConfig.get()

    init {
        LogManager.getTaggedLogger(TAG).logger.info("", "CameraXController: created!", null)
    }

    fun startCamera(surfaceTexture: SurfaceTexture) {
        val ctx = contextRef.get()
        if (ctx == null) {
            LogManager.getTaggedLogger(TAG).logger.error("", "CameraXController: ctx == null", null)
            return
        }
        this.surfaceTexture = surfaceTexture

        val cameraProviderFuture = ProcessCameraProvider.getInstance(ctx)

        cameraProviderFuture.addListener({
            try {
                // The provider binds the lifecycle of cameras to the lifecycle owner
                val provider = cameraProviderFuture.get()
                cameraProvider = provider
                // Clears earlier bindings so that repeated startCamera calls do not leave older
                // cameras bound to the lifecycle.
                provider.unbindAll()
                camera = provider.bindToLifecycle(lifecycle, getCameraSelector())
            } catch (e: Exception) {
            }
        }, cameraExecutor)

        camera?.cameraControl?.enableTorch(false)
    }

    fun resetPreviewTexture(texture: SurfaceTexture, size: Size): SurfaceTexture {
        LogManager.getTaggedLogger(TAG).debug("resetPreviewTexture: Size = [${size.width}-${size.height}]")
        // Sets the size of the buffer the camera writes into, for example 1280x720 for a Size of
        // 1280x720; the same texture is returned.
        texture.setDefaultBufferSize(size.width, size.height)
        return texture
    }

    fun getCameraSelector(): CameraSelector {
        return if (config.frontCamera) CameraSelector.DEFAULT_FRONT_CAMERA
        else CameraSelector.DEFAULT_BACK_CAMERA
    }
}
