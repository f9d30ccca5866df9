/*
 * Shows the startup privacy consent dialog in two stages and reports the user's choice. initViews
 * fills in the welcome line and an intro sentence. In that sentence the two bracketed agreement
 * titles become tinted, clickable spans built by buildClickableText, and tapping one calls
 * openAgreementPage, which opens a web page through WebRouter. Agreeing from any control posts
 * result 1. The first disagree tap switches to a second stage by showing readAndEnterText, hiding
 * agreeLayout and swapping the intro text, and a disagree tap in that stage posts 0. Each step is
 * reported to StartFlowTracker under app_start_flow, with param3 naming the step.
 */
package app.splash.privacy

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding3.PrivacyDialogBinding
import app.info.AppInfoProvider
import app.res2.ColorRes
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.res2.StringRes
import app.splash.tracking.StartFlowTracker
import app.web.WebRouter
import lib.service.ServiceFinder
import lifecycle.queue.onThrottledClick
import lifecycle.queue.showToast
import ui.dialog.BindingDialogFragment

class PrivacyDialogFragment : BindingDialogFragment<PrivacyDialogBinding>(
        LayoutRes.dialog_privacy_content
    ) {

        override fun initViews() {
            // 第一次请求弹窗
            val params = StartFlowTracker.createDefaultParams().apply {
                this["param1"] = "agreement"
                this["param3"] = "show"
            }
            StartFlowTracker.trackShow("app_start_flow", params)

            // All sentences are formatted once, up front. needAgreeText is not shown yet: the
            // disagree listener captures it and uses it only when switching to the second stage.
            val welcomeText = String.format(
                getString(StringRes.splash_welcome),
                getString(StringRes.app_name)
            )
            binding.privacyText.text = welcomeText
            // The titles are wrapped in << >> so that buildClickableText can find them again by
            // exact text search in the formatted sentence. The same strings must go to both
            // String.format and buildClickableText, or no span is applied.
            val privacyPolicyText =
                "<<" + getString(StringRes.splash_privacy_policy) + ">>"
            val serviceAgreementText =
                "<<" + getString(StringRes.splash_user_registration_protocol) + ">>"
            val userSelectAgreeFormat = getString(StringRes.splash_user_select_agree)
            val selectText = String.format(
                userSelectAgreeFormat,
                privacyPolicyText,
                serviceAgreementText
            )

            val userNeedAgreeFormat = getString(StringRes.splash_user_need_agree)
            val needAgreeText = String.format(
                userNeedAgreeFormat,
                privacyPolicyText,
                serviceAgreementText
            )
            val spannableString = buildClickableText(
                binding.privacyIntroText.context,
                selectText,
                privacyPolicyText,
                serviceAgreementText,
            )
            // LinkMovementMethod routes touches on the text to the ClickableSpan onClick handlers.
            // Without it the titles are coloured but cannot be tapped.
            binding.privacyIntroText.movementMethod = LinkMovementMethod.getInstance()
            binding.privacyIntroText.text = spannableString

            binding.agreeIcon.setBackgroundResource(DrawableIds.shape_splash_agree_selector)
            // 同意并继续
            onThrottledClick(binding.agreeLayout) {
                StartFlowTracker.trackAgree()
                binding.agreeIcon.isSelected = true
                binding.agreeIcon.setImageResource(DrawableIds.ic_checked_circle_sel_16)
                postResultAndDismiss(1)
            }
            // Tapping the icon toggles its selected state, yet result 1 is posted whichever state
            // the toggle lands on.
            onThrottledClick(binding.agreeIcon) {
                StartFlowTracker.trackAgree()
                // 选中
                binding.agreeIcon.isSelected = !binding.agreeIcon.isSelected
                postResultAndDismiss(1)
            }
            // 阅读并同意
            onThrottledClick(binding.readAndEnterText) {
                val params = StartFlowTracker.createDefaultParams().apply {
                    this["param1"] = "agreement"
                    this["param3"] = "second_agree"
                }
                // This confirm tap is reported with trackShow and param3 second_agree. The
                // first-stage agree goes through trackClick instead.
                StartFlowTracker.trackShow("app_start_flow", params)
                postResultAndDismiss(1)
            }
            // 不同意
            onThrottledClick(binding.disagreeText) {
                // The visibility of readAndEnterText serves as the stage flag. The else branch
                // below turns it on, so a second disagree tap takes this branch and posts 0.
                if (binding.readAndEnterText.isVisible) {
                    postResultAndDismiss(0)
                    val params = StartFlowTracker.createDefaultParams().apply {
                        this["param1"] = "agreement"
                        this["param3"] = "second_close"
                    }
                    StartFlowTracker.trackShow("app_start_flow", params)
                } else {
                    val params = StartFlowTracker.createDefaultParams().apply {
                        this["param1"] = "agreement"
                        this["param3"] = "close"
                    }
                    StartFlowTracker.trackClick("app_start_flow", params)

                    val showParams = StartFlowTracker.createDefaultParams().apply {
                        this["param1"] = "agreement"
                        this["param3"] = "second_show"
                    }
                    StartFlowTracker.trackShow("app_start_flow", showParams)

                    // 第二次请求弹窗
                    binding.readAndEnterText.visibility = View.VISIBLE
                    binding.agreeLayout.visibility = View.GONE
                    val spannableString = buildClickableText(
                        binding.readAndEnterText.context,
                        needAgreeText,
                        privacyPolicyText,
                        serviceAgreementText,
                    )
                    binding.readAndEnterText.movementMethod = LinkMovementMethod.getInstance()
                    // The new sentence replaces the text of privacyIntroText, which still has the
                    // movement method set in the first stage, so its links stay tappable.
                    binding.privacyIntroText.text = spannableString
                }
            }
        }

        /**
         * Returns content with the first occurrences of firstKeyword and secondKeyword tinted and
         * clickable; the first opens agreement page 1 and the second page 0. If either keyword is
         * missing, the plain text comes back with no spans at all. Example: with content "Please
         * read <<Privacy>> and <<Terms>>" and firstKeyword "<<Privacy>>", s1 is 12 and the span
         * covers 12 up to 23.
         */
        fun buildClickableText(
            context: Context,
            content: String,
            firstKeyword: String,
            secondKeyword: String,
        ): SpannableString {
            val keywords = arrayOf(firstKeyword, secondKeyword)
            val s1 = content.indexOf(keywords[0])
            val e1 = content.indexOf(keywords[1])
            if (s1 == -1 || e1 == -1) return SpannableString(content)
            val clickableKeywords = keywords.copyOf(2)
            val click: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreementPage(1)
                }

                // Overriding without calling super leaves out the default ClickableSpan styling of
                // link colour and underline. The title is drawn in the fixed colour with no
                // underline.
                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(context, ColorRes.color_FFF76740)
                }
            }
            val click2: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openAgreementPage(0)
                }

                override fun updateDrawState(paint: TextPaint) {
                    paint.color = ContextCompat.getColor(context, ColorRes.color_FFF76740)
                }
            }

            // SpannableString 要用来设置前景色。
            val spannableString = SpannableString(content)

            // 获取颜色资源
            val highLightColor =
                ContextCompat.getColor(context, ColorRes.color_FFF76740)
            // A colour int of 0 is fully transparent. In that case the foreground spans are
            // skipped and only the click spans are set.
            if (highLightColor != 0) {
                clickableKeywords
                    .forEach {
                        // 分别定位各子串位置，设置颜色
                        it?.let {
                            // indexOf marks only the first match, so a title that appears twice is
                            // highlighted once. The start < 0 skip cannot trigger, because both
                            // keywords were already checked above.
                            val start = content.indexOf(it)
                            if (start < 0) return@forEach
                            val end = start + it.length
                            spannableString.setSpan(
                                ForegroundColorSpan(highLightColor),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
            }

            // Each click span covers exactly its keyword's length, so taps outside the brackets
            // land on plain text.
            spannableString.setSpan(
                click,
                s1,
                s1 + keywords[0].length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                click2,
                e1,
                e1 + keywords[1].length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return spannableString
        }

        companion object {
            /**
             * @param type 0 用户注册协议 1 隐私政策 其他 未知错误
             */
            private fun PrivacyDialogFragment.openAgreementPage(type: Int) {
                // Both page types look up AppInfoProvider through ServiceFinder on each call and
                // fall back to an empty string when get() yields null. Type 0 builds the request
                // from appKey and type 1 from deviceId. requireActivity throws if the fragment is
                // no longer attached when a span is tapped.
                when (type) {
                    0 -> {//用户注册协议
                        WebRouter.open(
                            requireActivity(),
                            WebRouter.WebRequest(
                                ServiceFinder.find(AppInfoProvider::class.java).get()?.appKey
                                    ?: ""
                            )
                        )
                    }
                    1 -> {// 隐私政策
                        WebRouter.open(
                            requireActivity(),
                            WebRouter.WebRequest(
                                ServiceFinder.find(AppInfoProvider::class.java).get()?.deviceId
                                    ?: ""
                            )
                        )
                    }
                    else -> {
                        // Any other type shows the operation-failed toast instead of opening a
                        // page.
                        showToast(getString(StringRes.splash_privacy_operation_fail))
                    }
                }
            }
        }
    }
