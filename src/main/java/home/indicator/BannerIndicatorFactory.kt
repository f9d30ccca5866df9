/*
 * Builds the page indicator for the home banner, pinned to the bottom centre of its parent. Both
 * dot colours come from resources reached through ModularBase.app, so the passed context is used
 * only to create the view.
 */
package home.indicator

import android.content.Context
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.app.vision.R
import app.core.ModularBase
import com.to.aboomy.pager2banner.IndicatorView

object BannerIndicatorFactory {

    fun createIndicator(context: Context): IndicatorView {

        val params =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        // The margin is applied in raw pixels, not density-independent units, so its visible size
        // changes with screen density.
        params.bottomMargin = 8
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        return IndicatorView(context)
            .setIndicatorRatio(1f)
            .setIndicatorRadius(2f)
            .setIndicatorSelectedRatio(3f)
            .setIndicatorSelectedRadius(2f)
            .setIndicatorStyle(4)//样式
            .setIndicatorColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null))
            .setIndicatorSpacing(1f)
            .setIndicatorSelectorColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.component_theme_color, null))
            .setParams(params)
    }
}
