/*
 * A texture view that draws through a MagicTextureRender on an OpenGL ES 2.0 context and renders a
 * frame only when one is requested. When it leaves the window it tears down the EGL surface and
 * context held by the renderer's capture task. Callers hand a capture listener through to the
 * renderer and switch the shared camera config on.
 */
package com.dn.camera.core.widget

import android.content.Context
import android.opengl.EGL14
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import app.log2.LogManager
import camera.core.CameraConfig
import app.render.magic.MagicTextureRender
import app.view.GLTextureView

internal class MagicGLTextureView : GLTextureView {
    /**
     * Lazy, so the renderer is built on first use inside the constructor, with this view passed
     * in.
     */
    private val render: MagicTextureRender by lazy { MagicTextureRender(this) }
    private val cameraParam: CameraConfig by lazy { CameraConfig.get() }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // OpenGL ES 2.0
        setEGLContextClientVersion(2)
        setRenderer(render)
        // With WHEN_DIRTY, a frame is drawn only after requestRender, not continuously.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "release: 释放所有资源", null)
        render.captureTask.let { task ->
            task.eglSurface?.let {
                // The surface goes first because eglDestroySurface needs the display of the core
                // released below; the -1 sizes and nulls leave nothing for a second detach to
                // free.
                EGL14.eglDestroySurface(it.core.display, it.surface)
                it.surface = EGL14.EGL_NO_SURFACE
                it.height = -1
                it.width = -1
                task.eglSurface = null
            }
            task.eglCore?.let {
                it.release()
                task.eglCore = null
            }
        }
    }

    /**
     * 动作事件监听
     */
    public fun setOnActionListener(listener: MagicTextureRender.CaptureListener) {
        render.listener = listener
    }

    public fun enableCamera() {
        // The flag is set on the instance from CameraConfig.get(), so it is visible to all users
        // of that config.
        cameraParam.enabled = true
    }
}
