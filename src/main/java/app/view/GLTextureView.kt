// Plain stand-in for the camera's GL render pipeline, which the code does not hold: a TextureView
// that, like GLSurfaceView, runs a GL thread with its own EGL context and calls a GLRenderer.

package app.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.TextureView
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

/**
 * Renders with a [GLRenderer] on a thread of its own into the view's SurfaceTexture. The renderer
 * gets the same calls as a GLSurfaceView.Renderer. EGL10 is used, as GLSurfaceView does, since the
 * renderer is handed a GL10 and an EGLConfig.
 */
open class GLTextureView(context: Context, attrs: AttributeSet?) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    /**
     * The same three calls as GLSurfaceView.Renderer, all made on the GL thread with the context
     * current.
     */
    interface GLRenderer {
        fun onSurfaceCreated(gl: GL10, config: EGLConfig)
        fun onSurfaceChanged(gl: GL10, width: Int, height: Int)
        fun onDrawFrame(gl: GL10)
    }

    /**
     * Read by the GL thread when it creates its context, so a change made after the surface is
     * available has no effect until a new thread starts.
     */
    private var clientVersion = 2
    private var renderer: GLRenderer? = null
    /**
     * Written on the calling thread and read by the GL thread's wait loop; volatile makes the new
     * mode visible there.
     */
    @Volatile
    private var renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
    private var glThread: GLThread? = null

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) {
        clientVersion = version
    }

    /**
     * Must be set before the SurfaceTexture becomes available: if there is no renderer at that
     * point, no GL thread starts and nothing starts one later.
     */
    fun setRenderer(renderer: GLRenderer) {
        this.renderer = renderer
    }

    /** [GLSurfaceView.RENDERMODE_WHEN_DIRTY] or [GLSurfaceView.RENDERMODE_CONTINUOUSLY]. */
    fun setRenderMode(mode: Int) {
        // The wake lets a switch to continuous mode leave the wait at once.
        renderMode = mode
        glThread?.wake()
    }

    fun requestRender() {
        glThread?.requestRender()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        val renderer = renderer ?: return
        glThread = GLThread(surface, renderer, width, height).also { it.start() }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        glThread?.resize(width, height)
    }

    /**
     * quit joins the GL thread, so no more drawing reaches the surface once this returns true and
     * TextureView releases it.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        stopGlThread()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        stopGlThread()
        super.onDetachedFromWindow()
    }

    private fun stopGlThread() {
        glThread?.quit()
        glThread = null
    }

    /**
     * Owns the EGL display, context and window surface from start to exit; the flags under lock
     * are how other threads ask it to draw, resize or exit.
     */
    private inner class GLThread(
        private val surface: SurfaceTexture,
        private val renderer: GLRenderer,
        private var width: Int,
        private var height: Int
    ) : Thread("GLTextureView") {
        private val lock = Object()
        /**
         * Both start true, so the first pass reports the initial size and draws one frame even in
         * the mode that draws only on request.
         */
        private var sizeChanged = true
        private var renderRequested = true
        private var exiting = false

        fun requestRender() = synchronized(lock) {
            renderRequested = true
            lock.notifyAll()
        }

        fun resize(width: Int, height: Int) = synchronized(lock) {
            this.width = width
            this.height = height
            sizeChanged = true
            lock.notifyAll()
        }

        fun wake() = synchronized(lock) { lock.notifyAll() }

        /** Stops the thread and waits for it to release its EGL objects. */
        fun quit() {
            synchronized(lock) {
                exiting = true
                lock.notifyAll()
            }
            // join is skipped when quit runs on the GL thread itself, which would otherwise wait
            // for itself forever.
            if (currentThread() != this) join()
        }

        override fun run() {
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, IntArray(2))
            // Without a matching config, the thread ends before creating any context.
            val config = chooseConfig(egl, display) ?: return
            val context = egl.eglCreateContext(
                display, config, EGL10.EGL_NO_CONTEXT,
                intArrayOf(EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE)
            )
            val eglSurface = egl.eglCreateWindowSurface(display, config, surface, null)
            try {
                if (!egl.eglMakeCurrent(display, eglSurface, eglSurface, context)) return
                val gl = context.gl as GL10
                renderer.onSurfaceCreated(gl, config)
                while (true) {
                    var newSize: Pair<Int, Int>? = null
                    synchronized(lock) {
                        // In continuous mode the loop never waits; in the mode that draws only on
                        // request, it sleeps until a request, resize, mode change or exit.
                        while (!exiting && !sizeChanged && !renderRequested &&
                            renderMode == GLSurfaceView.RENDERMODE_WHEN_DIRTY
                        ) lock.wait()
                        // Returning here runs the finally block, which releases the EGL objects.
                        if (exiting) return
                        // The size is copied under the lock and the renderer is called outside it,
                        // so callers of resize and requestRender are not blocked during a draw.
                        if (sizeChanged) newSize = width to height
                        sizeChanged = false
                        renderRequested = false
                    }
                    newSize?.let { (w, h) -> renderer.onSurfaceChanged(gl, w, h) }
                    renderer.onDrawFrame(gl)
                    egl.eglSwapBuffers(display, eglSurface)
                }
            } finally {
                // The context is unbound from this thread before the surface and context are
                // destroyed.
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
                egl.eglDestroySurface(display, eglSurface)
                egl.eglDestroyContext(display, context)
            }
        }

        /**
         * Asks for 8-bit RGBA, no depth buffer and ES 2 rendering, and takes only the first match.
         */
        private fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val attributes = intArrayOf(
                EGL10.EGL_RED_SIZE, 8, EGL10.EGL_GREEN_SIZE, 8, EGL10.EGL_BLUE_SIZE, 8,
                EGL10.EGL_ALPHA_SIZE, 8, EGL10.EGL_DEPTH_SIZE, 0,
                EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT, EGL10.EGL_NONE
            )
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            egl.eglChooseConfig(display, attributes, configs, 1, count)
            return if (count[0] > 0) configs[0] else null
        }
    }

    private companion object {
        const val EGL_CONTEXT_CLIENT_VERSION = 0x3098
        const val EGL_OPENGL_ES2_BIT = 4
    }
}
