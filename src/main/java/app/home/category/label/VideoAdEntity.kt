/*
 * Tracks one ad slot: whether loading began, its ad info and rendered view.
 */
package app.home.category.label

import android.view.View
import app.ad.info.AdInfo

data class VideoAdEntity(
    var request: Boolean = false,
    val adInfo: AdInfo,
    var adView: View? = null,
)
