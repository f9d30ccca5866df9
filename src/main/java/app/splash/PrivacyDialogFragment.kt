/*
 * Shows the first-launch consent dialog. The title names the app, and the body colors the
 * bracketed privacy-policy and user-agreement names with the theme color and makes them clickable.
 * Tapping a name makes PrivacyPolicySpan or UserAgreementSpan call handleChoice, which opens the
 * matching agreement URL through WebRouter. The agree and reject buttons each report a tracking
 * event, then pass BUTTON_POSITIVE or BUTTON_NEGATIVE to postResultAndDismiss.
 * SimpleSplashFragment.showPrivacyDialog turns that button value into a true or false consent
 * result.
 */
package app.splash

import android.content.DialogInterface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.picture.compress.AgreementUrls
import app.databinding2.DialogBaseBinding
import app.Router
import app.web.WebRouter
import com.dolphincamera.android.R
import e.v.g.app.AppContext
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast
import plugin.track.Tracker
import plugin.track.TrackHolder
import plugin.track.event.TrackEvent
import ui.dialog.BindingDialogFragment

class PrivacyDialogFragment : BindingDialogFragment<DialogBaseBinding>(R.layout.default_privacy_dialog) {

    private val viewCache = mutableMapOf<Int, View>()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun initViews() {
        // 埋点:初始渲染
        val showParams = LinkedHashMap<String, String>()
        showParams["page"] = "protocol_popup"
        val showType = TrackEvent.SHOW
        // The tracker is created through Router on first use and stored in TrackHolder, so later
        // reports reuse it; the safe call below skips reporting if creation gave null.
        if (TrackHolder.tracker == null) {
            TrackHolder.tracker = Router.createService(Tracker::class.java, "")
        }
        // Reports that the popup was shown, under the app_start event with page protocol_popup.
        TrackHolder.tracker?.report("app_start", showParams, showType, false)
        val appName = AppContext.app.getString(me.jessyan.autosize.R.string.app_name)
        mBinding.titleText.text = getString(R.string.splash_welcome).format(appName)

        // Both names are wrapped in 《》, so the strings searched for below are the exact bracketed
        // forms that the format inserts into the content.
        val textPrivacy = "《${getString(R.string.splash_privacy_policy)}》"
        val textUserAgreement = StringBuilder().apply {
            append('《')
            append(getString(R.string.splash_user_registration_protocol))
            append('》')
        }.toString()
        // The resource takes three positional arguments: the bracketed privacy name, the bracketed
        // agreement name and the app name.
        val content = getString(R.string.splash_user_select_agree).format(textPrivacy, textUserAgreement, appName)
        val context = mBinding.content.context
        val keys = arrayOf(textPrivacy, textUserAgreement)
        // indexOf returns the first match, so if a name also appears earlier in the text, the span
        // lands there. Example: in "Read 《P》 and 《U》", privacyStart is 5 and its span covers 5 up
        // to 8.
        val privacyStart = content.indexOf(textPrivacy)
        val agreementStart = content.indexOf(textUserAgreement)
        val spannable: SpannableString
        // Spans are added only when both names are found; otherwise the text is shown plain, with
        // nothing to click.
        if (privacyStart != -1 && agreementStart != -1) {
            val color = ContextCompat.getColor(context, R.color.color_theme)
            spannable = SpannableString(content)
            // A color value of 0 is fully transparent, so coloring is skipped in that case.
            if (color != 0) {
                // 协议名称着色,遇到未出现的名称即停止
                for (key in keys) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        break
                    }
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        key.length + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The spans hold this fragment so their onClick can call handleChoice; each span's
            // updateDrawState also paints the theme color.
            val privacySpan = PrivacyPolicySpan(this, context)
            val agreementSpan = UserAgreementSpan(this, context)
            spannable.setSpan(
                privacySpan,
                privacyStart,
                textPrivacy.length + privacyStart,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                agreementSpan,
                agreementStart,
                textUserAgreement.length + agreementStart,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            spannable = SpannableString(content)
        }
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpans,
        // and their onClick never runs.
        mBinding.content.movementMethod = LinkMovementMethod.getInstance()
        mBinding.content.text = spannable

        // 同意按钮
        mBinding.positive.onThrottledClick {
            val clickParams = LinkedHashMap<String, String>()
            clickParams["page"] = "protocol_popup"
            clickParams["action"] = "agree"
            val clickType = TrackEvent.CLICK
            if (TrackHolder.tracker == null) {
                TrackHolder.tracker = Router.createService(Tracker::class.java, "")
            }
            TrackHolder.tracker?.report("app_start", clickParams, clickType, false)
            // BUTTON_POSITIVE is read by showPrivacyDialog in the splash flow as consent (true).
            postResultAndDismiss(DialogInterface.BUTTON_POSITIVE)
        }

        // 取消按钮
        mBinding.negative.onThrottledClick {
            val clickParams = LinkedHashMap<String, String>()
            clickParams["page"] = "protocol_popup"
            clickParams["action"] = "reject"
            val clickType = TrackEvent.CLICK
            if (TrackHolder.tracker == null) {
                TrackHolder.tracker = Router.createService(Tracker::class.java, "")
            }
            TrackHolder.tracker?.report("app_start", clickParams, clickType, false)
            // BUTTON_NEGATIVE is read by the splash flow as refusal (false).
            postResultAndDismiss(DialogInterface.BUTTON_NEGATIVE)
        }
    }

    /**
     * 处理点击协议跳转
     *
     * @param option 0:用户注册协议, 1:隐私政策
     */
    internal fun handleChoice(option: Int) {
        // These codes match the spans: UserAgreementSpan passes 0 and PrivacyPolicySpan passes 1;
        // any other value only shows a failure toast. requireActivity throws if the fragment is no
        // longer attached.
        when(option) {
            0 -> {
                WebRouter.open(
                    requireActivity(),
                    WebRouter.WebRequest(AgreementUrls.instance.userAgreementUrl)
                )
            }
            1 -> {
                WebRouter.open(
                    requireActivity(),
                    WebRouter.WebRequest(AgreementUrls.instance.privacyUrl)
                )
            }
            else -> showToast(getString(R.string.splash_privacy_operation_fail))
        }
    }
}
