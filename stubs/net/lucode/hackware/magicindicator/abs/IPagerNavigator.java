package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not on a registry served here):
 * what a MagicIndicator hands its pager events to. The app reads it back through
 * {@code magicIndicator.navigator} and forwards its ViewPager2's three events to it.
 */
public interface IPagerNavigator {

    /** Called by MagicIndicator.setNavigator, before any page event; builds the navigator's views. */
    void onAttachToMagicIndicator();

    /** Called when another navigator replaces this one. */
    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
