/*
 * Builds the explore tab: it sizes a spacer to the status bar, opens the subscribe page from the
 * member button, and fades the toolbar as the app bar moves over the banner. The offset callbacks
 * and the resume and pause hooks all switch the view model's loading state, so they share that
 * state with the loadingLiveData observer. In initData the observers are attached before the
 * banner job starts and the one-entry label list is posted, so each observer is already in place
 * for the first values.
 */
package app.explore.result

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import app.R
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.databinding.MainExploreBinding
import e.l.f.o.f.binding.ExploreViewModel
import e.l.f.o.f.binding.FetchBannerJob
import app.Router
import app.core.ModularBase
import app.vip.entrance.PurchaseConfig
import home.appbar.AppBarStateListener
import kotlin.math.roundToInt
import lifecycle.queue.onThrottledClick

@Route(path = "/vision_picture/tab/explore")
class ExploreFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.explore_fragment

    override fun initData() {
        with(binding as MainExploreBinding) {
            // the fake bar takes the height of the status bar
            (fakeBar.layoutParams as ViewGroup.LayoutParams).apply {
                val context = requireContext()
                var statusBarHeight = 0
                // The system value is used as is when it is at least the app's own value;
                // otherwise the app value is rescaled by system density over app density. For
                // example, an app value of 50 px, a system value of 40, system density 3.0 and app
                // density 2.0 give 50 × 3.0 / 2.0 = 75.
                try {
                    val identifier = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
                    if (identifier > 0) {
                        val resourceStatusBarHeight = context.resources.getDimensionPixelSize(identifier)
                        val actualStatusBarHeight = Resources.getSystem().getDimensionPixelSize(identifier)
                        statusBarHeight = if (actualStatusBarHeight >= resourceStatusBarHeight) actualStatusBarHeight
                        else (resourceStatusBarHeight*Resources.getSystem().displayMetrics.density/(context.resources.displayMetrics.density)).roundToInt()
                    }
                } catch (e: Resources.NotFoundException) {
                    // the height stays 0 when the system resource is missing
                }
                height = statusBarHeight
            }.let {
                fakeBar.layoutParams = it
            }
            memberView.onThrottledClick {
                PurchaseConfig.value = "vip_logo"
                Router.navigate(requireContext(),
                    "/vision_picture/subscribe/center/page"
                )
            }
            val color = ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_ffffff, null)
            var bannerAlphaFactor = 0f
            var indicatorAlphaFactor = 0f
            appBar.addOnOffsetChangedListener(object : AppBarStateListener() {
                override fun onPartiallyScrolled(appBarLayout: AppBarLayout, i: Int) {
                    // The offset is divided by the banner's measured height. With a 600 px banner
                    // and an offset of 150, indicatorAlphaFactor is 0.25, bannerAlphaFactor is
                    // 0.75, and the toolbar alpha is round(255 × 0.25) = 64.
                    indicatorAlphaFactor = i.toFloat()/measuredHeightLazy
                    bannerAlphaFactor  = 1 - indicatorAlphaFactor
                    if (bannerAlphaFactor> 0){
                        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, (255 * indicatorAlphaFactor).roundToInt()))
                        // bannerAlphaFactor is exactly 1 only at offset 0, which shows loading and
                        // hides the text; any other offset below the banner height hides loading
                        // and shows the text.
                        val isFullyExpanded = bannerAlphaFactor == 1f
                        viewModelOf().let {
                            if (isFullyExpanded) {
                                it.showLoading()
                                exploreText.visibility = View.GONE
                            } else {
                                it.hideLoading()
                                exploreText.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // When the offset reaches the banner height, the factor is 0 or less, and
                        // the toolbar gets the same opaque state that onFullyCollapsed sets.
                        toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, 255))
                        exploreText.visibility = View.VISIBLE
                        viewModelOf().hideLoading()
                    }

                }
                override fun onFullyCollapsed() {
                    exploreText.visibility = View.VISIBLE
                    toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(color, 255))
                    viewModelOf().hideLoading()
                }
            })
            scrollView.setOnTouchListener(BannerTouchListener(this@ExploreFragment))
            with(viewModelOf()) {
                bannerLiveData.observe(this@ExploreFragment, BannerBinder(this@ExploreFragment))
                loadingLiveData.observe(this@ExploreFragment, BannerTurnListener(this@ExploreFragment))
                labelsLiveData.observe(this@ExploreFragment, TabListBinder(this@ExploreFragment))
                launch(block = FetchBannerJob(this))
                // postValue delivers on the main thread later, so the tab list observer gets the
                // single "TabTest" label after initData returns.
                labelsLiveData.postValue(mutableListOf("TabTest"))
            }
        }
    }

    /**
     * The height is read once, on the first scroll callback, so later changes to the banner's size
     * are not picked up.
     */
    private val measuredHeightLazy by lazy { (binding as MainExploreBinding).banner.measuredHeight }
    val pageCallbackLazy by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (binding as MainExploreBinding).magicIndicator.navigator?.onPageSelected(position)
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                (binding as MainExploreBinding).magicIndicator.navigator?.onPageScrolled(
                    position, positionOffset, positionOffsetPixels
                )
            }
            override fun onPageScrollStateChanged(state: Int) {
                (binding as MainExploreBinding).magicIndicator.navigator?.onPageScrollStateChanged(state)
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the ExploreViewModel to this fragment, so every viewModelOf
     * call sees the same instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[ExploreViewModel::class.java]
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resume hides loading and pause shows it, which is the same showLoading call that the fully
     * expanded app bar makes.
     */
    override fun onResume() {
        super.onResume()
        viewModelOf().hideLoading()
    }

    override fun onPause() {
        super.onPause()
        viewModelOf().showLoading()
    }

    /**
     * The cast holds only while createViewModel returns an ExploreViewModel; anything else throws
     * ClassCastException here.
     */
    private fun viewModelOf(): ExploreViewModel {
        return viewModel as ExploreViewModel
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
