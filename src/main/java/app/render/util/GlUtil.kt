// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the small GL
// helpers that the filters and the photo capture call.

package app.render.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import app.log2.LogManager
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object GlUtil {
    /**
     * Tag for the error lines, which all go to the "camera:core:" logger.
     */
    private const val TAG = "GlUtil"

    /** Logs the pending GL error, if any, naming the operation [op] that raised it. */
    fun checkGlError(op: String) {
        // glGetError returns one pending error flag and clears it, so each call logs at most one
        // error.
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            LogManager.getTaggedLogger("camera:core:").logger
                .error(TAG, "$op: glError 0x${Integer.toHexString(error)}", null)
        }
    }

    /** A linked program of the two shader sources, or 0 when one does not compile or link. */
    fun createProgram(vertexSource: String, fragmentSource: String): Int {
        val vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource)
        val fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource)
        // A shader that failed has already been logged and deleted by loadShader.
        if (vertexShader == 0 || fragmentShader == 0) return 0
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, vertexShader)
        GLES20.glAttachShader(program, fragmentShader)
        GLES20.glLinkProgram(program)
        // Deleting the shaders after linking only flags them; the linked program keeps working,
        // and the shaders are freed along with it.
        GLES20.glDeleteShader(vertexShader)
        GLES20.glDeleteShader(fragmentShader)
        val status = IntArray(1)
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
        if (status[0] != GLES20.GL_TRUE) {
            LogManager.getTaggedLogger("camera:core:").logger
                .error(TAG, "link: ${GLES20.glGetProgramInfoLog(program)}", null)
            GLES20.glDeleteProgram(program)
            return 0
        }
        return program
    }

    /**
     * Compiles one shader of the given type; on failure it logs the info log, deletes the shader
     * and returns 0, which createProgram treats as failure.
     */
    private fun loadShader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        if (status[0] == 0) {
            LogManager.getTaggedLogger("camera:core:").logger
                .error(TAG, "compile $type: ${GLES20.glGetShaderInfoLog(shader)}", null)
            GLES20.glDeleteShader(shader)
            return 0
        }
        return shader
    }

    /** An empty RGBA 2D texture of the given size, to render into. */
    fun createTexture(width: Int, height: Int): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
        // A null data pointer allocates storage for width by height RGBA pixels without uploading
        // any.
        GLES20.glTexImage2D(
            GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0,
            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null
        )
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        // Clamping stops sampling at the edges from wrapping around to the opposite side.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        // Leaves no texture bound to GL_TEXTURE_2D, whatever was bound before the call.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        checkGlError("createTexture")
        return textures[0]
    }

    /** A frame buffer with [texture] as its colour attachment. */
    fun createFrameBuffer(texture: Int): Int {
        val frameBuffers = IntArray(1)
        GLES20.glGenFramebuffers(1, frameBuffers, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[0])
        GLES20.glFramebufferTexture2D(
            GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0
        )
        // Always ends with the default frame buffer bound, not the one that was bound before.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        checkGlError("createFrameBuffer")
        return frameBuffers[0]
    }

    /**
     * Direct and in native byte order, since GL reads it outside the Java heap; each float takes 4
     * bytes, so 8 values take 32 bytes, and position 0 makes GL read from the first value.
     */
    fun floatBuffer(values: FloatArray): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .apply { put(values).position(0) }

    /** The bound frame buffer's pixels as a Bitmap, turned upright (GL rows run bottom-up). */
    fun readPixels(width: Int, height: Int): Bitmap {
        // Four bytes a pixel, so a 720 by 1280 read needs 3,686,400 bytes; it reads from whichever
        // frame buffer is bound at the call.
        val buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        checkGlError("glReadPixels")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(buffer)
        // The vertical flip makes createBitmap return a new bitmap, so the unflipped one is
        // recycled; if the same instance comes back, it is kept.
        val flip = Matrix().apply { preScale(1f, -1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, flip, false)
            .also { if (it !== bitmap) bitmap.recycle() }
    }
}
