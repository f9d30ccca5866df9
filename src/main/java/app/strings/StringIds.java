/*
 * Holds only static final int constants, so the class carries no instance state and each value is
 * read as StringIds.name. The values rise strictly in declaration order, which is also the
 * alphabetical order of the names, and no two are equal, but some name groups are separated by
 * gaps. Each value is a compile-time constant, so Java copies it into every class that reads it,
 * and a changed number reaches that class only after it is recompiled.
 */
package app.strings;

import android.annotation.SuppressLint;

/**
 * 字符Id
 */
@SuppressLint("unused")
public final class StringIds
{
	/**
	 * The abc_ names take 27 consecutive values, 2131886081 through 2131886107, one step apart in
	 * declaration order.
	 */
	public static final int abc_action_bar_home_description = 2131886081;

	public static final int abc_action_bar_up_description = 2131886082;

	public static final int abc_action_menu_overflow_description = 2131886083;

	public static final int abc_action_mode_done = 2131886084;

	public static final int abc_activity_chooser_view_see_all = 2131886085;

	public static final int abc_activitychooserview_choose_application = 2131886086;

	public static final int abc_capital_off = 2131886087;

	public static final int abc_capital_on = 2131886088;

	public static final int abc_menu_alt_shortcut_label = 2131886089;

	public static final int abc_menu_ctrl_shortcut_label = 2131886090;

	public static final int abc_menu_delete_shortcut_label = 2131886091;

	public static final int abc_menu_enter_shortcut_label = 2131886092;

	public static final int abc_menu_function_shortcut_label = 2131886093;

	public static final int abc_menu_meta_shortcut_label = 2131886094;

	public static final int abc_menu_shift_shortcut_label = 2131886095;

	public static final int abc_menu_space_shortcut_label = 2131886096;

	public static final int abc_menu_sym_shortcut_label = 2131886097;

	public static final int abc_prepend_shortcut_label = 2131886098;

	public static final int abc_search_hint = 2131886099;

	public static final int abc_searchview_description_clear = 2131886100;

	public static final int abc_searchview_description_query = 2131886101;

	public static final int abc_searchview_description_search = 2131886102;

	public static final int abc_searchview_description_submit = 2131886103;

	public static final int abc_searchview_description_voice = 2131886104;

	public static final int abc_shareactionprovider_share_with = 2131886105;

	public static final int abc_shareactionprovider_share_with_application = 2131886106;

	public static final int abc_toolbar_collapse_description = 2131886107;

	/**
	 * The abc_ run ends at 2131886107 and this value is 2131886114, so numbers are not contiguous
	 * across name groups and a value can't be worked out by counting the constants above it.
	 */
	public static final int androidx_startup = 2131886114;

	/**
	 * api sits one above androidx_startup, but the next constant jumps by two to 2131886117, which
	 * leaves 2131886116 unused in this class.
	 */
	public static final int api = 2131886115;

	public static final int appbar_scrolling_view_behavior = 2131886117;

	public static final int bottom_sheet_behavior = 2131886118;

	/**
	 * The four brvah_ values, 2131886119 to 2131886122, are contiguous, and their order follows
	 * the alphabetical order of the suffixes complete, end, failed and loading.
	 */
	public static final int brvah_load_complete = 2131886119;

	public static final int brvah_load_end = 2131886120;

	public static final int brvah_load_failed = 2131886121;

	public static final int brvah_loading = 2131886122;

	/**
	 * The character_counter_ values start at 2131886124, which skips 2131886123 after
	 * brvah_loading.
	 */
	public static final int character_counter_content_description = 2131886124;

	public static final int character_counter_overflowed_content_description = 2131886125;

	public static final int character_counter_pattern = 2131886126;

	public static final int chip_text = 2131886127;

	public static final int clear_text_end_icon_content_description = 2131886129;

	/**
	 * error_icon_content_description at 2131886149 is 20 above
	 * clear_text_end_icon_content_description at 2131886129, and the next constant jumps again to
	 * 2131886217.
	 */
	public static final int error_icon_content_description = 2131886149;

