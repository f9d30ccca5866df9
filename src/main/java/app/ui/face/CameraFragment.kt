/*
 * Connects the camera page's parts: when the preview's texture is ready, the CameraX controller
 * starts on it. The capture button asks the preview for a capture, and the saved file's path comes
 * back through onCaptureSaved to checkFace on the UI thread. checkFace decodes the file and runs
 * ML Kit face detection, whose success and failure listeners get this fragment on the main thread.
 * The capture button stays disabled from the tap until resetCapture runs.
 */
package app.ui.face

import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.Router
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.common.TimedCache
import app.databinding.CameraBinding
import app.render.magic.MagicTextureRender
import app.res.ids.LayoutIds
import app.stock.model.StockState
import camera.core.CameraXController
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * The camera page (the album's camera cell, the debug panel's camera test): the preview through
 * the GL filters, a capture checked for a face, which opens the confirm page.
 */
@Route(path = "/vision_picture/home")
class CameraFragment : BaseBindingFragment<CameraBinding, BaseViewModel>() {

    /** Handed on to the confirm page with the picture. */
    @JvmField
    var newGuide = false

    /**
     * Built on first use; requireActivity throws if that first use comes before the fragment is
     * attached.
     */
    val controller: CameraXController by lazy {
        CameraXController(requireActivity(), ContextCompat.getMainExecutor(requireContext()))
    }

    /** What the preview reports: its texture is ready for the camera, a capture is saved. */
    val actionListener = object : MagicTextureRender.CaptureListener {
        override fun onTextureReady(surfaceTexture: SurfaceTexture) {
            controller.startCamera(surfaceTexture)
        }

        override fun onCaptureSaved(path: String) {
            // When the fragment no longer has an activity, the saved path is dropped without a
            // check.
            activity?.runOnUiThread { checkFace(path) }
        }
    }

    override fun getLayoutRes() = LayoutIds.camera_fragment_layout

    override fun createViewModel(): BaseViewModel = ViewModelProvider(this)[DefaultViewModel::class.java]

    override fun initData() {
        // A missing or non-Boolean cached value counts as false.
        newGuide = TimedCache.instance.get("KEY_NEW_GUIDE") as? Boolean ?: false
        StockState.loginState.observe(viewLifecycleOwner, FaceFinishObserver(this))
        binding.pictureBar.setOnLeftClick { requireActivity().finish() }
        binding.previewView.setOnActionListener(actionListener)
        binding.captureButton.setOnClickListener {
            it.isEnabled = false
            binding.previewView.enableCamera()
        }
        binding.switchCameraButton.setOnClickListener {
            // Flips the camera side and restarts on the texture the controller already holds;
            // before that texture exists, only the flag changes.
            controller.config.frontCamera = !controller.config.frontCamera
            controller.surfaceTexture?.let { texture -> controller.startCamera(texture) }
        }
        binding.galleryButton.setOnClickListener { Router.navigate(requireContext(), "/id_album/home") }
    }

    /** The saved picture goes to the face detector; the listeners open the confirm page or reset. */
    private fun checkFace(path: String) {
        // An unreadable file skips detection and re-enables the capture button.
        val bitmap = BitmapFactory.decodeFile(path) ?: return resetCapture()
        val options = FaceDetectorOptions.Builder()
            .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setMinFaceSize(0.1f)
            .build()
        // Rotation 0 means the decoded bitmap is taken as upright.
        FaceDetection.getClient(options).process(bitmap, 0)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, FaceSuccessListener(this, path))
            .addOnFailureListener(TaskExecutors.MAIN_THREAD, FaceErrorListener(this))
    }

    /** Ready for the next capture. */
    fun resetCapture() {
        controller.config.enabled = false
        binding.captureButton.isEnabled = true
    }
}
