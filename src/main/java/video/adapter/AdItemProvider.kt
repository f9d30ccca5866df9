/*
 * Renders ad rows in the video list by putting an ad view into a container and hiding a loading
 * image. The first bind of a VideoAdEntity asks a routed config service whether ads are blocked.
 * If they are not, it gets an AdLoader, marks the entity as requested and starts a load. Later
 * binds reuse the view stored on the entity. AdLoadCallback holds the container, entity and
 * loading image, so a loaded view can be shown and cached, or the request flag cleared on failure.
 */
package video.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.Router
import app.ad.AdLoader
import app.ad.info.AdInfo
import app.ad.listener.AdCallback
import app.home.category.label.VideoAdEntity
import app.log2.LogManager
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import app.version.config.ConfigService
import app.version.config.ConfigSource
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AdItemProvider : BaseItemProvider<Any>() {
    /**
     * Type 1 matches what VideoMultiAdapter.getItemType returns for a VideoAdEntity.
     */
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = LayoutIds.item_video_ad

    override fun convert(helper: BaseViewHolder, item: Any) {
        if (item is VideoAdEntity) {
            val flContain = helper.getView<ViewGroup>(ViewIds.fl_ad_contain)
            val ivLoading = helper.getView<ImageView>(ViewIds.iv_loading)
            // If request is true but adView is still null, nothing changes here, so the row keeps
            // its prior state until onRealAdLoad fills it.
            if (item.request) {
                val view = item.adView
                if (view != null) {
                    ivLoading.visibility = View.GONE
                    flContain.removeAllViews()
                    flContain.addView(view)
                }
            } else {
                ivLoading.visibility = View.VISIBLE
                val configService: ConfigSource? =
                    Router.createService(ConfigService::class.java, "")
                // A missing config service counts as blocked, so no ad is loaded in that case.
                val isConfigured: Boolean = configService?.isBlocked() ?: true
                LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$isConfigured]", null)
                // Ads are only requested when the audit flag is off
                val adLoad = if (!isConfigured) {
                    Router.createService(AdLoader::class.java, "Gomore")
                } else null
                adLoad?.let {
                    // Setting the flag before loadAd stops a rebind during loading from starting a
                    // second request for the same entity.
                    item.request = true
                    adLoad.loadAd(
                        2,
                        context,
                        item.adInfo,
                        hashMapOf<String, Any>(
                            "template" to 1,
                            "width" to 159,
                            "height" to 212,
                        ),
                        AdLoadCallback(flContain, item, ivLoading)
                    )
                }
            }
        }
    }

    /**
     * AdCallback declares no methods, so an AdLoader has none of these to call as things stand.
     */
    class AdLoadCallback(
        private val flContain: ViewGroup,
        private val entity: VideoAdEntity,
        private val ivLoading: ImageView,
    ) : AdCallback {
        fun onAdAvailable() {}

        fun onAdLoadFailed() {
            // Clearing the flag lets the next bind of this row try to load again.
            entity.request = false
        }

        fun onAdImpression(adInfo: AdInfo?) {}

        fun onAdClick(adInfo: AdInfo?) {}

        fun onAdClose(adInfo: AdInfo?) {}

        fun onAdReward(adInfo: AdInfo?) {}

        /**
         * Caches the view on the entity so later binds reuse it through the request branch instead
         * of loading again.
         */
        fun onRealAdLoad(adInfo: AdInfo, adView: View?) {
            ivLoading.visibility = View.GONE
            flContain.removeAllViews()
            flContain.addView(adView)
            entity.apply {
                this.adView = adView
            }
        }
    }
}