	public static final int exposed_dropdown_menu_content_description = 2131886217;

	public static final int fab_transformation_scrim_behavior = 2131886218;

	public static final int fab_transformation_sheet_behavior = 2131886219;

	/**
	 * This value is 16 above fab_transformation_sheet_behavior (2131886235 minus 2131886219),
	 * another gap that leaves those numbers free here.
	 */
	public static final int hide_bottom_view_on_scroll_behavior = 2131886235;

	public static final int icon_content_description = 2131886245;

	public static final int item_view_role_description = 2131886246;

	public static final int material_slider_range_end = 2131886247;

	public static final int material_slider_range_start = 2131886248;

	/**
	 * The mtrl_ group starts 25 above material_slider_range_start (2131886273 against 2131886248),
	 * then runs without gaps through 35 constants to 2131886307.
	 */
	public static final int mtrl_badge_numberless_content_description = 2131886273;

	public static final int mtrl_chip_close_icon_content_description = 2131886274;

	public static final int mtrl_exceed_max_badge_number_content_description = 2131886275;

	public static final int mtrl_exceed_max_badge_number_suffix = 2131886276;

	/**
	 * Within the mtrl_picker_ names each value is one above the last. To insert a name here and
	 * keep both orders, every later constant in the run would need a new number, and callers
	 * compiled against the old numbers would keep them until rebuilt.
	 */
	public static final int mtrl_picker_a11y_next_month = 2131886277;

	public static final int mtrl_picker_a11y_prev_month = 2131886278;

	public static final int mtrl_picker_announce_current_selection = 2131886279;

	public static final int mtrl_picker_cancel = 2131886280;

	public static final int mtrl_picker_confirm = 2131886281;

	public static final int mtrl_picker_date_header_selected = 2131886282;

	public static final int mtrl_picker_date_header_title = 2131886283;

	public static final int mtrl_picker_date_header_unselected = 2131886284;

	public static final int mtrl_picker_day_of_week_column_header = 2131886285;

	public static final int mtrl_picker_invalid_format = 2131886286;

	public static final int mtrl_picker_invalid_format_example = 2131886287;

	public static final int mtrl_picker_invalid_format_use = 2131886288;

	public static final int mtrl_picker_invalid_range = 2131886289;

	public static final int mtrl_picker_navigate_to_year_description = 2131886290;

	public static final int mtrl_picker_out_of_range = 2131886291;

	public static final int mtrl_picker_range_header_only_end_selected = 2131886292;

	public static final int mtrl_picker_range_header_only_start_selected = 2131886293;

	public static final int mtrl_picker_range_header_selected = 2131886294;

	public static final int mtrl_picker_range_header_title = 2131886295;

	public static final int mtrl_picker_range_header_unselected = 2131886296;

	public static final int mtrl_picker_save = 2131886297;

	public static final int mtrl_picker_text_input_date_hint = 2131886298;

	public static final int mtrl_picker_text_input_date_range_end_hint = 2131886299;

	public static final int mtrl_picker_text_input_date_range_start_hint = 2131886300;

	public static final int mtrl_picker_text_input_day_abbr = 2131886301;

	public static final int mtrl_picker_text_input_month_abbr = 2131886302;

	public static final int mtrl_picker_text_input_year_abbr = 2131886303;

	public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886304;

	public static final int mtrl_picker_toggle_to_day_selection = 2131886305;

	public static final int mtrl_picker_toggle_to_text_input_mode = 2131886306;

	public static final int mtrl_picker_toggle_to_year_selection = 2131886307;

	/**
	 * This value continues straight on from the mtrl_ run at 2131886308, and the four path_
	 * constants follow at 2131886309 to 2131886312.
	 */
	public static final int password_toggle_content_description = 2131886308;

	public static final int path_password_eye = 2131886309;

	public static final int path_password_eye_mask_strike_through = 2131886310;

