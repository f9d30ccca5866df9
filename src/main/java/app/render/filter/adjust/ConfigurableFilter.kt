// Plain stand-in for the camera's GL render pipeline, which the code does not hold: a filter pass
// whose shader takes float parameters.

package app.render.filter.adjust

import android.content.Context
import android.opengl.GLES20
import app.render.filter.basic.ShaderFilter

/**
 * A [ShaderFilter] with named float parameters: [applyParams] keeps them, and each draw sets every
 * one on the uniform of its name (a name the shader does not declare is skipped).
 */
abstract class ConfigurableFilter(
    context: Context,
    vertexShader: String,
    fragmentShader: String
) : ShaderFilter(context, vertexShader, fragmentShader) {

    /**
     * Keeps insertion order: uniforms are set in the order their names were first applied, and a
     * name applied again keeps its place with the new value.
     */
    private val params = LinkedHashMap<String, Float>()

    /** Keeps [newParams], over those of the same name; the next draw uses them. */
    fun applyParams(newParams: Map<String, Float>) {
        params.putAll(newParams)
    }

    override fun onDraw(program: Int) {
        for ((name, value) in params) {
            // Looked up on every draw; it is -1 for a name the shader lacks or one the compiler
            // dropped as unused.
            val location = GLES20.glGetUniformLocation(program, name)
            if (location >= 0) GLES20.glUniform1f(location, value)
        }
    }
}
