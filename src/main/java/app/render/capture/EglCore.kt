// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the EGL context
// and off-screen surface of the photo-capture thread.

package app.render.capture

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

/** An OpenGL ES 2 context on the default display, sharing textures with [sharedContext]. */
class EglCore(sharedContext: EGLContext) {
    val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    /**
     * Null when no config matches; context then stays EGL_NO_CONTEXT and EglSurface creates no
     * surface.
     */
    val config: EGLConfig?
    var context: EGLContext = EGL14.EGL_NO_CONTEXT
        private set

    init {
        val version = IntArray(2)
        // The major version goes into version[0] and the minor into version[1].
        EGL14.eglInitialize(display, version, 0, version, 1)
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // 8-bit RGBA, renderable by ES 2, pbuffer-capable: the surface is only ever off-screen.
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE
        )
        // Asks for at most one config; count receives how many were found.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0)
        config = configs[0]
        if (config != null) {
            // Sharing with sharedContext lets textures made by the renderer's context be bound
            // here.
            context = EGL14.eglCreateContext(
                display, config, sharedContext,
                intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
            )
        }
    }

    /** Destroys the context. The display stays initialised: the view's GL thread shares it. */
    fun release() {
        // A second call finds EGL_NO_CONTEXT and does nothing.
        if (context != EGL14.EGL_NO_CONTEXT) EGL14.eglDestroyContext(display, context)
        context = EGL14.EGL_NO_CONTEXT
    }
}

/** An off-screen (pbuffer) surface of [core], of the given size. */
class EglSurface(val core: EglCore, var width: Int, var height: Int) {
    /**
     * Stays EGL_NO_SURFACE when the core has no config, and makeCurrent then returns false.
     */
    var surface: EGLSurface = EGL14.EGL_NO_SURFACE

    init {
        if (core.config != null) {
            // The size is fixed at creation; changing width or height later does not resize the
            // surface.
            surface = EGL14.eglCreatePbufferSurface(
                core.display, core.config,
                intArrayOf(EGL14.EGL_WIDTH, width, EGL14.EGL_HEIGHT, height, EGL14.EGL_NONE), 0
            )
        }
    }

    /**
     * Binds the context to the calling thread, with the pbuffer as both draw and read surface;
     * false on failure.
     */
    fun makeCurrent(): Boolean =
        EGL14.eglMakeCurrent(core.display, surface, surface, core.context)
}
