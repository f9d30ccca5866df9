/*
 * Gives the agreement page addresses. Each getter reads the channel info's values map under its
 * own key on every access. It falls back to a fixed built-in page when the channel info, its
 * values or that key is missing.
 */
package app.picture.compress

import app.Router
import app.debug.ui.DebugPanelService
import app.video.query.ApkChannelHolder

object AgreementUrls {
    @JvmField
    val serviceLazy = lazy {
        Router.createService(
            DebugPanelService::class.java,
            ""
        )
    }

    val instance get() = this

    val userAgreementUrl: String get() {
        return ApkChannelHolder.getChannelInfo()?.values?.get("AGREEMENT")
            ?: "https://h5.vendor.example/agreement/user-agreement.html"
    }

    val privacyUrl: String get() {
        return ApkChannelHolder.getChannelInfo()?.values?.get("PRIVACY")
            ?: "https://h5.vendor.example/agreement/privacy-agreement.html"
    }

    val memberUrl: String get() {
        return ApkChannelHolder.getChannelInfo()?.values?.get("MEMBER")
            ?: "https://h5.vendor.example/agreement/member-agreement.html"
    }

    val autoRenewUrl: String get() {
        return ApkChannelHolder.getChannelInfo()?.values?.get("AUTO_RENEW")
            ?: "https://h5.vendor.example/agreement/auto-renew-agreement.html"
    }
}