	public static final int path_password_eye_mask_visible = 2131886311;

	public static final int path_password_strike_through = 2131886312;

	/**
	 * search_menu_title jumps 20 past path_password_strike_through, from 2131886312 to 2131886332.
	 */
	public static final int search_menu_title = 2131886332;

	/**
	 * The srl_ names take 17 consecutive values, 2131886346 to 2131886362, with the footer entries
	 * before the header entries as in alphabetical order.
	 */
	public static final int srl_component_falsify = 2131886346;

	public static final int srl_content_empty = 2131886347;

	public static final int srl_footer_failed = 2131886348;

	public static final int srl_footer_finish = 2131886349;

	public static final int srl_footer_loading = 2131886350;

	public static final int srl_footer_nothing = 2131886351;

	public static final int srl_footer_pulling = 2131886352;

	public static final int srl_footer_refreshing = 2131886353;

	public static final int srl_footer_release = 2131886354;

	public static final int srl_header_failed = 2131886355;

	public static final int srl_header_finish = 2131886356;

	public static final int srl_header_loading = 2131886357;

	public static final int srl_header_pulling = 2131886358;

	public static final int srl_header_refreshing = 2131886359;

	public static final int srl_header_release = 2131886360;

	public static final int srl_header_secondary = 2131886361;

	public static final int srl_header_update = 2131886362;

	/**
	 * At 2131886363 this is the last value before the tab_ names, which begin one higher at
	 * 2131886364.
	 */
	public static final int status_bar_notification_info_overflow = 2131886363;

	/**
	 * TAB闹铃-文案
	 */
	public static final int tab_big_font_alarm = 2131886364;

	/**
	 * tab_big_font_mine sorts between the alarm and zoom entries, so its 2131886365 lies exactly
	 * between their 2131886364 and 2131886366.
	 */
	public static final int tab_big_font_mine = 2131886365;

	/**
	 * TAB大字体-文案
	 */
	public static final int tab_big_font_zoom = 2131886366;

	/**
	 * 工具箱-文案
	 */
	public static final int tab_box_tools = 2131886367;

	/**
	 * TAB日历首页-文案
	 */
	public static final int tab_calendar_home = 2131886368;

	/**
	 * 我的-文案
	 */
	public static final int tab_calendar_mine = 2131886369;

	/**
	 * TAB日历计划-文案
	 */
	public static final int tab_calendar_plan = 2131886370;

	/**
	 * 电池-文案
	 */
	public static final int tab_charge_battery = 2131886371;

	/**
	 * 设备信息-APP-文案
	 */
	public static final int tab_device_app = 2131886372;

	/**
	 * 设备信息-CAMERA-文案
	 */
	public static final int tab_device_camera = 2131886373;

	/**
	 * 设备信息-CPU-文案
	 */
	public static final int tab_device_cpu = 2131886374;

	/**
	 * 设备信息-DASHBOARD-文案
	 */
	public static final int tab_device_dashboard = 2131886375;

	/**
	 * 设备信息-EQUIPMENT-文案
	 */
	public static final int tab_device_equipment = 2131886376;

	/**
	 * 设备信息-LOCATION-文案
	 */
	public static final int tab_device_location = 2131886377;

	/**
	 * 设备信息-PARAMETER-文案
	 */
	public static final int tab_device_parameter = 2131886378;

	/**
	 * 设备信息-SCREEN-文案
	 */
	public static final int tab_device_screen = 2131886379;

	/**
	 * 设备信息-SENSOR-文案
	 */
	public static final int tab_device_sensor = 2131886380;

	/**
	 * 设备信息-SYSTEM-文案
	 */
	public static final int tab_device_system = 2131886381;

	/**
	 * 设备信息-TEMP-文案
	 */
	public static final int tab_device_temp = 2131886382;

	/**
	 * 鱼百科-文案
	 */
	public static final int tab_fish_baike = 2131886383;

