/*
 * Renders camera frames that arrive through an external OES texture onto a GLTextureView, passing
 * them through a filter chain and, when asked, handing a frame to a photo capture task. The
 * constructor creates the texture and its SurfaceTexture. Each new camera frame triggers
 * onFrameAvailable, which requests a render; onDrawFrame then latches the frame, runs filter slots
 * 0, optional 1 and 8, and draws to screen. onSurfaceCreated reports the SurfaceTexture to the
 * listener and rebuilds the filter slots, and onSurfaceChanged pushes the new size into the chain.
 * A capture happens on the next drawn frame after the shared CameraConfig flag is set.
 */
package app.render.magic

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import app.log2.LogManager
import camera.core.CameraConfig
import app.render.capture.PhotoCaptureTask
import app.render.filter.adjust.ConfigurableFilter
import app.render.filter.basic.ShaderFilter
import app.render.filter.basic.TransformFilter
import app.render.filter.effect.OverlayFilter
import app.render.util.GlUtil
import app.storage.StorageUtil
import app.view.GLTextureView
import java.lang.ref.WeakReference
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * 滤镜渲染器: 把相机外部纹理经滤镜链绘制到 GLTextureView, 需要时提交拍照任务。
 */
class MagicTextureRender(
    private val glView: GLTextureView
) : GLTextureView.GLRenderer, SurfaceTexture.OnFrameAvailableListener {

    /** SurfaceTexture 通知渲染器的回调。 */
    interface CaptureListener {
        /** SurfaceTexture 就绪后回调。 */
        fun onTextureReady(surfaceTexture: SurfaceTexture)
        /** 拍照完成回调, 参数为图片路径。 */
        fun onCaptureSaved(path: String)
    }

    /**
     * Held in onDrawFrame while the capture flag is read, acted on and cleared.
     */
    private val lock = Object()
    /** 拍照任务, 延迟创建。 */
    internal val captureTask: PhotoCaptureTask by lazy {
        // The callback reads listener only when a path is reported, so a listener set later still
        // receives it; with no listener the path is dropped.
        PhotoCaptureTask { path -> listener?.onCaptureSaved(path) }
    }
    /** 拍照标志延迟创建。 */
    private val captureFlag: CameraConfig by lazy { CameraConfig.get() }
    /**
     * Held weakly so the renderer does not keep the context alive; once it is collected, capture
     * and filter rebuilding are skipped.
     */
    private val contextRef = WeakReference(glView.context)
    /**
     * Refilled by getTransformMatrix on every frame as a 4x4 column-major matrix and handed to the
     * TransformFilter in slot 0.
     */
    private val transformMatrix = FloatArray(16)

    /** 滤镜链延迟创建。 */
    private val filterChain: FilterChain by lazy { FilterChain() }

    /**
     * Must be set before onSurfaceCreated to receive the SurfaceTexture, because onTextureReady is
     * only called there.
     */
    var listener: CaptureListener? = null
    /** 外部纹理对应的 SurfaceTexture, 在 init 中创建。 */
    private lateinit var surfaceTexture: SurfaceTexture

    var textureId: Int = -1
    /**
     * Surface size from onSurfaceChanged, used for the filter chain and as the photo size; 0 until
     * the first call.
     */
    var width: Int = 0
    var height: Int = 0


    /**
     * Issues GL calls directly, so the renderer must be constructed on a thread with a current GL
     * context.
     */
    init {
        LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "init: ${this::class.java.simpleName}", null)
        // 生成外部纹理 id
        val textures = IntArray(1)
        GLES30.glGenTextures(1, textures, 0)
        GlUtil.checkGlError("glGenTextures")
        val texId = textures[0]
        GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, texId)
        GlUtil.checkGlError("glBindTexture $texId")
        // Nearest filtering when minifying, linear when magnifying, and edge clamping on both
        // axes; external OES textures accept only clamp-to-edge wrapping.
        GLES30.glTexParameterf(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MIN_FILTER,
            GL10.GL_NEAREST.toFloat()
        )
        GLES30.glTexParameterf(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_MAG_FILTER,
            GL10.GL_LINEAR.toFloat()
        )
        GLES30.glTexParameterf(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_WRAP_S,
            GL10.GL_CLAMP_TO_EDGE.toFloat()
        )
        GLES30.glTexParameterf(
            GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
            GL10.GL_TEXTURE_WRAP_T,
            GL10.GL_CLAMP_TO_EDGE.toFloat()
        )
        GlUtil.checkGlError("glTexParameter")
        // 创建输入源
        textureId = texId
        // Bound to this texture name, so updateTexImage in onDrawFrame writes each camera frame
        // into it.
        surfaceTexture = SurfaceTexture(textureId)
        surfaceTexture.setOnFrameAvailableListener(this)
    }

    /**
     * Must run on the GL thread, because updateTexImage latches the newest frame into the texture
     * bound to the current context.
     */
    override fun onDrawFrame(gl: GL10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // 更新输入源
        surfaceTexture.updateTexImage()
        // 读取输入源的 transform matrix
        surfaceTexture.getTransformMatrix(transformMatrix)
        // 滤镜链 -> texId
        var texId = this.textureId
        val chain = filterChain
        // Filtering runs only when slots 0 and 8 are both filled; before onSurfaceCreated builds
        // them only the clear is drawn, yet a pending capture is still handled below.
        if (chain.filters[0] != null && chain.filters[8] != null) {
            val transform = chain.filters[0]
            if (transform is TransformFilter) {
                transform.transformMatrix = transformMatrix
            }
            // Each stage returns the texture its framebuffer rendered into, so texId carries
            // output forward: camera texture, then slot 0, then slot 1 if present, then the
            // screen.
            texId = chain.filters[0].drawToFrameBuffer(texId, chain.fboWidth, chain.fboHeight)
            if (chain.filters[1] != null) {
                val overlay = chain.filters[1]
                if (overlay is ConfigurableFilter) {
                    // Parameters are pushed to the overlay on every frame before it draws, so
                    // changes show on the next frame; null params leave it unchanged.
                    chain.settings.params?.let { overlay.applyParams(it) }
                }
                texId = chain.filters[1].drawToFrameBuffer(texId, chain.fboWidth, chain.fboHeight)
            }
            // 最后一级直接画到屏幕
            chain.filters[8].drawToScreen(texId, chain.viewWidth, chain.viewHeight)
        }
        val st = surfaceTexture
        synchronized(lock) {
            // The flag is cleared right after submitting, so one set yields one capture; if the
            // context is gone the flag stays set and is checked again next frame.
            if (captureFlag.enabled) {
                val context = contextRef.get()
                if (context != null) {
                    // 待保存路径
                    val path = StorageUtil.photoPath(context)
                    LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "onDrawFrame: 执行拍照, size=[$width-$height]", null)
                    LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "onDrawFrame: 执行拍照, path=[$path]", null)
                    captureTask.width = width
                    captureTask.height = height
                    // The request carries -1 as texture id plus the EGL context current on this GL
                    // thread; the filtered texture id travels separately in the message below.
                    captureTask.submit(
                        PhotoCaptureTask.CaptureRequest(
                            path = path,
                            width = width,
                            height = height,
                            textureId = -1,
                            glContext = EGL14.eglGetCurrentContext()
                        )
                    )
                    // 重置标志
                    captureFlag.enabled = false
                    // 拍照线程就绪时, 把滤镜处理后的纹理交给它
                    val ready = synchronized(captureTask.lock) { captureTask.ready }
                    // The filtered texture goes out as arg1 of message 3 only when the task
                    // reports ready under its own lock; otherwise no texture id is sent for this
                    // frame.
                    if (ready) {
                        val handler = captureTask.handler
                        if (handler != null) {
                            val msg = handler.obtainMessage(3, texId, 0, null)
                            handler.sendMessage(msg)
                        }
                    }
                    captureTask.captureFrame(st)
                    LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "", null)
                }
            }
        }
    }

    /**
     * The chain is resized and reset once if it already had a nonzero size, then again after the
     * new size is copied in if that is nonzero. Example: a first call with 1080x1920 from 0x0
     * skips the first block and runs the second once.
     */
    override fun onSurfaceChanged(gl: GL10, newWidth: Int, newHeight: Int) {
        LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "onSurfaceChanged: width-height = [$newWidth-$newHeight]", null)
        GLES20.glViewport(0, 0, newWidth, newHeight)
        width = newWidth
        height = newHeight
        filterChain.newWidth = width
        filterChain.newHeight = height
        if (filterChain.width != 0 && filterChain.height != 0) {
            filterChain.updateSize()
            filterChain.resetFilter()
        }
        filterChain.width = width
        filterChain.height = height
        if (filterChain.newWidth != 0 && filterChain.newHeight != 0) {
            filterChain.updateSize()
            filterChain.resetFilter()
        }
    }

    /**
     * Each call releases the chain's resources and any filter in slots 0 to 9, then installs new
     * filters in slots 0, 1 and 8 built from the current context.
     */
    override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
        LogManager.getTaggedLogger("camera:core:").logger.debug("MagicTextureRender", "onSurfaceCreated: ", null)
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        // 通知 SurfaceTexture 已就绪
        listener?.onTextureReady(surfaceTexture)
        // 更新滤镜资源
        val context = contextRef.get()
        if (context != null) {
            filterChain.apply {
                releaseResources()
                // 释放当前资源
                for (i in 0 until 10) {
                    if (filters[i] != null) {
                        filters[i].release()
                    }
                }
                // 清空链
                filters.clear()
                // 添加几何变换 filter: 处理外部纹理的 transformMatrix
                filters.put(0, TransformFilter(context))
                // 添加蒙层 filter
                filters.put(1, OverlayFilter(context))
                // 添加片元着色器 filter
                filters.put(8, ShaderFilter(context, "", ""))
            }
        }
    }

    /**
     * May arrive off the GL thread, so it only requests a render and leaves updateTexImage to
     * onDrawFrame.
     */
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
        glView.requestRender()
    }
}
