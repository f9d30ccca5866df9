/*
 * Defines a flat table of named int values and nothing else, so it has no methods, no mutable
 * state and no call order to respect. Every field is public, static and final and is set from an
 * int literal, which makes it a compile-time constant. Java copies such a constant into any class
 * that reads it when that class is compiled, and the constant can also serve as a switch case
 * label. A changed value therefore reaches other classes only after they are recompiled. The
 * values span 2131361815 (ab_banner) to 2131362678 (wx_pay_sel).
 */
package app.res.ids;

/**
 * Being final, the class cannot be subclassed, and because every member is static, callers read
 * the values as ViewIds.name without creating an instance.
 */
public final class ViewIds {

    /**
     * Names are used exactly as written, including mixed case such as previewView and limitTime,
     * and callers must spell them the same way.
     */
    public static final int v_head_bg = 2131362640;
    /**
     * Values are not grouped by topic in this first block. Neighbouring lines can hold far-apart
     * numbers, so group_last (2131362137) sits between v_head_bg (2131362640) and rv_effect
     * (2131362413). Search by name rather than by position.
     */
    public static final int group_last = 2131362137;
    public static final int rv_effect = 2131362413;
    public static final int ln_tag = 2131362269;
    public static final int lock_txt = 2131362283;
    public static final int iv_interest_icon = 2131362205;
    public static final int tv_operation_text = 2131362588;
    public static final int iv_camera_effects = 2131362191;
    public static final int tv_test_duration = 2131362610;
    public static final int privilege = 2131362387;
    public static final int subscribe_bg = 2131362500;
    public static final int tv_scroll_content = 2131362602;
    public static final int vip_sub_view = 2131362659;
    public static final int iv_photo = 2131362215;
    public static final int rv_home = 2131362414;
    public static final int v_content = 2131362638;
    public static final int iv_result_head = 2131362221;
    public static final int capture = 2131361941;
    public static final int fl_splash_contain = 2131362119;
    /**
     * This name is spelled tv_confrim. Its value, 2131362565, lies just below tv_content
     * (2131362566), and the alphabetical order of the two names matches that numeric order.
     */
    public static final int tv_confrim = 2131362565;
    public static final int icon = 2131362153;
    public static final int auto_rv = 2131361906;
    public static final int tv_tag = 2131362606;
    public static final int insert_view = 2131362167;
    public static final int rv_liked = 2131362418;
    public static final int tv_interest_title = 2131362578;
    public static final int tv_video_scroll = 2131362622;
    public static final int iv_light = 2131362208;
    public static final int tv_vip_operation = 2131362625;
    /**
     * Names sharing a stem hold consecutive values: horn is 2131362148, horn_txt is 2131362149 and
     * horn_txt_layout (further down) is 2131362150, each one higher than the last.
     */
    public static final int horn = 2131362148;
    public static final int gallery = 2131362128;
    public static final int iv_image = 2131362204;
    public static final int tv_logo = 2131362584;
    public static final int ln_confirm = 2131362266;
    /**
     * cancel_button is 2131361940 and cancel (further down) is 2131361938, so the two are not
     * consecutive. No field in this class holds the value between them, 2131361939.
     */
    public static final int cancel_button = 2131361940;
    public static final int close = 2131361966;
    public static final int fl_operation = 2131362115;
    public static final int iv_arrow = 2131362187;
    public static final int item_elme = 2131362176;
    public static final int iv_logo = 2131362212;
    public static final int ll_feedback = 2131362251;
    public static final int magic_indicator = 2131362286;
    public static final int tv_saving_text = 2131362601;
    public static final int ln_camera = 2131362264;
    public static final int tool_bar = 2131362548;
    /**
     * Short names such as rg carry no more meaning here than their number, 2131362403.
     */
    public static final int rg = 2131362403;
    public static final int lock_icon = 2131362282;
    public static final int tv_order = 2131362589;
    public static final int pb_bar = 2131362369;
    public static final int rv_album = 2131362411;
    /**
     * tv_cur_progress (2131362568) sits one above tv_cur_percent (2131362567), which is declared
     * in the lower block.
     */
    public static final int tv_cur_progress = 2131362568;
    public static final int rb_effect = 2131362392;
    public static final int tv_order_des = 2131362590;
    public static final int ll_top = 2131362260;
    public static final int horn_txt = 2131362149;
    public static final int tv_remove_image = 2131362597;
    public static final int period_unit = 2131362374;
    public static final int previewView = 2131362383;
    /**
     * p_bar (2131362355) is lower than every pay_* value, such as pay_icon at 2131362365. This
     * matches name order, because the underscore character comes before the letter a.
     */
    public static final int p_bar = 2131362355;
    public static final int tv_banner_text = 2131362561;
    public static final int tx_user_id = 2131362629;
    public static final int rb_feature = 2131362393;
    public static final int iv_second = 2131362223;
    public static final int fl_feed_contain = 2131362114;
    public static final int rv_test_item = 2131362421;
    public static final int tv_make_now = 2131362585;
    public static final int icon_layout = 2131362155;
    public static final int tv_shop_name = 2131362603;
    public static final int et_question = 2131362040;
    public static final int iv_content = 2131362193;
    public static final int player_view = 2131362376;
    public static final int tv_video_fixed = 2131362621;
    public static final int first_week_tips = 2131362102;
    /**
     * The rv_home family is consecutive: rv_home is 2131362414, rv_home_func is 2131362415,
     * rv_home_interest is 2131362416 and rv_home_list is 2131362417.
     */
    public static final int rv_home_func = 2131362415;
    public static final int tv_dir_name = 2131362570;
    public static final int bg2 = 2131361919;
    public static final int guide = 2131362140;
    public static final int tv_get = 2131362575;
    public static final int loading_pb = 2131362277;
    public static final int banner = 2131361908;
    public static final int v_progress_line = 2131362643;
    public static final int horn_txt_layout = 2131362150;
    public static final int subscribe_group = 2131362501;
    public static final int rb_fuck = 2131362395;
    public static final int cl_root = 2131361961;
    public static final int tv_start_test = 2131362604;
    public static final int vip_icon = 2131362658;
    public static final int text = 2131362524;
    public static final int iv_fire = 2131362196;
    public static final int rl_video = 2131362407;
    public static final int diver = 2131362015;
    public static final int ln_wechat = 2131362270;
    public static final int item_didi = 2131362175;
    public static final int commodity_list = 2131361970;
    public static final int desc = 2131362001;
    public static final int ic_bg = 2131362152;
    public static final int tv_vip = 2131362623;
    public static final int iv_mine_head = 2131362214;
    public static final int iv_item_icon = 2131362206;
    public static final int ll_liked = 2131362254;
    /**
     * Each value is a plain int, so nothing here checks whether two names share a number. Any
     * lookup keyed on these values relies on whatever distinctness the literals themselves have.
     */
    public static final int cv_highlight = 2131361989;
    public static final int title = 2131362543;
    /**
     * The pay_* fields run from pay_icon (2131362365) through pay_more (2131362366) and
     * pay_platform (2131362367) to pay_way (2131362368), declared on lines scattered across both
     * blocks.
     */
    public static final int pay_more = 2131362366;
    public static final int tv_empty_tip = 2131362573;
    public static final int rv_record = 2131362420;
    public static final int tv_result_revealed = 2131362598;
    public static final int iv_free_ad = 2131362198;
    public static final int v_result_bottom = 2131362646;
    public static final int ll_root = 2131362259;
    public static final int sm_refresh = 2131362458;
    public static final int limitTime = 2131362241;
    public static final int fl_content = 2131362113;
    public static final int ll_camera_effects = 2131362250;
    public static final int tv_ad_money = 2131362560;
    public static final int commodity_layout = 2131361969;
    public static final int tv_pic_scroll = 2131362592;
    public static final int ab_banner = 2131361815;
    public static final int iv_vip = 2131362228;
    public static final int tv_category = 2131362564;
    public static final int blur = 2131361921;
    public static final int vp_video = 2131362663;
    public static final int item_meituan = 2131362179;
    public static final int iv_member = 2131362213;
    public static final int lottie_view = 2131362285;
    public static final int rv_works = 2131362423;
    public static final int scroll_explore = 2131362433;
    public static final int video_view = 2131362651;
    public static final int rv_video = 2131362422;
    public static final int iv_animated_video = 2131362186;
    public static final int iv_explore_icon = 2131362195;
    public static final int viewpager = 2131362657;
    public static final int bg = 2131361917;
    public static final int rv_cur = 2131362412;
    public static final int ln_pay = 2131362268;
    public static final int iv_result = 2131362220;
    public static final int nest_scroll = 2131362330;
    /**
     * wx_pay (2131362676), wx_pay_div (2131362677) and wx_pay_sel (2131362678, the last line of
     * the class) are three consecutive values at the top of the range.
     */
    public static final int wx_pay = 2131362676;
    public static final int iv_last = 2131362207;
    /**
     * lock_group (2131362281), lock_icon (2131362282) and lock_txt (2131362283) form another
     * consecutive run, declared in reverse order across the block.
     */
    public static final int lock_group = 2131362281;
    public static final int v_reference = 2131362644;
    public static final int tv_vip_desc = 2131362624;
    public static final int wx_pay_div = 2131362677;
    public static final int iv_add_image = 2131362183;
    public static final int rv_picture = 2131362419;
    public static final int fl_pay = 2131362116;
    public static final int card_root = 2131361942;
    public static final int tv_content = 2131362566;
    public static final int space = 2131362466;
    public static final int iv_first = 2131362197;
    public static final int vp_works = 2131362664;
    public static final int cancel = 2131361938;
    public static final int reward_video_button = 2131362402;
    public static final int iv_close = 2131362192;
    public static final int rv_home_interest = 2131362416;
    public static final int ln_chat = 2131362265;
    public static final int tv_test_last = 2131362613;
    public static final int tv_effect = 2131362572;
    public static final int app_bar = 2131361899;
    public static final int iv_bg = 2131362188;
    public static final int preview = 2131362382;
    public static final int cover = 2131361983;
    public static final int iv_video = 2131362227;
    public static final int bt_pay = 2131361929;
    public static final int container = 2131361975;
    public static final int bg1 = 2131361918;
    /**
     * ali_pay (2131361888), ali_pay_div (2131361889) and ali_pay_sel (2131361890) mirror the
     * wx_pay trio, but near the bottom of the range.
     */
    public static final int ali_pay_div = 2131361889;
    public static final int rv_home_list = 2131362417;
    public static final int iv_progress = 2131362218;
    public static final int space2 = 2131362467;
    /**
     * The tv_test_* names fill 2131362607 through 2131362614 without a gap: content, count,
     * cur_no, duration, intro, intro_title, last and title, in that order.
     */
    public static final int tv_test_content = 2131362607;
    public static final int iv_red = 2131362219;
    public static final int discount_view = 2131362014;
    public static final int tv_bar_explore = 2131362562;
    public static final int fl_reward_video = 2131362117;
    public static final int mine_status_bar = 2131362297;
    public static final int tv_is_sign = 2131362580;
    public static final int origin_price = 2131362352;
    public static final int ln_email = 2131362267;
    public static final int iv_goods_effect = 2131362201;
    public static final int gesture_view = 2131362129;
    public static final int iv_top = 2131362225;
    public static final int ll_user_agreement = 2131362261;
    public static final int tv_describe = 2131362569;
    public static final int tv_name = 2131362587;
    public static final int confirm = 2131361972;
    public static final int iv_list = 2131362210;
    public static final int rb_feedback = 2131362394;
    public static final int et_phone = 2131362039;
    public static final int status_bar = 2131362493;
    public static final int pay_platform = 2131362367;
    public static final int switch_camera = 2131362504;
    public static final int fl_ad_contain = 2131362111;
    public static final int fl_bg = 2131362112;
    public static final int et_order = 2131362038;
    public static final int tx_agreement = 2131362628;
    /**
     * ll_mine_second (2131362256) follows ll_mine_first (2131362255) by one, so first comes before
     * second both alphabetically and numerically.
     */
    public static final int ll_mine_second = 2131362256;
    public static final int cl_dialog_root = 2131361960;
    public static final int bt_draw_feed = 2131361927;
    public static final int iv_hd_quality = 2131362202;
    public static final int bt_feed = 2131361928;
    public static final int tv_func_name = 2131362574;
    public static final int next = 2131362334;
    public static final int iv_ali_pay_select = 2131362185;
    public static final int ll_vip = 2131362262;
    public static final int image = 2131362160;
    public static final int tv_interest_start_test = 2131362577;
    public static final int v_click = 2131362637;
    public static final int bt_splash = 2131361932;
    public static final int bt_screen = 2131361930;
    public static final int pay_way = 2131362368;
    public static final int coordinator_layout = 2131361981;
    public static final int v_place = 2131362642;
    public static final int iv_wx_pay_select = 2131362231;
    public static final int v_status_bar = 2131362647;
    public static final int ll_mine_first = 2131362255;
    public static final int ali_pay = 2131361888;
    public static final int content = 2131361977;

