// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the first pass,
// which samples the camera's external texture through its transform matrix.

package app.render.filter.basic

import android.content.Context
import android.opengl.GLES11Ext
import android.opengl.Matrix

/** Draws the camera's external (OES) texture with [transformMatrix] applied to its coordinates. */
class TransformFilter(context: Context) :
    ShaderFilter(context, "", FRAGMENT_SHADER_EXTERNAL, GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {

    /** The SurfaceTexture's transform matrix of the current frame. */
    var transformMatrix: FloatArray = FloatArray(16).also { Matrix.setIdentityM(it, 0) }

    /**
     * Read on every draw, so assigning transformMatrix between frames changes the next draw.
     */
    override val textureMatrix: FloatArray get() = transformMatrix

    private companion object {
        /**
         * Sampling GL_TEXTURE_EXTERNAL_OES requires the extension and samplerExternalOES; the
         * empty vertex source selects the default vertex shader, which applies the transform.
         */
        const val FRAGMENT_SHADER_EXTERNAL = """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTexCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
        """
    }
}
