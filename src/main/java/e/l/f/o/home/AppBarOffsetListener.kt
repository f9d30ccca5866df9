/*
 * Fades between the home banner and the toolbar background as the app bar scrolls. The offset is
 * divided by the banner height, and that ratio and its complement go into the two shared Ref
 * holders. The ratio sets the toolbar's alpha and the complement sets the banner's. The view
 * model's flag is enabled only when the banner is fully visible.
 */
package e.l.f.o.home

import com.google.android.material.appbar.AppBarLayout
import home.appbar.AppBarStateListener
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.core.graphics.ColorUtils

internal class AppBarOffsetListener(
    private val fragment: HomeFragment,
    private val color: Int,
    private val offsetRatio: Ref.FloatRef,
    private val alphaRatio: Ref.FloatRef
) : AppBarStateListener() {

    override fun onPartiallyScrolled(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Example: an offset of 150 with a banner height of 300 gives 0.5, so the banner alpha is
        // 0.5 and the toolbar alpha is 128 of 255.
        val verticalValue = verticalOffset / fragment.bannerHeight.toFloat()
        offsetRatio.element = verticalValue

        alphaRatio.element = 1 - offsetRatio.element
        if (alphaRatio.element > 0F) {
            fragment.mBinding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, (offsetRatio.element * 255).roundToInt()))
            fragment.mBinding.banner.alpha = alphaRatio.element
            // enable or disable
            if (alphaRatio.element == 1F) {
                HomeFragment.getViewModel(fragment).enableFlag()
            } else {
                HomeFragment.getViewModel(fragment).disableFlag()
            }
        } else {
            fragment.mBinding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, 255))
            fragment.mBinding.banner.alpha = 0F
            HomeFragment.getViewModel(fragment).disableFlag()
        }
    }

    override fun onFullyCollapsed() {
        fragment.mBinding.banner.alpha = 0F
        fragment.mBinding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, 255))
        HomeFragment.getViewModel(fragment).disableFlag()
    }

}
