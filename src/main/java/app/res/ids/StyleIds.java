/*
 * Six style ids listed out of value order: InterestTestDialog comes first but is largest, and
 * RoundedStyle_13 is below RoundedStyle_6.
 */
package app.res.ids;

/**
 * 样式资源 ID。
 */
public final class StyleIds {

    public static final int InterestTestDialog = 0x7f13011e;

    public static final int BebasNeue_Regular = 0x7f1300f2;

    public static final int CircleStyle = 0x7f1300f6;

    public static final int RoundedStyle_13 = 0x7f130138;

    public static final int RoundedStyle_6 = 0x7f130139;

    public static final int RoundedStyle_8 = 0x7f13013a;

}
