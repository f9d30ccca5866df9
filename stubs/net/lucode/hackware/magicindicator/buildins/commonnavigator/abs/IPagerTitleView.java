/*
 * Unlike this stub, the library keeps getContentLeft and getContentRight in
 * IMeasurablePagerTitleView, with content top and bottom, not here.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator, not on a
 * registry served here): a title of a CommonNavigator (a View), told when it is selected and while
 * a swipe moves the selection toward or away from it.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * The selection is moving away from this title; fraction runs 0..1 over the swipe.
     * leftToRight is true when the pager moves toward higher indices.
     */
    void onLeave(int index, int totalCount, float fraction, boolean leftToRight);

    /** The selection is moving onto this title; fraction runs 0..1 over the swipe. */
    void onEnter(int index, int totalCount, float fraction, boolean leftToRight);

    /** Left edge of the title's content, in the title's own coordinates (for a wrap-content line). */
    int getContentLeft();

    /** Right edge of the title's content, in the title's own coordinates. */
    int getContentRight();
}
