/*
 * Holds int identifier constants, one per field, in a final class with no other members. Some are
 * initialized inline and the rest in the static block. The inline ones are compile-time constants
 * that javac copies into calling classes. The block-assigned ones are read from this class at run
 * time and cannot serve as switch case labels.
 */
package app.res.ids;

public final class IntegerRes {

    /**
     * Values rise in declaration order from 2131099712 to 2131099975, with gaps, and none repeats.
     * Only album_item_bg, declared last, is lower at 2131099683.
     */
    public static final int color_00000000 = 2131099712;

    public static final int color_0a000000;

    public static final int color_5c000000;

    public static final int color_60_white = 2131099716;

    public static final int color_70_white;

    public static final int color_80000000 = 2131099718;

    public static final int color_DBFFFFFF = 2131099723;

    public static final int color_album_a6000000 = 2131099726;

    public static final int color_album_eb000000;

    public static final int color_button_text = 2131099728;

    public static final int color_ff53c2ff;

    public static final int color_ffa6cc10;

    public static final int color_ffd0f1ff;

    public static final int color_ffdfdf = 2131099734;

    public static final int color_ffe4f1ad;

    public static final int color_fff3f3f3;

    public static final int color_ffffdce9;

    public static final int color_fffff3f5 = 2131099738;

    public static final int color_ffffff_40 = 2131099739;

    public static final int color_ffffff_60 = 2131099740;

    public static final int color_ffffff_90;

    public static final int color_me_bg = 2131099742;

    public static final int color_me_vip_desc_text_activate;

    public static final int color_me_vip_logo;

    public static final int color_me_vip_operation_bg_activate;

    public static final int color_me_vip_operation_bg_no_activate;

    public static final int color_me_vip_operation_text_activate;

    public static final int color_me_vip_operation_text_no_activate;

    public static final int color_me_vip_text_activate;

    public static final int color_progress_a6ffffff = 2131099750;

    public static final int color_progress_f2ffffff = 2131099751;

    public static final int color_progress_line_1fffffff = 2131099752;

    public static final int color_video_b8000000;

    public static final int color_video_bg = 2131099755;

    public static final int color_video_ffffff;

    public static final int color_video_home_fed8e2 = 2131099757;

    public static final int color_video_home_shadow_80c9023b = 2131099758;

    public static final int color_vip_price_txt = 2131099759;

    public static final int color_vip_price_txt_nor;

    public static final int component_dark_theme_color;

    public static final int component_theme_color;

    /**
     * Changing an inline value does not reach classes already compiled against it until they are
     * recompiled, since their copies are fixed.
     */
    public static final int vip_agreement = 2131099968;

    public static final int vip_confirm_bg = 2131099969;

    public static final int vip_limit_time;

    public static final int vip_member_url;

    public static final int vip_open_desc = 2131099972;

    public static final int work_head_bg = 2131099975;

    public static final int album_item_bg;

    static {
        // These assignments run once, when the class is first initialized. Each blank final above
        // must be assigned exactly once, so a new field of that kind needs a line here or the
        // class will not compile.
        album_item_bg = 2131099683;
        color_0a000000 = 2131099713;
        color_5c000000 = 2131099715;
        color_70_white = 2131099717;
        color_album_eb000000 = 2131099727;
        color_ff53c2ff = 2131099730;
        color_ffa6cc10 = 2131099732;
        color_ffd0f1ff = 2131099733;
        color_ffe4f1ad = 2131099735;
        color_fff3f3f3 = 2131099736;
        color_ffffdce9 = 2131099737;
        color_ffffff_90 = 2131099741;
        color_me_vip_desc_text_activate = 2131099743;
        color_me_vip_logo = 2131099744;
        color_me_vip_operation_bg_activate = 2131099745;
        color_me_vip_operation_bg_no_activate = 2131099746;
        color_me_vip_operation_text_activate = 2131099747;
        color_me_vip_operation_text_no_activate = 2131099748;
        color_me_vip_text_activate = 2131099749;
        color_video_b8000000 = 2131099754;
        color_video_ffffff = 2131099756;
        color_vip_price_txt_nor = 2131099760;
        component_dark_theme_color = 2131099772;
        component_theme_color = 2131099773;
        vip_limit_time = 2131099970;
        vip_member_url = 2131099971;
    }
}
