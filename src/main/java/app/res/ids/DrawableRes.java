/*
 * Maps drawable names to fixed integer IDs, one public static final int per name, so other code
 * can read an ID by name instead of repeating the raw number. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it, and a changed number here
 * reaches those classes only after they are recompiled. The class has no other state and no
 * methods, so there is no call order to keep.
 */
package app.res.ids;

/**
 * Being final and holding only static members, it is used through its name, as in
 * DrawableRes.ic_download, and never needs an instance. Because the fields are constant
 * expressions, they can also serve as case labels in a switch, where two equal values would fail
 * to compile. Here each value is larger than the one above it, so no two names share an ID.
 */
public final class DrawableRes {
  /**
   * This is the first and smallest value, 2131230822. The bg_ fields below it rise by one per line
   * up to bg_personal_head at 2131230837.
   */
  public static final int bg_camera_ai_video = 2131230822;
  public static final int bg_explore_situational = 2131230823;
  public static final int bg_feedback_et = 2131230824;
  public static final int bg_fun_test_head_cover = 2131230825;
  public static final int bg_home_ancient_hanfu_70 = 2131230826;
  public static final int bg_home_explore_blue_125 = 2131230827;
  public static final int bg_home_explore_green_125 = 2131230828;
  public static final int bg_home_explore_pink_125 = 2131230829;
  public static final int bg_home_item_picture = 2131230830;
  public static final int bg_home_list = 2131230831;
  public static final int bg_home_picture = 2131230832;
  public static final int bg_member_in_front = 2131230833;
  public static final int bg_no_member_in_front = 2131230834;
  public static final int bg_no_personal_before_member = 2131230835;
  public static final int bg_personal_after_member = 2131230836;
  public static final int bg_personal_head = 2131230837;
  /**
   * The step from bg_personal_head's 2131230837 to 2131230839 shows the numbers are not always
   * consecutive, so code must never derive one ID by adding an offset to another field; refer to
   * each one by name.
   */
  public static final int bg_remove_image_dialog = 2131230839;
  public static final int bg_report_et = 2131230840;
  /**
   * btn_camera takes 2131230844, four above bg_report_et, and the gradient_ group below starts 119
   * higher, at 2131230963.
   */
  public static final int btn_camera = 2131230844;
  public static final int gradient_bg_purchase_confirm_dialog = 2131230963;
  public static final int gradient_bg_re_confirm_dialog = 2131230964;
  public static final int gradient_lock_common = 2131230965;
  public static final int gradient_lock_photo = 2131230966;
  /**
   * The ic_ fields follow the alphabetical order of their names, and their values climb with it,
   * from 2131230967 here to ic_wxpay's 2131231057.
   */
  public static final int ic_aging_time_machine = 2131230967;
  public static final int ic_ai_comic = 2131230968;
  public static final int ic_ai_convert = 2131230969;
  public static final int ic_ai_emotion = 2131230970;
  public static final int ic_ai_enhance = 2131230971;
  public static final int ic_ai_hair = 2131230972;
  public static final int ic_ai_old = 2131230973;
  public static final int ic_ai_pretty = 2131230974;
  public static final int ic_ai_young = 2131230975;
  public static final int ic_album_camera = 2131230976;
  public static final int ic_alipay = 2131230977;
  public static final int ic_arrow_left = 2131230978;
  public static final int ic_btn_next_page_black = 2131230979;
  public static final int ic_camera_photo_result_lock = 2131230980;
  /**
   * ic_close_gray is 2131230983, three above ic_camera_photo_result_lock's 2131230980, another
   * place where neighbouring fields are not one apart.
   */
  public static final int ic_close_gray = 2131230983;
  public static final int ic_close_line = 2131230984;
  public static final int ic_close_white = 2131230985;
  public static final int ic_details_page_add_entrance = 2131230986;
  public static final int ic_dialog_vip_success = 2131230987;
  public static final int ic_download = 2131230988;
  public static final int ic_explore_interest_blue = 2131230989;
  public static final int ic_explore_interest_green = 2131230990;
  public static final int ic_explore_interest_pink = 2131230991;
  public static final int ic_feedback_chat = 2131230992;
  public static final int ic_feedback_email = 2131230993;
  public static final int ic_feedback_pay = 2131230994;
  public static final int ic_feedback_wechat = 2131230995;
  public static final int ic_fire = 2131230996;
  public static final int ic_guide_click_make = 2131230997;
  public static final int ic_guide_select_template = 2131230998;
  public static final int ic_home_baby = 2131230999;
  public static final int ic_home_bg_picture = 2131231000;
  public static final int ic_home_card_member = 2131231001;
  public static final int ic_home_comic = 2131231002;
  public static final int ic_home_hair = 2131231003;
  public static final int ic_home_member_me = 2131231004;
  public static final int ic_home_member_pink = 2131231005;
  public static final int ic_home_portrait = 2131231006;
  public static final int ic_home_repair = 2131231007;
  public static final int ic_home_star = 2131231008;
  public static final int ic_horn = 2131231009;
  public static final int ic_interest = 2131231010;
  public static final int ic_limit_time_bg = 2131231013;
  /**
   * These two hold adjacent values, 2131231018 and 2131231019, but code choosing between them
   * should name both fields rather than add one to the first, since adjacency does not hold across
   * the class.
   */
  public static final int ic_pay_way_nor = 2131231018;
  public static final int ic_pay_way_sel = 2131231019;
  public static final int ic_personal_animation_video_black = 2131231020;
  public static final int ic_personal_camera_special_effects_black = 2131231021;
  public static final int ic_personal_feedback = 2131231022;
  public static final int ic_personal_high_definition_display_black = 2131231023;
  public static final int ic_personal_like = 2131231024;
  public static final int ic_personal_member_yellow = 2131231025;
  public static final int ic_personal_no_advertisement_black = 2131231026;
  public static final int ic_personal_privacy_agreement = 2131231027;
  public static final int ic_personal_report = 2131231028;
  public static final int ic_personal_user_agreement = 2131231029;
  public static final int ic_personal_works = 2131231030;
  public static final int ic_photo_take = 2131231031;
  public static final int ic_picture_add_tip = 2131231032;
  public static final int ic_return_gray_right = 2131231035;
  public static final int ic_video_play = 2131231038;
  public static final int ic_vip_center_confirm_logo = 2131231039;
  public static final int ic_vip_discount = 2131231040;
  public static final int ic_vip_limit_animated_video = 2131231041;
  public static final int ic_vip_limit_bg_light = 2131231042;
  public static final int ic_vip_limit_effects = 2131231043;
  public static final int ic_vip_limit_free_ad = 2131231044;
  public static final int ic_vip_limit_hd_quality = 2131231045;
  public static final int ic_wechat_card = 2131231046;
  public static final int ic_welfare_bg = 2131231047;
  public static final int ic_welfare_didi = 2131231048;
  public static final int ic_welfare_elme = 2131231049;
  public static final int ic_welfare_logo_didi = 2131231050;
  public static final int ic_welfare_logo_elme = 2131231051;
  public static final int ic_welfare_logo_meituan = 2131231052;
  public static final int ic_welfare_meituan = 2131231053;
  public static final int ic_welfare_red_didi = 2131231054;
  public static final int ic_welfare_red_elme = 2131231055;
  public static final int ic_welfare_red_meituan = 2131231056;
  public static final int ic_wxpay = 2131231057;
  /**
   * icon_video_like sorts after ic_wxpay by name, and its value, 2131231136, is 79 above
   * ic_wxpay's 2131231057.
   */
  public static final int icon_video_like = 2131231136;
  public static final int image_loading_big_star = 2131231137;
  public static final int image_loading_small_star = 2131231138;
  public static final int img_empty_state = 2131231139;
  public static final int img_explore_answer_area = 2131231140;
  /**
   * The seven cover fields run consecutively from 2131231141 to 2131231147. To pick one by a
   * number from 1 to 7, index an array of these constants, because the next field,
   * img_novice_guidance_arrow_down, jumps to 2131231149.
   */
  public static final int img_explore_test_cover_01 = 2131231141;
  public static final int img_explore_test_cover_02 = 2131231142;
  public static final int img_explore_test_cover_03 = 2131231143;
  public static final int img_explore_test_cover_04 = 2131231144;
  public static final int img_explore_test_cover_05 = 2131231145;
  public static final int img_explore_test_cover_06 = 2131231146;
  public static final int img_explore_test_cover_07 = 2131231147;
  public static final int img_novice_guidance_arrow_down = 2131231149;
  public static final int img_novice_guidance_arrow_up = 2131231150;
  public static final int img_vip_privilege = 2131231151;
  /**
   * The picture_ fields form one run from 2131231182 to 2131231190. picture_bg_camera_ai_video is
   * a separate constant whose value differs from that of bg_camera_ai_video above.
   */
  public static final int picture_bg_camera_ai_video = 2131231182;
  public static final int picture_bg_irregular_bottom = 2131231183;
  public static final int picture_btn_capture = 2131231184;
  public static final int picture_btn_go_camera = 2131231185;
  public static final int picture_ic_camera_photo = 2131231186;
  public static final int picture_ic_camera_switch = 2131231187;
  public static final int picture_ic_return = 2131231188;
  public static final int picture_img_func_portrait_guide = 2131231189;
  public static final int picture_shape_bg_mask = 2131231190;
  public static final int ps_ic_video = 2131231192;
  public static final int select_radio = 2131231194;
  /**
   * selector_bottom_vision_web, at 2131231272, lies 78 above select_radio's 2131231194.
   */
  public static final int selector_bottom_vision_web = 2131231272;
  public static final int shape_bg_common_dialog = 2131231281;
  public static final int shape_bg_privilege_gradient = 2131231282;
  public static final int shape_bg_purchase_loading = 2131231283;
  public static final int shape_bg_shadow_effect = 2131231284;
  public static final int shape_bg_vip_subscribe_gradient = 2131231285;
  public static final int shape_bg_vip_subscribe_nor = 2131231286;
  public static final int shape_bg_vip_subscribe_sel = 2131231287;
  public static final int shape_bg_vip_subscribe_tag_nor = 2131231288;
  public static final int shape_bg_vip_subscribe_tag_sel = 2131231289;
  public static final int shape_bg_vip_subscribe_top_corner = 2131231290;
  public static final int shape_confirm_btn = 2131231293;
  public static final int shape_cover_image_sel = 2131231294;
  public static final int shape_explore_interest_result = 2131231295;
  public static final int shape_explore_interest_test_loading = 2131231296;
  public static final int shape_home_interest_30 = 2131231297;
  public static final int shape_home_interest_8 = 2131231298;
  public static final int shape_home_white_20 = 2131231299;
  public static final int shape_mine_white_12 = 2131231300;
  public static final int shape_mine_white_16 = 2131231301;
  public static final int shape_pic_cancel_btn_large = 2131231302;
  public static final int shape_pic_confirm_btn = 2131231303;
  public static final int shape_pic_confirm_btn_large = 2131231304;
  public static final int shape_pic_reward_btn_large = 2131231305;
  public static final int shape_save_progress_bg = 2131231306;
  public static final int shape_video_bottom_cover = 2131231314;
  public static final int shape_video_latest = 2131231315;
  public static final int shape_video_loading = 2131231316;
  /**
   * The four privilege shapes are consecutive, 2131231317 through 2131231320, and their digit
   * suffixes follow the order of the values.
   */
  public static final int shape_vip_bg_privilege_1 = 2131231317;
  public static final int shape_vip_bg_privilege_2 = 2131231318;
  public static final int shape_vip_bg_privilege_3 = 2131231319;
  public static final int shape_vip_bg_privilege_4 = 2131231320;
  public static final int shape_vip_bg_subscribe = 2131231321;
  public static final int shape_welfare_big = 2131231322;
  public static final int shape_welfare_get = 2131231323;
  public static final int shape_welfare_small = 2131231324;
  /**
   * This is the last and largest value, 2131231325, so every field in the class falls between
   * 2131230822 and 2131231325.
   */
  public static final int shape_works_head_gradient = 2131231325;
}
