/*
 * Declares static int constants, one per named string resource. Most get their value inline as
 * compile-time constants. Seven are blank finals assigned in the static block at class
 * initialization instead, so other classes read them at run time rather than inlining them. Their
 * values cannot serve as switch case labels or annotation arguments.
 */
package app.res2;

public final class StringRes
{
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
    public static final int androidx_startup = 2131886114;
    public static final int api = 2131886115;
    public static final int appbar_scrolling_view_behavior = 2131886117;
    public static final int bottom_sheet_behavior = 2131886118;
    public static final int brvah_load_complete = 2131886119;
    public static final int brvah_load_end = 2131886120;
    public static final int brvah_load_failed = 2131886121;
    public static final int brvah_loading = 2131886122;
    /**
     * A blank final: its value 2131886116, set in the static block, falls between api (2131886115)
     * and appbar_scrolling_view_behavior (2131886117).
     */
    public static final int app_name;
    public static final int character_counter_content_description = 2131886124;
    public static final int character_counter_overflowed_content_description = 2131886125;
    public static final int character_counter_pattern = 2131886126;
    public static final int chip_text = 2131886127;
    public static final int clear_text_end_icon_content_description = 2131886129;
    public static final int error_icon_content_description = 2131886149;
    public static final int exposed_dropdown_menu_content_description = 2131886217;
    public static final int fab_transformation_scrim_behavior = 2131886218;
    public static final int fab_transformation_sheet_behavior = 2131886219;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886235;
    public static final int icon_content_description = 2131886245;
    public static final int item_view_role_description = 2131886246;
    public static final int material_slider_range_end = 2131886247;
    public static final int material_slider_range_start = 2131886248;
    public static final int mtrl_badge_numberless_content_description = 2131886273;
    public static final int mtrl_chip_close_icon_content_description = 2131886274;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886275;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886276;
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
    public static final int password_toggle_content_description = 2131886308;
    public static final int path_password_eye = 2131886309;
    public static final int path_password_eye_mask_strike_through = 2131886310;
    public static final int path_password_eye_mask_visible = 2131886311;
    public static final int path_password_strike_through = 2131886312;
    public static final int search_menu_title = 2131886332;
    public static final int splash_agree_and_enter = 2131886333;
    public static final int splash_counting_steps = 2131886334;
    public static final int splash_disagree = 2131886336;
    public static final int splash_ji = 2131886337;
    /**
     * A blank final like the next one; both get consecutive values, 2131886338 and 2131886339, in
     * the static block.
     */
    public static final int splash_privacy_operation_fail;
    public static final int splash_privacy_policy;
    /**
     * An inline constant, so its value is copied into any class that reads it when that class is
     * compiled.
     */
    public static final int splash_read_and_agree = 2131886340;
    /**
     * A blank final; this and the next two receive 2131886341 to 2131886343 in the static block,
     * filling the run between 2131886340 and 2131886344.
     */
    public static final int splash_user_need_agree;
    public static final int splash_user_registration_protocol;
    public static final int splash_user_select_agree;
    public static final int splash_warm_reminder = 2131886344;
    /**
     * A blank final set to 2131886345 in the static block, directly before srl_component_falsify
     * at 2131886346.
     */
    public static final int splash_welcome;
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
    public static final int status_bar_notification_info_overflow = 2131886363;
    public static final int view_status_error = 2131886440;
    public static final int view_status_no_data = 2131886441;
    public static final int view_status_retry = 2131886442;

    static {
        // Each of the seven blank finals above must be assigned exactly once here, or the class
        // does not compile.
        app_name = 2131886116;
        splash_privacy_operation_fail = 2131886338;
        splash_privacy_policy = 2131886339;
        splash_user_need_agree = 2131886341;
        splash_user_registration_protocol = 2131886342;
        splash_user_select_agree = 2131886343;
        splash_welcome = 2131886345;
    }
}
