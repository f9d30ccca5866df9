package app.home.category.tab

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.R
import app.callback2.ValueCallback
import app.core.ModularBase
import app.databinding.IndicatorBindingBase
import app.res.ids.LayoutIds
import com.dn.stock.http.resp.CategoryVo
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * One title per video category, named by its labelName. A click reports the title's position to
 * [clickCallback]. When [containsEmoji] is set, because some label carries code points written as
 * "U+1F600", every such notation in a title is shown as the character it names.
 */
class CategoryTitleAdapter(
    private val categories: List<CategoryVo>,
    private val clickCallback: ValueCallback<Int>?,
    private val containsEmoji: Ref.BooleanRef
) : CommonNavigatorAdapter() {

    override fun getCount(): Int = categories.size

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val label = categories[index].labelName
        val title = if (containsEmoji.element) {
            CODE_POINT.replace(label) {
                val codePoint = it.value.substring(2).toInt(16)
                if (Character.isValidCodePoint(codePoint)) String(Character.toChars(codePoint)) else it.value
            }
        } else {
            label
        }
        val pagerTitle = CommonPagerTitleView(context)
        val binding = DataBindingUtil.inflate<IndicatorBindingBase>(
            LayoutInflater.from(context), LayoutIds.video_indicator_layout, null, false
        )
        binding.indicatorTitle.text = title
        pagerTitle.setContentView(binding.root)
        pagerTitle.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
            // Deselected: 14sp regular.
            override fun a(index: Int, totalCount: Int) {
                binding.indicatorTitle.apply {
                    textSize = 14f
                    typeface = Typeface.DEFAULT
                    setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_video_b8000000, null))
                }
            }

            // The style switches in one step, not with the swipe.
            override fun b(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {}

            // Selected: 16sp bold.
            override fun c(index: Int, totalCount: Int) {
                binding.indicatorTitle.apply {
                    textSize = 16f
                    typeface = Typeface.DEFAULT_BOLD
                    setTextColor(ResourcesCompat.getColor(ModularBase.app.resources, R.color.color_album_eb000000, null))
                }
            }

            override fun d(index: Int, totalCount: Int, fraction: Float, leftToRight: Boolean) {}
        })
        pagerTitle.setOnClickListener(PositionClickListener(clickCallback, index))
        return pagerTitle
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_EXACTLY
            // 2 dp high and 20 dp wide, in whole pixels, with fully rounded ends.
            val lineHeightPx = (2.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            lineHeight = lineHeightPx
            lineWidth = (20.0f * ModularBase.app.resources.displayMetrics.density + 0.5f).toInt().toFloat()
            roundRadius = lineHeightPx / 2
            xOffset = 0.0f
            setColors(ContextCompat.getColor(context, R.color.component_theme_color))
        }
    }

    private companion object {
        val CODE_POINT = Regex("U\\+[0-9A-Fa-f]{4,6}")
    }
}
