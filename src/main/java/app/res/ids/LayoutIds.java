/*
 * Maps layout names to fixed int identifiers, with one public static final field per layout and
 * nothing else in the class. Callers read the fields directly; no method or shared state is
 * involved. Each initializer is a compile-time constant, so Java copies the value into every class
 * that reads it, and a changed value only takes effect once those readers are recompiled. Every
 * field is a plain int, so the compiler cannot tell a layout id from a string or raw id in the
 * sibling classes, and mixing them up still compiles.
 */
package app.res.ids;

public final class LayoutIds {
    /**
     * Values rise strictly down the list and all share the 0x7f0d prefix, but they are not
     * contiguous: this first one is 0x7f0d0020 and the next is 0x7f0d0026, so no id may be
     * computed from a neighbour by adding an offset.
     */
    public static final int activity_splash_ad = 0x7f0d0020;
    public static final int album_fragment_layout = 0x7f0d0026;
    public static final int camera_fragment_layout = 0x7f0d0028;
    public static final int dialog_fragment_pay_way_selector = 0x7f0d0040;
    public static final int dialog_purchase = 0x7f0d0042;
    public static final int dialog_purchase_confirm = 0x7f0d0043;
    public static final int dialog_remove_image = 0x7f0d0045;
    public static final int dialog_vip_limit_time_offer = 0x7f0d0046;
    public static final int dialog_vip_privacy = 0x7f0d0047;
    public static final int dialog_vip_rule = 0x7f0d0048;
    public static final int dialog_vip_success = 0x7f0d0049;
    public static final int dialog_vip_trial = 0x7f0d004a;
    public static final int explore_fragment = 0x7f0d0056;
    public static final int explore_interest_test_loading = 0x7f0d0057;
    public static final int explore_interesting_fragment = 0x7f0d0058;
    public static final int explore_interesting_test = 0x7f0d0059;
    public static final int explore_interesting_test_result = 0x7f0d005a;
    public static final int explore_item_fragment_layout = 0x7f0d005b;
    public static final int fragment_feedback = 0x7f0d005c;
    public static final int fragment_feedback_pay_rule = 0x7f0d005d;
    public static final int fragment_feedback_wechat = 0x7f0d005e;
    public static final int fragment_report = 0x7f0d005f;
    /**
     * fragment_report above is 0x7f0d005f and this is 0x7f0d0061, so no field in this class holds
     * 0x7f0d0060.
     */
    public static final int fragment_tab_ad = 0x7f0d0061;
    public static final int fragment_tab_pay = 0x7f0d0062;
    public static final int fragment_tab_web = 0x7f0d0063;
    public static final int fragment_tab_welfare = 0x7f0d0064;
    public static final int fragment_vip_center = 0x7f0d0065;
    public static final int fragment_vip_first_week = 0x7f0d0066;
    public static final int fragment_web = 0x7f0d0067;
    public static final int home_banner_image = 0x7f0d006a;
    public static final int home_page_fragment = 0x7f0d006b;
    public static final int item_album_dir = 0x7f0d006d;
    public static final int item_album_list = 0x7f0d006e;
    public static final int item_explore_interesting_test = 0x7f0d006f;
    public static final int item_mine_layout = 0x7f0d0070;
    public static final int item_mine_vip = 0x7f0d0071;
    public static final int item_result_photo = 0x7f0d0072;
    public static final int item_rv_home_picture_horizontal = 0x7f0d0073;
    public static final int item_rv_home_picture_vertical = 0x7f0d0074;
    /**
     * The item_type_home_page_* fields are separate from the type_home_page_* fields further down:
     * item_type_home_page_func is 0x7f0d0075 while type_home_page_func is 0x7f0d00d4, and passing
     * one where the other is meant still compiles.
     */
    public static final int item_type_home_page_func = 0x7f0d0075;
    public static final int item_type_home_page_interest = 0x7f0d0076;
    public static final int item_type_home_page_list = 0x7f0d0077;
    public static final int item_video = 0x7f0d0078;
    public static final int item_video_ad = 0x7f0d0079;
    public static final int item_video_detail_fragment = 0x7f0d007a;
    public static final int item_vip_subscribe = 0x7f0d007b;
    public static final int item_vip_trial = 0x7f0d007c;
    public static final int item_welfare_view = 0x7f0d007d;
    public static final int item_works_empty = 0x7f0d007e;
    public static final int item_works_layout = 0x7f0d007f;
    /**
     * The two guide-step ids happen to be consecutive, 0x7f0d0080 and 0x7f0d0081, but adding one
     * to step 2 gives 0x7f0d0082, which is layout_item_player and not another step.
     */
    public static final int layout_guide_step_1 = 0x7f0d0080;
    public static final int layout_guide_step_2 = 0x7f0d0081;
    public static final int layout_item_player = 0x7f0d0082;
    public static final int liked_item_fragment_layout = 0x7f0d0083;
    public static final int mine_fragment_layout = 0x7f0d0084;
    /**
     * The widest gap in the list sits here: mine_fragment_layout above is 0x7f0d0084 and this is
     * 0x7f0d00b3.
     */
    public static final int photo_fragment_layout = 0x7f0d00b3;
    public static final int photo_preview_view = 0x7f0d00b4;
    public static final int pic_confirm_fragment_layout = 0x7f0d00b5;
    public static final int pic_loading_fragment_layout = 0x7f0d00b6;
    public static final int picture_item_image = 0x7f0d00b8;
    public static final int result_fragment_layout = 0x7f0d00b9;
    public static final int result_photo_fragment_layout = 0x7f0d00ba;
    public static final int result_progress_fragment = 0x7f0d00bb;
    public static final int result_video_fragment_layout = 0x7f0d00bc;
    public static final int type_home_page_func = 0x7f0d00d4;
    public static final int type_home_page_interest = 0x7f0d00d5;
    public static final int type_home_page_list = 0x7f0d00d6;
    public static final int type_home_page_two = 0x7f0d00d7;
    public static final int video_detail_fragment = 0x7f0d00d8;
    public static final int video_fragment_layout = 0x7f0d00d9;
    public static final int video_indicator_layout = 0x7f0d00da;
    public static final int video_item_fragment_layout = 0x7f0d00db;
    public static final int view_vip_subscribe = 0x7f0d00df;
    public static final int vip_first_week_discount = 0x7f0d00e0;
    public static final int works_fragment_layout = 0x7f0d00e2;
    public static final int works_indicator_layout = 0x7f0d00e3;
    public static final int works_item_fragment_layout = 0x7f0d00e4;
}
