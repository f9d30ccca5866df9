/*
 * Gives each text resource a fixed int identifier, as public static final fields that callers read
 * directly; the class has no methods and no state beyond these constants. Names are grouped by
 * prefix, such as feedback_, mine_, report_, test_ad_ and video_, and values rise strictly down
 * the list under the shared prefix 0x7f12. Every initializer is a compile-time constant, so
 * readers get the value inlined and must be recompiled when one changes.
 */
package app.res.ids;

public final class StringIds {
    /**
     * The first two values, 0x7f12001f and 0x7f120021, already skip 0x7f120020, so the numbers are
     * fixed labels, not positions; code must not step through strings by incrementing an id.
     */
    public static final int album_all_photo = 0x7f12001f;
    public static final int album_lack_storage_permission = 0x7f120021;
    public static final int app_name = 0x7f120024;
    public static final int camera_privacy_service = 0x7f12002b;
    public static final int choose_one_picture = 0x7f120030;
    public static final int common_tip_operation_fail = 0x7f120044;
    /**
     * A bare name such as explore and the prefixed explore_* names are distinct constants: explore
     * is 0x7f12007b and explore_interest_last is 0x7f12007c.
     */
    public static final int explore = 0x7f12007b;
    public static final int explore_interest_last = 0x7f12007c;
    public static final int explore_interest_test_do_not_leave = 0x7f12007d;
    public static final int explore_interest_test_loading_result = 0x7f12007e;
    public static final int explore_interest_test_minute = 0x7f12007f;
    public static final int explore_interest_test_result_known = 0x7f120080;
    public static final int explore_interest_test_result_revealed = 0x7f120081;
    public static final int explore_interest_test_result_save_fail = 0x7f120082;
    public static final int explore_interest_test_result_save_success = 0x7f120083;
    public static final int explore_interest_test_title = 0x7f120084;
    /**
     * explore_interesting_test also exists in LayoutIds with 0x7f0d0059; the two share a name but
     * not a value, so the class used in front of the name decides which one a caller receives.
     */
    public static final int explore_interesting_test = 0x7f120085;
    public static final int explore_test_duration = 0x7f120086;
    public static final int explore_test_introduction = 0x7f120087;
    public static final int explore_test_question = 0x7f120088;
    public static final int feedback = 0x7f12008c;
    public static final int feedback_add_wechat = 0x7f12008d;
    public static final int feedback_copy = 0x7f12008e;
    public static final int feedback_describe = 0x7f12008f;
    public static final int feedback_email = 0x7f120090;
    public static final int feedback_order = 0x7f120091;
    public static final int feedback_pay_rule = 0x7f120092;
    public static final int feedback_user = 0x7f120093;
    public static final int feedback_way = 0x7f120094;
    public static final int feedback_way_unbind = 0x7f120095;
    public static final int feedback_wechat = 0x7f120096;
    public static final int feedback_wechat_number = 0x7f120097;
    public static final int feedback_work_time = 0x7f120098;
    public static final int fold = 0x7f120099;
    public static final int free_tag = 0x7f12009a;
    public static final int home_page_ai_hair_stylist = 0x7f12009c;
    public static final int home_page_ai_painter = 0x7f12009d;
    public static final int home_page_antique_hanfu = 0x7f12009e;
    public static final int home_page_mbit_test = 0x7f12009f;
    public static final int home_page_smile_generator = 0x7f1200a0;
    public static final int home_page_start_test = 0x7f1200a1;
    public static final int home_page_test = 0x7f1200a2;
    public static final int home_page_top_ai_video = 0x7f1200a3;
    public static final int home_page_try = 0x7f1200a4;
    public static final int mine = 0x7f1200a9;
    public static final int mine_ai_video = 0x7f1200aa;
    public static final int mine_discover_ai_video = 0x7f1200ab;
    public static final int mine_discover_another_side = 0x7f1200ac;
    public static final int mine_feedback = 0x7f1200ad;
    public static final int mine_free_trial = 0x7f1200ae;
    public static final int mine_go_and_see = 0x7f1200af;
    public static final int mine_kaleidoscope = 0x7f1200b0;
    public static final int mine_liked = 0x7f1200b1;
    public static final int mine_ls_vip = 0x7f1200b2;
    public static final int mine_ls_vip_active = 0x7f1200b3;
    public static final int mine_ls_vip_no_active = 0x7f1200b4;
    public static final int mine_not_yet_activated = 0x7f1200b5;
    public static final int mine_privacy_agreement = 0x7f1200b6;
    public static final int mine_renew_now = 0x7f1200b7;
    public static final int mine_report = 0x7f1200b8;
    public static final int mine_shoot_now = 0x7f1200b9;
    public static final int mine_user_agreement = 0x7f1200ba;
    public static final int mine_vip_animated_video = 0x7f1200bb;
    public static final int mine_vip_camera_effects = 0x7f1200bc;
    public static final int mine_vip_free_ad = 0x7f1200bd;
    public static final int mine_vip_hd_quality = 0x7f1200be;
    public static final int mine_work = 0x7f1200bf;
    public static final int mine_work_scroll_to_bottom = 0x7f1200c0;
    public static final int pic_confirm = 0x7f1200e9;
    public static final int please_keep_your_face_centered = 0x7f1200ea;
    /**
     * The progress_* values run in order from 0x7f1200eb to 0x7f1200ee, with the photo and video
     * wait texts kept as separate ids, 0x7f1200ec and 0x7f1200ee.
     */
    public static final int progress_cancel_save = 0x7f1200eb;
    public static final int progress_save_photo_please_wait = 0x7f1200ec;
    public static final int progress_save_success_to_album = 0x7f1200ed;
    public static final int progress_save_video_please_wait = 0x7f1200ee;
    public static final int report = 0x7f1200ef;
    public static final int report_category = 0x7f1200f0;
    public static final int report_category_effect = 0x7f1200f1;
    public static final int report_category_feature = 0x7f1200f2;
    public static final int report_category_feedback = 0x7f1200f3;
    public static final int report_category_fuck = 0x7f1200f4;
    public static final int report_empty_phone = 0x7f1200f5;
    public static final int report_empty_question = 0x7f1200f6;
    public static final int report_order = 0x7f1200f7;
    public static final int report_phone = 0x7f1200f8;
    public static final int report_submit = 0x7f1200f9;
    public static final int report_success = 0x7f1200fa;
    public static final int report_title = 0x7f1200fb;
    /**
     * splash_des is 0x7f1200ff and the next field, tab_vision_draw, is 0x7f120148, the widest gap
     * in this class.
     */
    public static final int splash_des = 0x7f1200ff;
    public static final int tab_vision_draw = 0x7f120148;
    public static final int tab_vision_explore = 0x7f120149;
    /**
     * tab_vision_explore above is 0x7f120149 and this is 0x7f12014c; no field here holds
     * 0x7f12014a or 0x7f12014b.
     */
    public static final int tab_vision_photo = 0x7f12014c;
    public static final int tab_vision_video = 0x7f12014d;
    public static final int tab_vision_web = 0x7f12014e;
    public static final int tab_vision_welfare = 0x7f12014f;
    /**
     * The test_ad_* and test_pay_* names form two runs of five consecutive values, 0x7f120154 to
     * 0x7f120158 and 0x7f120159 to 0x7f12015d, with test_pay_is_sign directly following
     * test_ad_total_money.
     */
    public static final int test_ad_money = 0x7f120154;
    public static final int test_ad_today_count = 0x7f120155;
    public static final int test_ad_today_money = 0x7f120156;
    public static final int test_ad_total_count = 0x7f120157;
    public static final int test_ad_total_money = 0x7f120158;
    public static final int test_pay_is_sign = 0x7f120159;
    public static final int test_pay_money = 0x7f12015a;
    public static final int test_pay_today_count = 0x7f12015b;
    public static final int test_pay_today_money = 0x7f12015c;
    public static final int test_pay_today_sign_money = 0x7f12015d;
    /**
     * to_camera is 0x7f12015f after test_pay_today_sign_money at 0x7f12015d, so no field holds
     * 0x7f12015e.
     */
    public static final int to_camera = 0x7f12015f;
    public static final int video_cancel = 0x7f120160;
    public static final int video_delete = 0x7f120161;
    public static final int video_latest = 0x7f120162;
    public static final int video_make_now = 0x7f120163;
    public static final int video_please_select_image = 0x7f120164;
    public static final int video_rapid_produce = 0x7f120165;
    public static final int video_remove_image = 0x7f120166;
    public static final int video_save_now = 0x7f120167;
    /**
     * vip_purchase_failed and vip_purchase_success are adjacent, 0x7f12016b and 0x7f12016c;
     * swapping the two names in a caller compiles without complaint, since both are plain int.
     */
    public static final int vip_purchase_failed = 0x7f12016b;
    public static final int vip_purchase_success = 0x7f12016c;
    public static final int vip_rule = 0x7f12016d;
    public static final int vip_subscribe = 0x7f12016e;
}
