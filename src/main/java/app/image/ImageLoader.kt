package app.image

import android.widget.ImageView
import app.res.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifOptions
import e.h.a.o.r.c.m_2
import e.h.a.o.r.c.r_2

object ImageLoader {

    fun loadImage(
        view: ImageView,
        content: Any,
        placeholder: Int = 0,
        width: Int = 0,
        height: Int = 0
    ): Boolean {
        val builder = Glide.with(view.context)
            .l()
            .load(content)

        // Size is overridden only when both dimensions are positive, so the default 0 keeps the
        // loader's own sizing.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        // A placeholder of 0 means the shared ps_image_placeholder is used.
        builder.n(if (placeholder != 0) placeholder else DrawableRes.ps_image_placeholder)

        if (placeholder != 0) {
            builder.i(placeholder)
        } else {
            builder.n(DrawableRes.ps_image_placeholder)
        }

        // bitmap transformation with its downsample strategy
        builder.v(m_2.a, r_2()).F = true
        // GIFs show a still frame.
        builder.set(GifOptions.DISABLE_ANIMATION, true)
        builder.into(view)
        // Always returns true, even though the load finishes later.
        return true
    }
}
