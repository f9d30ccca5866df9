/*
 * Builds the personal page. It fills a fixed set of menu rows with a label, an icon and a click
 * action, and it shows or hides the VIP banner and the report row by isAudit(). It observes
 * VipGlobal.vipInfo with the fragment as lifecycle owner. When ConfigService does not report a
 * block, it asks an AdLoader for the personal-page ad. Most rows log a PersonalPageTracker event
 * before opening a route or web page, but the report row opens its route without one.
 */
package app.mine.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.Router
import app.ad.AdLoader
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.common.ResourceUtils
import app.databinding.MineBaseBinding
import app.log2.LogManager
import app.picture.compress.AgreementUrls
import app.picture.compress.isAudit
import app.res.ids.DrawableRes
import app.res.ids.LayoutIds
import app.res.ids.StringIds
import app.stock.model.AdSlotsAlt
import app.stock.track.report.PersonalPageTracker
import app.version.config.ConfigService
import app.vip.fetch.VipGlobal
import app.web.WebRouter
import com.alibaba.android.arouter.facade.annotation.Route
import lifecycle.queue.onThrottledClick
import stock.net.DeviceInfo

@Route(path = "/vision_picture/tab/mine")
class MineFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * The binding slot names don't match their content: aboutItem holds works, feedbackItem liked,
     * helpItem user agreement, collectItem privacy, settingsItem feedback and historyItem report.
     */
    override fun initData() {
        // The VIP banner shows outside audit and hides in it; this check uses isAudit(), not the
        // ConfigService flag read further down.
        if (!isAudit()) {
        (binding as MineBaseBinding).vipItem.vipLayout.visibility=View.VISIBLE
        } else {
            (binding as MineBaseBinding).vipItem.vipLayout.visibility = View.GONE
        }
        (binding as MineBaseBinding).userIdText.text =
            "用户ID: ${DeviceInfo.instance.getUserId()}"

        (binding as MineBaseBinding).titleText.setOnClickListener(VipClickListener(this))

        (binding as MineBaseBinding).aboutItem.let { workItem ->
            workItem.contentText.text = ResourceUtils.getString2(StringIds.mine_work)
            workItem.iconImage.setImageResource(DrawableRes.ic_personal_works)
            workItem.llRoot.onThrottledClick {
                PersonalPageTracker.trackPersonalPageEvent("history_result")
                Router.navigate(requireContext(), "/vision_picture/works/page")
            }
        }

        (binding as MineBaseBinding).feedbackItem.let { likedItem ->
            likedItem.contentText.text = ResourceUtils.getString2(StringIds.mine_liked)
            likedItem.iconImage.setImageResource(DrawableRes.ic_personal_like)
            likedItem.llRoot.onThrottledClick {
                PersonalPageTracker.trackPersonalPageEvent("history_like")
                Router.navigate(requireContext(), "/vision_picture/liked/page")
            }
        }

        (binding as MineBaseBinding).helpItem.let { agreementItem ->
            agreementItem.contentText.text = ResourceUtils.getString2(StringIds.mine_user_agreement)
            agreementItem.iconImage.setImageResource(DrawableRes.ic_personal_user_agreement)
            agreementItem.llRoot.onThrottledClick {
                PersonalPageTracker.trackPersonalPageEvent("user_agreement")
                WebRouter.open(
                    requireContext(),
                    WebRouter.WebRequest(url = AgreementUrls.instance.userAgreementUrl)
                )
            }
        }
        (binding as MineBaseBinding).collectItem.let { privacyItem ->
            privacyItem.contentText.text =
                ResourceUtils.getString2(StringIds.mine_privacy_agreement)
            privacyItem.iconImage.setImageResource(DrawableRes.ic_personal_privacy_agreement)
            privacyItem.llRoot.onThrottledClick {
                PersonalPageTracker.trackPersonalPageEvent("privacy_agreement")
                WebRouter.open(
                    requireContext(),
                    WebRouter.WebRequest(url = AgreementUrls.instance.privacyUrl)
                )
            }
        }
        (binding as MineBaseBinding).settingsItem.let { feedbackItem ->
            feedbackItem.contentText.text = ResourceUtils.getString2(StringIds.mine_feedback)
            feedbackItem.iconImage.setImageResource(DrawableRes.ic_personal_feedback)
            feedbackItem.llRoot.onThrottledClick {
                PersonalPageTracker.trackPersonalPageEvent("feedback")
                Router.navigate(requireContext(), "/vision_picture/feedback/home/page")
            }
        }
        (binding as MineBaseBinding).historyItem.let { reportItem ->
            reportItem.llRoot.isVisible = isAudit()
            reportItem.contentText.text = ResourceUtils.getString2(StringIds.mine_report)
            reportItem.iconImage.setImageResource(DrawableRes.ic_personal_report)
            reportItem.llRoot.onThrottledClick {
                Router.navigate(requireContext(), "/vision_picture/report/home/page")
            }
        }
        VipGlobal.apply {
            // With the fragment as owner, VipStatusObserver gets vipInfo changes only while the
            // fragment is at least started.
            vipInfo.observe(this@MineFragment, VipStatusObserver(this@MineFragment))
        }
        // A missing ConfigService counts as blocked, so no loader is created and the page shows
        // without an ad.
        var audit = (Router.getService(
            ConfigService::class.java,
            ""
        ) as ConfigService?)?.isBlocked() ?: true
        LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$audit]", null)
        // The ad loader is only created outside of audit mode
        var loader: AdLoader? = null
        if (!audit) {
            // The loader is looked up under the "Gomore" name; a null result also skips the ad
            // load below.
            loader = Router.createService(AdLoader::class.java, "Gomore")
        }
        // Requests the personal-page slot with an empty parameter map, and DialogCallback receives
        // the ad callbacks.
        loader?.loadAd(
            2,
            requireActivity(),
            AdSlotsAlt.personalPageSlot,
            HashMap(),
            DialogCallback(this@MineFragment)
        )
    }

    /**
     * initData casts this layout's binding to MineBaseBinding.
     */
    override fun getLayoutRes(): Int = LayoutIds.mine_fragment_layout

    override fun createViewModel(): BaseViewModel {
        // Scoped to this fragment; the DefaultViewModel is returned as a plain BaseViewModel.
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }
}
