/*
 * WelfareItemView holds six attribute ids and the six index constants point into it by position,
 * so WelfareItemView[WelfareItemView_title] is 0x7f0403eb; reordering the array breaks every
 * index.
 */
package app.res.ids;

public final class StyleableIds {
    public static final int WelfareItemView_logo = 0;
    public static final int WelfareItemView_red_logo = 1;
    public static final int WelfareItemView_title = 2;
    public static final int WelfareItemView_top_bg = 3;
    public static final int WelfareItemView_tv_content = 4;
    public static final int WelfareItemView_tv_logo = 5;
    public static final int[] WelfareItemView = { 0x7f04023e, 0x7f0402e1, 0x7f0403eb, 0x7f0403fd, 0x7f040413, 0x7f040414 };
}
