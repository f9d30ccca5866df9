// Plain stand-in for the camera's GL render pipeline, which the code does not hold: the filter chain
// that MagicTextureRender fills and draws, keyed by stage (0 transform, 1 overlay, 8 to screen).

package app.render.magic

import android.util.SparseArray
import app.render.filter.basic.ShaderFilter

/**
 * Keeps the stages by key in a SparseArray, whose keys stay sorted, so index order in resetFilter
 * is stage order; the sizes are plain fields that the renderer sets and then turns into the
 * derived sizes with updateSize.
 */
class FilterChain {
    /** Overlay parameters that the renderer hands to a ConfigurableFilter stage; null for none. */
    class Settings {
        var params: Map<String, Float>? = null
    }

    val filters = SparseArray<ShaderFilter>()
    val settings = Settings()

    /** The view size, and the size of the frames to filter. */
    var width = 0
    var height = 0
    var newWidth = 0
    var newHeight = 0

    /** Sizes that [updateSize] derives: the intermediate frame buffers' and the screen's. */
    var fboWidth = 0
        private set
    var fboHeight = 0
        private set
    var viewWidth = 0
        private set
    var viewHeight = 0
        private set

    /**
     * Call after setting width, height, newWidth and newHeight; a zero or negative frame size
     * falls back to the view's, so a 1080x1920 view with newWidth 720 and newHeight 0 gives
     * 720x1920 frame buffers.
     */
    fun updateSize() {
        viewWidth = width
        viewHeight = height
        fboWidth = if (newWidth > 0) newWidth else width
        fboHeight = if (newHeight > 0) newHeight else height
    }

    /** Drops each stage's frame buffer; the next draw makes it anew at the current size. */
    fun resetFilter() {
        for (i in 0 until filters.size()) filters.valueAt(i).releaseFrameBuffer()
    }

    /** Frees the GL objects the stages hold besides their programs, before they are replaced. */
    fun releaseResources() = resetFilter()
}
