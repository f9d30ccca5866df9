/*
 * Loads any source that Glide accepts into an ImageView as a drawable. The image is scaled with
 * fitCenter, falls back to a placeholder, and has GIF animation turned off.
 */
package app.image

import android.widget.ImageView
import app.res.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions

object ImageLoader {

    fun loadImage(
        view: ImageView,
        content: Any,
        placeholder: Int = 0,
        width: Int = 0,
        height: Int = 0
    ): Boolean {
        val builder = Glide.with(view.context)
            .asDrawable()
            .load(content)

        // The size is forced only when both sides are positive; 200 by 0, for example, applies no
        // override.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        builder.placeholder(if (placeholder != 0) placeholder else DrawableRes.ps_image_placeholder)

        // Only a caller-supplied placeholder also serves as the error image; with 0, no error
        // drawable is set.
        if (placeholder != 0) {
            builder.error(placeholder)
        } else {
            builder.placeholder(DrawableRes.ps_image_placeholder)
        }

        // bitmap transformation with its downsample strategy
        builder.fitCenter()
        builder.set(GifOptions.DISABLE_ANIMATION, true)
        builder.into(view)
        return true
    }
}
