package app.home.category.tab

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * The line under the selected title of a category tab strip: MagicIndicator's line indicator,
 * whose mode, line size, corner radius, offset and colours the title adapters set.
 */
open class TabLineIndicator(context: Context) : LinePagerIndicator(context)
