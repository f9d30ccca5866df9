package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

/**
 * Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator, not on a
 * registry served here): the mark a CommonNavigator draws across its titles (a View laid over the
 * whole title row). It gets the titles' positions after each layout, and the pager's events.
 */
public interface IPagerIndicator {

    /** Where one title sits in the title row, in pixels. */
    final class TitlePosition {
        public final int left;
        public final int top;
        public final int right;
        public final int bottom;
        /** The title's content edges, in the row's coordinates. */
        public final int contentLeft;
        public final int contentRight;

        public TitlePosition(int left, int top, int right, int bottom, int contentLeft, int contentRight) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.contentLeft = contentLeft;
            this.contentRight = contentRight;
        }

        public int centerX() {
            return (left + right) / 2;
        }
    }

    /**
     * The library names this onPositionDataProvide and passes its own PositionData class, which
     * also carries content top and bottom; this stub renames both.
     */
    void onPositionsChanged(List<TitlePosition> positions);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
