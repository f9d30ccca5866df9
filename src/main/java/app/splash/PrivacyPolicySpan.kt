/*
 * Makes the privacy-policy name clickable. updateDrawState sets only the theme color, without
 * super, so the default underline is dropped. onClick calls handleChoice(1) on the owning
 * fragment, which opens the privacy URL.
 */
package app.splash

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.dolphincamera.android.R

/**
 * 设置“隐私政策”文案点击后跳转
 */
internal class PrivacyPolicySpan(
    private val fragment: PrivacyDialogFragment,
    private val context: Context,
) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.color_theme)
    }

    override fun onClick(widget: View) {
        fragment.handleChoice(1)
    }
}