	/**
	 * Several tab_..._mine names exist, including three that carry the same existing comment, yet
	 * each has its own number, so the suffix alone never picks out a value.
	 */
	public static final int tab_fish_mine = 2131886384;

	public static final int tab_fish_weather = 2131886385;

	/**
	 * 健康-文案
	 */
	public static final int tab_healthy = 2131886386;

	/**
	 * 人像-文案
	 */
	public static final int tab_image_avatar = 2131886387;

	/**
	 * tab_know_tip is one above tab_image_avatar. The tab_ values stay contiguous from 2131886364
	 * through 2131886407.
	 */
	public static final int tab_know_tip = 2131886388;

	/**
	 * 我的-文案
	 */
	public static final int tab_mine = 2131886389;

	/**
	 * 计划待办-文案
	 */
	public static final int tab_plan_todo = 2131886390;

	/**
	 * tab_power, tab_power_ring and tab_power_save take 2131886391 to 2131886393, and the shortest
	 * name sorts first, so it holds the smallest number.
	 */
	public static final int tab_power = 2131886391;

	/**
	 * 电量圈-文案
	 */
	public static final int tab_power_ring = 2131886392;

	public static final int tab_power_save = 2131886393;

	public static final int tab_run_b_home = 2131886394;

	public static final int tab_run_b_mine = 2131886395;

	/**
	 * 运动数据-文案
	 */
	public static final int tab_run_data = 2131886396;

	/**
	 * 运动饮食-文案
	 */
	public static final int tab_run_diet = 2131886397;

	/**
	 * 运动健康-文案
	 */
	public static final int tab_run_healthy = 2131886398;

	public static final int tab_run_mine = 2131886399;

	/**
	 * 运动首页-文案
	 */
	public static final int tab_run_sport = 2131886400;

	/**
	 * 运动工具-文案
	 */
	public static final int tab_run_sport_tools = 2131886401;

	/**
	 * 运动天气-文案
	 */
	public static final int tab_run_wather = 2131886402;

	/**
	 * TAB扫描文本-文案
	 */
	public static final int tab_scan_text = 2131886403;

	/**
	 * The four tab_tq_ entries close the contiguous tab_ run at 2131886407.
	 */
	public static final int tab_tq_air = 2131886404;

	public static final int tab_tq_calendar = 2131886405;

	public static final int tab_tq_forecast = 2131886406;

	public static final int tab_tq_setting = 2131886407;

	/**
	 * This value skips 2131886408, so the tab_ values are not all contiguous. The tab_vision_
	 * group then runs from 2131886409 to 2131886413.
	 */
	public static final int tab_vision_explore = 2131886409;

	/**
	 * TAB首页-文案
	 */
	public static final int tab_vision_home = 2131886410;

	/**
	 * 我的-文案
	 */
	public static final int tab_vision_mine = 2131886411;

	/**
	 * 影像-文案
	 */
	public static final int tab_vision_photo = 2131886412;

	/**
	 * After this entry the numbers skip 2131886414 and 2131886415, and the tab_wifi_ entries
	 * resume at 2131886416.
	 */
	public static final int tab_vision_video = 2131886413;

	/**
	 * 无线测试-文案
	 */
	public static final int tab_wifi_check = 2131886416;

	/**
	 * 无线连接-文案
	 */
	public static final int tab_wifi_connect = 2131886417;

	/**
	 * 数据流量-文案
	 */
	public static final int tab_wifi_data_usage = 2131886418;

	/**
	 * A gap of 21 separates this value from the view_status_ entries, which hold the three highest
	 * values, 2131886440 to 2131886442.
	 */
	public static final int tab_wifi_mine = 2131886419;

	/**
	 * 视图状态-错误
	 */
	public static final int view_status_error = 2131886440;

	/**
	 * 视图状态-无数据
	 */
	public static final int view_status_no_data = 2131886441;

	/**
	 * 视图状态-重试
	 */
	public static final int view_status_retry = 2131886442;
}
