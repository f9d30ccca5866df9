// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the overlay
// (mask layer) pass, which lays a colour over the frame.

package app.render.filter.effect

import android.content.Context
import app.render.filter.adjust.ConfigurableFilter

/**
 * Blends an overlay colour over its input: the parameters "red", "green", "blue" (0..1) give the
 * colour and "alpha" (0..1) how much of it covers the frame. It starts fully transparent.
 */
class OverlayFilter(context: Context) : ConfigurableFilter(context, "", FRAGMENT_SHADER) {

    init {
        // With all four at 0, mix returns the input colour unchanged until alpha is raised.
        applyParams(mapOf("red" to 0f, "green" to 0f, "blue" to 0f, "alpha" to 0f))
    }

    private companion object {
        /**
         * Alpha 0.5 with red 1, green 0 and blue 0 turns a pixel (0, 0, 1) into (0.5, 0, 0.5); the
         * input's own alpha is kept.
         */
        const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTexCoord;
            uniform sampler2D sTexture;
            uniform float red;
            uniform float green;
            uniform float blue;
            uniform float alpha;
            void main() {
                vec4 color = texture2D(sTexture, vTexCoord);
                gl_FragColor = vec4(mix(color.rgb, vec3(red, green, blue), alpha), color.a);
            }
        """
    }
}