    /**
     * A second block starts here after a blank line. It has the same kind of declarations as the
     * first, and the blank line has no effect on compilation.
     */
    public static final int bar_picture = 2131361910;
    public static final int ali_pay_sel = 2131361890;
    /**
     * From bar_album down to the end, the declarations run in ascending alphabetical order, and
     * their values rise on every line, from 2131361909 to 2131362678. A name added here in its
     * alphabetical slot keeps this block easy to scan.
     */
    public static final int bar_album = 2131361909;
    public static final int bt_sign = 2131361931;
    public static final int bt_video = 2131361933;
    public static final int bt_withdrawal = 2131361934;
    public static final int confirm_button = 2131361973;
    public static final int fake_bar = 2131362094;
    public static final int fl_root = 2131362118;
    public static final int func_layout = 2131362127;
    public static final int iv_big_star = 2131362189;
    public static final int iv_btn = 2131362190;
    /**
     * iv_content_small (2131362194) is one above iv_content (2131362193) in the first block,
     * following the same stem-plus-suffix pattern.
     */
    public static final int iv_content_small = 2131362194;
    public static final int iv_func_icon = 2131362200;
    public static final int iv_icon = 2131362203;
    public static final int iv_like = 2131362209;
    public static final int iv_loading = 2131362211;
    public static final int iv_picture = 2131362216;
    public static final int iv_place_gif = 2131362217;
    public static final int iv_small_star = 2131362224;
    public static final int iv_used = 2131362226;
    public static final int iv_vip_bottom = 2131362229;
    public static final int iv_vip_head = 2131362230;
    public static final int ll_animated_video = 2131362249;
    public static final int ll_free_ad = 2131362252;
    public static final int ll_hd_quality = 2131362253;
    public static final int ll_privacy_agreement = 2131362257;
    public static final int ll_report = 2131362258;
    public static final int ll_work = 2131362263;
    public static final int loading = 2131362275;
    public static final int negative = 2131362329;
    public static final int pay_icon = 2131362365;
    public static final int pc_bar = 2131362370;
    public static final int price = 2131362384;
    /**
     * price (2131362384), price_in_unit (2131362385) and price_unit (2131362386) are consecutive,
     * and the longer names sort after the shorter one.
     */
    public static final int price_in_unit = 2131362385;
    public static final int price_unit = 2131362386;
    public static final int tag = 2131362506;
    public static final int tv_cancel_save = 2131362563;
    public static final int tv_cur_percent = 2131362567;
    public static final int tv_indicator_title = 2131362576;
    public static final int tv_interesting_title = 2131362579;
    public static final int tv_item_name = 2131362581;
    public static final int tv_known = 2131362582;
    public static final int tv_list_title = 2131362583;
    public static final int tv_mine = 2131362586;
    public static final int tv_phone = 2131362591;
    public static final int tv_save_now = 2131362599;
    public static final int tv_save_success = 2131362600;
    public static final int tv_submit = 2131362605;
    public static final int tv_test_count = 2131362608;
    public static final int tv_test_cur_no = 2131362609;
    public static final int tv_test_intro = 2131362611;
    public static final int tv_test_intro_title = 2131362612;
    public static final int tv_test_title = 2131362614;
    public static final int tv_title = 2131362615;
    /**
     * tv_today_count (2131362616), tv_today_money (2131362617) and tv_today_sign_money
     * (2131362618) are followed directly by tv_total_count (2131362619) and tv_total_money
     * (2131362620).
     */
    public static final int tv_today_count = 2131362616;
    public static final int tv_today_money = 2131362617;
    public static final int tv_today_sign_money = 2131362618;
    public static final int tv_total_count = 2131362619;
    public static final int tv_total_money = 2131362620;
    /**
     * tv_wechat is 2131362627, while tv_vip_operation in the first block is 2131362625. No field
     * holds 2131362626.
     */
    public static final int tv_wechat = 2131362627;
    public static final int v_banner_place = 2131362635;
    public static final int v_bg = 2131362636;
    public static final int v_divider = 2131362639;
    public static final int v_head_place = 2131362641;
    public static final int v_result_bg = 2131362645;
    public static final int v_video = 2131362648;
    /**
     * vp_explore (2131362662) lies just below vp_video (2131362663) and vp_works (2131362664),
     * both declared in the first block.
     */
    public static final int vp_explore = 2131362662;
    public static final int wx_pay_sel = 2131362678;

}
