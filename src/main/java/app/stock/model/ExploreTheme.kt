/*
 * Lists three color and drawable themes for the explore page; ResourceUtils resolves the colors
 * once, when the enum class is initialized, so each entry then holds fixed ints.
 */
package app.stock.model

import app.common.ResourceUtils
import app.res.ids.DrawableRes
import app.res.ids.IntegerRes

/**
 * 热门专题页面主题
 */
enum class ExploreTheme(
    id: Int,
    val primaryColor: Int,
    val secondaryColor: Int,
    val listBg: Int,
    val interestbg: Int
) {
    PINK(
        0,
        ResourceUtils.getColor(IntegerRes.color_ffffdce9),
        ResourceUtils.getColor(IntegerRes.component_theme_color),
        DrawableRes.bg_home_explore_pink_125,
        DrawableRes.ic_explore_interest_pink
    ),
    BLUE(
        1,
        ResourceUtils.getColor(IntegerRes.color_ffd0f1ff),
        ResourceUtils.getColor(IntegerRes.color_ff53c2ff),
        DrawableRes.bg_home_explore_blue_125,
        DrawableRes.ic_explore_interest_blue
    ),
    GREEN(
        2,
        ResourceUtils.getColor(IntegerRes.color_ffe4f1ad),
        ResourceUtils.getColor(IntegerRes.color_ffa6cc10),
        DrawableRes.bg_home_explore_green_125,
        DrawableRes.ic_explore_interest_green
    );

    companion object {
        /**
         * Cycles PINK, BLUE, GREEN by index mod 3, so 4 gives BLUE. A negative index leaves a
         * negative remainder, so -1 falls to else and returns PINK. The id constructor argument is
         * not stored and plays no part.
         */
        fun fromIndex(index: Int): ExploreTheme {
            return when (index % 3) {
                0 -> { PINK }
                1 -> { BLUE }
                2 -> { GREEN }
                else -> { PINK }
            }
        }
    }
}
