/*
 * Feeds MagicIndicator's CommonNavigator with one title per entry in items and a thin line
 * indicator. Each title view inflates works_indicator_layout, shows the entry's title, reports its
 * own index to callback when clicked, and gets a TitleStyleListener that switches the text between
 * two styles. Titles are looked up by position, so getCount and getTitleView must see the same
 * list.
 */
package app.mine.vip.pager

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.IndicatorTitleBaseBinding
import com.dn.picture.ui.mine.model.WorksTitleEntity
import e.v.g.app.AppContext
import app.callback2.ValueCallback
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class WorksIndicatorAdapter(private val items: List<WorksTitleEntity>, private val callback: ValueCallback<Int>) :
    CommonNavigatorAdapter() {

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = 1
            // Line height of 1 dp rounded to whole pixels. Density 2.75 gives 2.75 + 0.5 = 3.25,
            // which is truncated to 3 and then becomes 3f.
            lineHeight = (AppContext.app.resources.displayMetrics.density * 1 + 0.5f).toInt().toFloat()
            setColors(ContextCompat.getColor(context, R.color.color_0a000000))
        }
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // index must lie in 0 until getCount, because items is read by position.
        val title = items[index]
        val titleView = CommonPagerTitleView(context)
        val binding = DataBindingUtil.inflate<IndicatorTitleBaseBinding>(LayoutInflater.from(context), R.layout.works_indicator_layout, null, false)
        binding.apply {
            titleText.text = title.title
            titleView.setContentView(root)
            titleView.setOnPagerTitleChangeListener(TitleStyleListener(this))
            // Each view captures its own index, so a click hands callback the position that view
            // was built for.
            titleView.setOnClickListener { callback.accept(index) }
        }
        return titleView
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * a sets the title back to the default typeface and color_5c000000, and c makes it bold with
     * color_album_eb000000. b and d do nothing, so the style changes only on those two calls.
     */
    class TitleStyleListener(private val binding: IndicatorTitleBaseBinding) : CommonPagerTitleView.OnPagerTitleChangeListener {

        override fun a(index: Int, totalCount: Int) {
            binding.titleText.apply {
                typeface = Typeface.DEFAULT
                setTextColor(AppContext.app.resources.getColor(R.color.color_5c000000, null))
            }
        }

        override fun c(index: Int, totalCount: Int) {
            binding.titleText.apply {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(AppContext.app.resources.getColor(R.color.color_album_eb000000, null))
            }
        }

        override fun b(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {}
        override fun d(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {}
    }
}
