/*
 * A custom FrameLayout that inflates its card layout into itself and fills the card's background,
 * title, content, badge, logo and logo text from XML attributes when it is built. The binding is
 * exposed so callers can reach the child views, and setClick wires one callback to the claim
 * button inside the card.
 */
package com.dn.picture.ui.welfare.weight

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.res.ids.LayoutIds
import app.res.ids.StyleableIds
import app.databinding.ShareCardBaseBinding
import app.welfare.click.WelfareClickListener

/**
 * 福利区视图
 */
class WelfareItemView : FrameLayout {

    val binding: ShareCardBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.item_welfare_view, this, true)

    /**
     * Both shorter constructors pass through to the three-argument one, with a default style
     * attribute of 0.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.WelfareItemView)
        val drawable: Drawable? = a.getDrawable(StyleableIds.WelfareItemView_top_bg)
        // Missing string attributes become empty text instead of null, while missing drawables
        // stay null and clear the target view's background.
        val title: String = a.getString(StyleableIds.WelfareItemView_title) ?: ""
        val content: String = a.getString(StyleableIds.WelfareItemView_tv_content) ?: ""
        val redlogo: Drawable? = a.getDrawable(StyleableIds.WelfareItemView_red_logo)
        val logol: Drawable? = a.getDrawable(StyleableIds.WelfareItemView_logo)
        val logolText: String = a.getString(StyleableIds.WelfareItemView_tv_logo) ?: ""
        binding.backgroundIcon.setBackgroundDrawable(drawable)
        binding.titleText.text = title
        binding.contentText.text = content
        binding.redIcon.setBackgroundDrawable(redlogo)
        binding.logoIcon.setBackgroundDrawable(logol)
        binding.logoText.text = logolText
        // Recycling comes after every value is read, because the TypedArray must not be touched
        // once it is recycled.
        a.recycle()
    }

    /**
     * Only the getText child gets the callback, wrapped in WelfareClickListener; calling this
     * again replaces the earlier listener.
     */
    fun setClick(click: () -> Unit) {
        binding.getText.setOnClickListener(
            WelfareClickListener(click)
        )
    }

    companion object {
        const val DEFAULT_STYLE_ATTR = 0
    }

}
