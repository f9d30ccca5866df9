// Plain stand-in for the camera's GL render pipeline, which the code does not hold: one filter pass,
// a shader program that draws its input texture on a full-frame quad.

package app.render.filter.basic

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import app.render.util.GlUtil

/**
 * Draws an input texture through [vertexShader] and [fragmentShader] (an empty source takes the
 * pass-through one) either into a frame buffer of its own, whose texture it returns, or to the
 * screen. [textureTarget] is the input's target: GL_TEXTURE_2D, or the camera's external texture.
 */
open class ShaderFilter(
    context: Context,
    vertexShader: String,
    fragmentShader: String,
    private val textureTarget: Int = GLES20.GL_TEXTURE_2D
) {
    /**
     * Keeps the application context when there is one, and the given context otherwise.
     */
    protected val context: Context = context.applicationContext ?: context
    private val vertexSource = vertexShader.ifEmpty { VERTEX_SHADER }
    private val fragmentSource = fragmentShader.ifEmpty { FRAGMENT_SHADER }

    /**
     * 0 until the first draw compiles the program, and 0 again after release.
     */
    private var program = 0
    private var frameBuffer = 0
    private var frameTexture = 0
    private var frameWidth = 0
    private var frameHeight = 0

    /** The matrix applied to the texture coordinates (uTexMatrix). */
    protected open val textureMatrix: FloatArray = IDENTITY

    /** Draws [textureId] into this filter's frame buffer of the given size; returns its texture. */
    fun drawToFrameBuffer(textureId: Int, width: Int, height: Int): Int {
        // Rebuilt on first use and on any size change: drawing 720x1280 and then 1080x1920 frees
        // the old texture and frame buffer first.
        if (frameBuffer == 0 || width != frameWidth || height != frameHeight) {
            releaseFrameBuffer()
            frameTexture = GlUtil.createTexture(width, height)
            frameBuffer = GlUtil.createFrameBuffer(frameTexture)
            frameWidth = width
            frameHeight = height
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer)
        // The returned texture holds this draw until the next drawToFrameBuffer overwrites it.
        draw(textureId, width, height)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        return frameTexture
    }

    /** Draws [textureId] to the current window surface. */
    fun drawToScreen(textureId: Int, width: Int, height: Int) {
        // Binding 0 keeps a frame buffer left bound by another pass from being drawn into.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        draw(textureId, width, height)
    }

    /** Sets the extra uniforms of a subclass's shader; the program is in use. */
    protected open fun onDraw(program: Int) {}

    /** Deletes the frame buffer; the next [drawToFrameBuffer] makes one anew. */
    fun releaseFrameBuffer() {
        if (frameBuffer != 0) GLES20.glDeleteFramebuffers(1, intArrayOf(frameBuffer), 0)
        if (frameTexture != 0) GLES20.glDeleteTextures(1, intArrayOf(frameTexture), 0)
        frameBuffer = 0
        frameTexture = 0
    }

    /**
     * The GL names belong to the context, so this needs the same context current as the draws; the
     * next draw compiles the program again.
     */
    open fun release() {
        releaseFrameBuffer()
        if (program != 0) GLES20.glDeleteProgram(program)
        program = 0
    }

    private fun draw(textureId: Int, width: Int, height: Int) {
        // Compiled lazily in the first draw, so the constructor needs no current GL context.
        if (program == 0) program = GlUtil.createProgram(vertexSource, fragmentSource)
        // A failed compile skips this draw, and the next draw tries to compile again.
        if (program == 0) return
        GLES20.glViewport(0, 0, width, height)
        GLES20.glUseProgram(program)

        // Looked up by name on every draw, so every shader must declare aPosition and aTexCoord.
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val texCoord = GLES20.glGetAttribLocation(program, "aTexCoord")
        GLES20.glEnableVertexAttribArray(position)
        // Two floats per vertex from QUAD, the full clip-space square.
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, QUAD)
        GLES20.glEnableVertexAttribArray(texCoord)
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, TEX_COORDS)

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(textureTarget, textureId)
        // The input is bound to texture unit 0.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0)
        // Every vertex shader receives uTexMatrix; the pass-through pass gets the identity.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, textureMatrix, 0)
        // Runs after the base uniforms and before the draw, so subclass uniforms apply to this
        // quad.
        onDraw(program)

        // Four vertices as a strip: bottom-left, bottom-right, top-left and top-right form two
        // triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GlUtil.checkGlError("draw ${javaClass.simpleName}")

        // Unbinding here means the next pass finds no attribute array, texture or program left
        // over from this one.
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(texCoord)
        GLES20.glBindTexture(textureTarget, 0)
        GLES20.glUseProgram(0)
    }

    companion object {
        /**
         * Used when a subclass passes an empty vertex source; aTexCoord is transformed by
         * uTexMatrix and only xy is kept.
         */
        const val VERTEX_SHADER = """
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = aPosition;
                vTexCoord = (uTexMatrix * aTexCoord).xy;
            }
        """

        const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
        """

        private val IDENTITY = FloatArray(16).also { Matrix.setIdentityM(it, 0) }
        private val QUAD = GlUtil.floatBuffer(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f))
        /**
         * Matches QUAD corner for corner, with (0,0) at bottom-left, so the input is drawn upright
         * as stored.
         */
        private val TEX_COORDS = GlUtil.floatBuffer(floatArrayOf(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f))
    }
}
