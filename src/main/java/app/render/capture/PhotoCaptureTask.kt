// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the photo
// capture, which reads a rendered frame into a Bitmap and saves it as a JPEG on a thread of its own.

package app.render.capture

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.opengl.EGLContext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.log2.LogManager
import app.render.util.GlUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Takes one photo per [submit]ted request, and hands its path to [onSaved] on the main thread.
 *
 * The capture thread gets an EGL context that shares textures with the renderer's. Once it is
 * [ready], the renderer sends it message 3 with the filtered texture (arg1), which it reads through
 * a frame buffer of its own; before that, [captureFrame] reads the renderer's frame buffer on the GL
 * thread. Whichever comes first takes the request, so a request gives one photo.
 */
class PhotoCaptureTask(private val onSaved: (String) -> Unit) {

    /**
     * One capture: the JPEG path, the pixel size to read, the renderer's texture and the EGL
     * context to share on first use.
     */
    data class CaptureRequest(
        val path: String,
        val width: Int,
        val height: Int,
        val textureId: Int,
        val glContext: EGLContext
    )

    val lock = Object()
    /** Whether the capture thread has its EGL context; guarded by [lock]. */
    var ready = false
    /** The capture thread's handler, from the first [submit] on. */
    var handler: Handler? = null
        private set
    /** The frame size, which the capture surface takes. */
    var width = 0
    var height = 0
    /**
     * Volatile, so a write on one thread is seen by reads on another.
     */
    @Volatile
    var eglCore: EglCore? = null
    @Volatile
    var eglSurface: EglSurface? = null

    /**
     * At most one request waits: a newer submit replaces an unread one, and takeRequest hands it
     * to only one reader.
     */
    private var pending: CaptureRequest? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Called on the GL thread after the frame is drawn: keeps [request] for the next capture. */
    fun submit(request: CaptureRequest) {
        // Locked because both the GL thread (captureFrame) and the capture thread (readTexture)
        // take the request.
        synchronized(lock) { pending = request }
        // The capture thread may read the filtered texture: let the GL work on it finish first.
        GLES20.glFinish()
        // Only the first submit starts the thread, with that request's context; later contexts are
        // used only when readTexture rebuilds.
        if (handler == null) start(request.glContext)
    }

    /** Called on the GL thread: reads the drawn frame unless the capture thread has the request. */
    fun captureFrame(surfaceTexture: SurfaceTexture) {
        // A queued message 3 means the capture thread will read the filtered texture, so the GL
        // thread leaves the request to it.
        if (handler?.hasMessages(MSG_READ_TEXTURE) == true) return
        // Nothing submitted, or the request already taken: nothing is read.
        val request = takeRequest() ?: return
        log("captureFrame: frame ${surfaceTexture.timestamp}, [${request.width}-${request.height}]")
        val bitmap = GlUtil.readPixels(request.width, request.height)
        // Compresses on the capture thread when it exists, and on the GL thread otherwise.
        handler?.post { save(bitmap, request.path) } ?: save(bitmap, request.path)
    }

    private fun start(sharedContext: EGLContext) {
        // Its looper runs setUp, every readTexture and each posted save one after another.
        val thread = HandlerThread("PhotoCaptureTask").apply { start() }
        // Only message 3 is handled, and arg1 goes through as the texture id.
        handler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == MSG_READ_TEXTURE) readTexture(msg.arg1)
            }
        }.apply { post { setUp(sharedContext) } }
    }

    /** On the capture thread: an EGL context sharing [sharedContext], current on a pbuffer. */
    private fun setUp(sharedContext: EGLContext) {
        val core = EglCore(sharedContext)
        // A pbuffer needs positive dimensions: a width and height of 0 x 0 give a 1 x 1 surface,
        // while readPixels uses the request's size.
        val surface = EglSurface(core, maxOf(width, 1), maxOf(height, 1))
        eglCore = core
        eglSurface = surface
        val current = surface.makeCurrent()
        // ready becomes true only if makeCurrent succeeded; a failed setUp leaves it false.
        synchronized(lock) { ready = current }
        log("setUp: ready = $current")
    }

    /** On the capture thread: reads [textureId] (the renderer's filtered frame) and saves it. */
    private fun readTexture(textureId: Int) {
        // No pending request means captureFrame on the GL thread took it first.
        val request = takeRequest() ?: return
        // The view releases the EGL objects when it is detached: make them anew.
        if (eglCore == null || eglSurface == null) setUp(request.glContext)
        // Returns without saving when the context cannot be made current; the request is already
        // taken, so no photo comes from it.
        if (eglSurface?.makeCurrent() != true) return
        // Attaching the shared texture to a frame buffer of this context is what lets readPixels
        // read it.
        val frameBuffer = GlUtil.createFrameBuffer(textureId)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        val bitmap = GlUtil.readPixels(request.width, request.height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        // The frame buffer is created and deleted for each capture, so none stays bound or kept
        // between photos.
        GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        save(bitmap, request.path)
    }

    /**
     * Returns the pending request and clears it in one locked step.
     */
    private fun takeRequest(): CaptureRequest? = synchronized(lock) { pending.also { pending = null } }

    private fun save(bitmap: Bitmap, path: String) {
        val file = File(path)
        try {
            file.parentFile?.mkdirs()
            // JPEG at quality 95 of 100.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        } catch (e: IOException) {
            LogManager.getTaggedLogger("camera:core:").logger.error("PhotoCaptureTask", "save: $path", e)
            return
        } finally {
            // Runs on success and on failure alike, so the bitmap must not be used after save.
            bitmap.recycle()
        }
        log("save: $path")
        // onSaved runs on the main thread, and only after a successful write.
        mainHandler.post { onSaved(path) }
    }

    private fun log(msg: String) =
        LogManager.getTaggedLogger("camera:core:").logger.debug("PhotoCaptureTask", msg, null)

    private companion object {
        /** The renderer's message: arg1 is the filtered texture to capture. */
        const val MSG_READ_TEXTURE = 3
    }
}
