/*
 * Clickable text span that opens the auto-renew agreement page through WebRouter, using the
 * subscribe view's context. It draws its text in the given color, with transparent link and
 * background colors.
 */
package app.vip.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.picture.compress.AgreementUrls
import app.web.WebRouter
import app.web.WebRouter.WebRequest
import com.dn.picture.ui.vip.widget.VipSubscribeView

class PolicySpan(private val subscribeView: VipSubscribeView, private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        WebRouter.open(subscribeView.context, WebRequest(AgreementUrls.instance.autoRenewUrl))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.linkColor = Color.TRANSPARENT
        ds.bgColor = Color.TRANSPARENT
        ds.color = color
    }
}
