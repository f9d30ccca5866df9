package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (net.lucode.hackware.magicindicator, not on
 * a registry served here): tells a CommonNavigator how many titles there are, builds each title
 * view and the one indicator drawn under them.
 */
public abstract class CommonNavigatorAdapter {

    /**
     * This stub adapter has no notifyDataSetChanged, unlike the library's, so titles are rebuilt
     * only through setAdapter or setAdjustMode.
     */
    public abstract int getCount();

    /** The title for index, 0 until getCount(); it must be a View. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn across the titles; a View, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
