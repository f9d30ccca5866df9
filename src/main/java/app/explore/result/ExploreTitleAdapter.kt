/*
 * Feeds a magic indicator navigator with one title view per string and a rounded line indicator.
 * Each title is inflated from a data-binding layout, and its change listener restyles the text: a
 * switches it to 14 sp regular in one colour, c switches it to 16 sp bold in another, and b and d
 * do nothing. Clicks pass the title's position to the optional callback through
 * IndexClickListener.
 */
package app.explore.result

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.callback2.ValueCallback
import app.databinding.IndicatorBindingBase
import app.core.ModularBase
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ExploreTitleAdapter(
    private val titles: List<String>,
    private val clickCallback: ValueCallback<Int>?
) : CommonNavigatorAdapter() {
    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleView(context: Context, pos: Int): IPagerTitleView {
        // pos must lie in 0 until getCount(); titles[pos] throws outside that range.
        val value = titles[pos]
        val pagerTitle = CommonPagerTitleView(context)
        val binding = DataBindingUtil.inflate<IndicatorBindingBase>(LayoutInflater.from(context), R.layout.video_indicator_layout, null, false)
        binding.indicatorTitle.text = value
        pagerTitle.setContentView(binding.root)
        pagerTitle.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            override fun b(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {}
            override fun d(index: Int, totalCount: Int, percent: Float, leftToRight: Boolean) {}

            override fun a(index: Int, totalCount: Int) {
                binding.indicatorTitle.apply {
                    textSize = 14f
                    typeface = Typeface.DEFAULT
                    setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_b8000000, null))
                }
            }

            override fun c(index: Int, totalCount: Int) {
                binding.indicatorTitle.apply {
                    textSize = 16f
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_album_eb000000, null))
                }
            }
        })
        // IndexClickListener receives the position captured for this title, so each title reports
        // its own index even though the views are built on demand.
        pagerTitle.setOnClickListener(IndexClickListener(clickCallback, pos))
        return pagerTitle
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        with(indicator) {
            mode = 2
            // sizes in dp converted to whole pixels
            val lineHeightPx = (2.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            // Adding 0.5 before truncating rounds to the nearest pixel. At density 3.0, 2 dp gives
            // 6.5 → 6 px and 20 dp gives 60.5 → 60 px.
            lineHeight = lineHeightPx
            lineWidth = (20.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            // Half the line height makes both ends fully round, for example a 3 px radius on a 6
            // px line.
            roundRadius = lineHeightPx / 2
            xOffset = 0.0f
            setColors(ContextCompat.getColor(context, R.color.color_album_eb000000))
        }
        return indicator
    }
}
