/*
 * Holds integer ids for drawable resources as public static final int fields, one per name, and
 * defines no methods, so callers read the fields directly, for example DrawableIds.tab_mine_sel.
 * Fields are declared in alphabetical order of their names, and the values rise in that same
 * order, though not always by one. Most fields have a literal initializer, which makes them
 * compile-time constants that javac copies into every class that reads them. The 42
 * selector_bottom fields declared without an initializer are blank finals, and they get their
 * values only when the static block runs during class initialization.
 */
package app.strings;

/**
 * drawable 资源 Id
 */
public final class DrawableIds {

    /**
     * Values climb by exactly one through the abc_ group, from 2131230727 here to 2131230805 at
     * abc_vector_test, which is 79 fields. Because this is a constant variable, javac inlines
     * 2131230727 at each place it is used, so changing it here does not affect another class until
     * that class is recompiled.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_voice_search_api_material = 2131230760;

    public static final int abc_item_background_holo_dark = 2131230761;

    public static final int abc_item_background_holo_light = 2131230762;

    public static final int abc_list_divider_material = 2131230763;

    public static final int abc_list_divider_mtrl_alpha = 2131230764;

    public static final int abc_list_focused_holo = 2131230765;

    public static final int abc_list_longpressed_holo = 2131230766;

    public static final int abc_list_pressed_holo_dark = 2131230767;

    public static final int abc_list_pressed_holo_light = 2131230768;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;

    public static final int abc_list_selector_background_transition_holo_light = 2131230770;

    public static final int abc_list_selector_disabled_holo_dark = 2131230771;

    public static final int abc_list_selector_disabled_holo_light = 2131230772;

    public static final int abc_list_selector_holo_dark = 2131230773;

    public static final int abc_list_selector_holo_light = 2131230774;

    /**
     * The hardkey and popup names keep their place by spelling, so 2131230775 sits between
     * abc_list_selector_holo_light at 2131230774 and abc_popup_background_mtrl_mult at 2131230776.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;

    public static final int abc_popup_background_mtrl_mult = 2131230776;

    public static final int abc_ratingbar_indicator_material = 2131230777;

    public static final int abc_ratingbar_material = 2131230778;

    public static final int abc_ratingbar_small_material = 2131230779;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;

    public static final int abc_seekbar_thumb_material = 2131230785;

    public static final int abc_seekbar_tick_mark_material = 2131230786;

    public static final int abc_seekbar_track_material = 2131230787;

    public static final int abc_spinner_mtrl_am_alpha = 2131230788;

    public static final int abc_spinner_textfield_background_material = 2131230789;

    public static final int abc_star_black_48dp = 2131230790;

    public static final int abc_star_half_black_48dp = 2131230791;

    public static final int abc_switch_thumb_material = 2131230792;

    public static final int abc_switch_track_mtrl_alpha = 2131230793;

    public static final int abc_tab_indicator_material = 2131230794;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

    public static final int abc_text_cursor_material = 2131230796;

    public static final int abc_text_select_handle_left_mtrl = 2131230797;

    public static final int abc_text_select_handle_middle_mtrl = 2131230798;

    public static final int abc_text_select_handle_right_mtrl = 2131230799;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;

    public static final int abc_textfield_default_mtrl_alpha = 2131230801;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_material = 2131230804;

    public static final int abc_vector_test = 2131230805;

    /**
     * Numbering jumps here from 2131230805 to 2131230818, so neighbouring fields can differ by
     * more than one, and no id can be worked out by adding an offset to another field.
     */
    public static final int avd_hide_password = 2131230818;

    public static final int avd_show_password = 2131230819;

    public static final int bg_btn_boradless = 2131230820;

    public static final int bg_btn_round = 2131230821;

    /**
     * There is another jump here, from bg_btn_round at 2131230821 to 2131230842, and the brvah_
     * names are used as they stand.
     */
    public static final int brvah_sample_footer_loading = 2131230842;

    public static final int brvah_sample_footer_loading_progress = 2131230843;

    /**
     * The btn_ checkbox and radio fields run from 2131230845 to 2131230852, one apart, in the
     * order that alphabetical sorting gives to the checked, unchecked, off and on names.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230845;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230846;

    public static final int btn_checkbox_unchecked_mtrl = 2131230847;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230848;

    public static final int btn_radio_off_mtrl = 2131230849;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230850;

    public static final int btn_radio_on_mtrl = 2131230851;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230852;

    /**
     * The design_ group starts at 2131230872, twenty above btn_radio_on_to_off_mtrl_animation at
     * 2131230852.
     */
    public static final int design_bottom_navigation_item_background = 2131230872;

    public static final int design_fab_background = 2131230873;

    public static final int design_ic_visibility = 2131230874;

    public static final int design_ic_visibility_off = 2131230875;

    public static final int design_password_eye = 2131230876;

    public static final int design_snackbar_background = 2131230877;

    /**
     * From di_bitmap_home_top_bg at 2131230878, the next field, ic_mtrl_checked_circle, jumps to
     * 2131231014, a gap of 136.
     */
    public static final int di_bitmap_home_top_bg = 2131230878;

    public static final int ic_mtrl_checked_circle = 2131231014;

    public static final int ic_mtrl_chip_checked_black = 2131231015;

    public static final int ic_mtrl_chip_checked_circle = 2131231016;

    public static final int ic_mtrl_chip_close_circle = 2131231017;

    /**
     * ic_tab_record and ic_tab_record_not take 2131231036 and 2131231037; the shorter name sorts
     * first because it is a prefix of the longer one.
     */
    public static final int ic_tab_record = 2131231036;

    public static final int ic_tab_record_not = 2131231037;

    /**
     * In the icon_bottom_ group, each _nor name and its matching _sel name hold adjacent values
     * with the _nor one lower, for example 2131231058 and 2131231059. This holds because "nor"
     * sorts before "sel" and no other name in this group falls between the two.
     */
    public static final int icon_bottom_bz_nor = 2131231058;

    public static final int icon_bottom_bz_sel = 2131231059;

    public static final int icon_bottom_calendar_nor = 2131231060;

    public static final int icon_bottom_calendar_sel = 2131231061;

    public static final int icon_bottom_camera_nor = 2131231062;

    public static final int icon_bottom_camera_sel = 2131231063;

    public static final int icon_bottom_camerax_nor = 2131231064;

    public static final int icon_bottom_camerax_sel = 2131231065;

    public static final int icon_bottom_charge_nor = 2131231066;

    public static final int icon_bottom_charge_sel = 2131231067;

    /**
     * Names that share a longer stem still sort by their next word, so chop_mine at 2131231068
     * comes before chop_order at 2131231070.
     */
    public static final int icon_bottom_chop_mine_nor = 2131231068;

    public static final int icon_bottom_chop_mine_sel = 2131231069;

    public static final int icon_bottom_chop_order_nor = 2131231070;

    public static final int icon_bottom_chop_order_sel = 2131231071;

    public static final int icon_bottom_clean_nor = 2131231072;

    public static final int icon_bottom_clean_sel = 2131231073;

    public static final int icon_bottom_daylook_home_nor = 2131231074;

    public static final int icon_bottom_daylook_home_sel = 2131231075;

    public static final int icon_bottom_daylook_mine_nor = 2131231076;

    public static final int icon_bottom_daylook_mine_sel = 2131231077;

    public static final int icon_bottom_ddl_video_nor = 2131231078;

    public static final int icon_bottom_ddl_video_sel = 2131231079;

    public static final int icon_bottom_eat_menu_nor = 2131231080;

    public static final int icon_bottom_eat_menu_sel = 2131231081;

    public static final int icon_bottom_electricity_nor = 2131231082;

    public static final int icon_bottom_electricity_sel = 2131231083;

    public static final int icon_bottom_font_nor = 2131231084;

    public static final int icon_bottom_font_sel = 2131231085;

    public static final int icon_bottom_healthy_nor = 2131231086;

    public static final int icon_bottom_healthy_sel = 2131231087;

    public static final int icon_bottom_heat_quantity_nor = 2131231088;

    public static final int icon_bottom_heat_quantity_sel = 2131231089;

    public static final int icon_bottom_knowledge_nor = 2131231090;

    public static final int icon_bottom_knowledge_sel = 2131231091;

    public static final int icon_bottom_magnifier_nor = 2131231092;

    public static final int icon_bottom_magnifier_sel = 2131231093;

    public static final int icon_bottom_mine_nor = 2131231094;

    public static final int icon_bottom_mine_sel = 2131231095;

    public static final int icon_bottom_money_nor = 2131231096;

    public static final int icon_bottom_money_sel = 2131231097;

    public static final int icon_bottom_news_nor = 2131231098;

    public static final int icon_bottom_news_sel = 2131231099;

    public static final int icon_bottom_phrase_nor = 2131231100;

    public static final int icon_bottom_phrase_sel = 2131231101;

    public static final int icon_bottom_picker_nor = 2131231102;

    public static final int icon_bottom_picker_sel = 2131231103;

    public static final int icon_bottom_portrait_nor = 2131231104;

    public static final int icon_bottom_portrait_sel = 2131231105;

    public static final int icon_bottom_puzzle_nor = 2131231106;

    public static final int icon_bottom_puzzle_sel = 2131231107;

    public static final int icon_bottom_ring_nor = 2131231108;

    public static final int icon_bottom_ring_sel = 2131231109;

    /**
     * In the run_ family, audit_mine takes 2131231110 and water_sel takes 2131231123, with diet,
     * healthy, mine, sport and sport_tools filling the values between them in name order.
     */
    public static final int icon_bottom_run_audit_mine_nor = 2131231110;

    public static final int icon_bottom_run_audit_mine_sel = 2131231111;

    public static final int icon_bottom_run_diet_nor = 2131231112;

    public static final int icon_bottom_run_diet_sel = 2131231113;

    public static final int icon_bottom_run_healthy_nor = 2131231114;

    public static final int icon_bottom_run_healthy_sel = 2131231115;

    public static final int icon_bottom_run_mine_nor = 2131231116;

    public static final int icon_bottom_run_mine_sel = 2131231117;

    public static final int icon_bottom_run_sport_nor = 2131231118;

    public static final int icon_bottom_run_sport_sel = 2131231119;

    public static final int icon_bottom_run_sport_tools_nor = 2131231120;

    public static final int icon_bottom_run_sport_tools_sel = 2131231121;

    public static final int icon_bottom_run_water_nor = 2131231122;

    public static final int icon_bottom_run_water_sel = 2131231123;

    /**
     * icon_bottom_tools_normal and icon_bottom_tools_select do not use the _nor/_sel endings, yet
     * they still take adjacent values, 2131231124 and 2131231125, because "normal" sorts before
     * "select".
     */
    public static final int icon_bottom_tools_normal = 2131231124;

    public static final int icon_bottom_tools_select = 2131231125;

    public static final int icon_bottom_video_answer_nor = 2131231126;

    public static final int icon_bottom_video_answer_sel = 2131231127;

    public static final int icon_bottom_video_nor = 2131231128;

    public static final int icon_bottom_video_sel = 2131231129;

    public static final int icon_bottom_weather_mine_nor = 2131231130;

    public static final int icon_bottom_weather_mine_sel = 2131231131;

    public static final int icon_bottom_weather_nor = 2131231132;

    public static final int icon_bottom_weather_sel = 2131231133;

    public static final int icon_bottom_wifi_nor = 2131231134;

    public static final int icon_bottom_wifi_sel = 2131231135;

    /**
     * The material_ group restarts at 2131231152, sixteen above icon_bottom_wifi_sel at
     * 2131231135.
     */
    public static final int material_ic_calendar_black_24dp = 2131231152;

    public static final int material_ic_clear_black_24dp = 2131231153;

    public static final int material_ic_edit_black_24dp = 2131231154;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231155;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231156;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231157;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231158;

    /**
     * The mtrl_ fields continue by one from the material_ group, so 2131231158 is followed
     * directly by 2131231159.
     */
    public static final int mtrl_dialog_background = 2131231159;

    public static final int mtrl_dropdown_arrow = 2131231160;

    public static final int mtrl_ic_arrow_drop_down = 2131231161;

    public static final int mtrl_ic_arrow_drop_up = 2131231162;

    public static final int mtrl_ic_cancel = 2131231163;

    public static final int mtrl_ic_error = 2131231164;

    public static final int mtrl_popupmenu_background = 2131231165;

    public static final int mtrl_popupmenu_background_dark = 2131231166;

    public static final int mtrl_tabs_default_indicator = 2131231167;

    public static final int navigation_empty_icon = 2131231168;

    /**
     * The notification_ fields and notify_panel_notification_icon_bg run from 2131231169 to
     * 2131231180 with no gaps.
     */
    public static final int notification_action_background = 2131231169;

    public static final int notification_bg = 2131231170;

    public static final int notification_bg_low = 2131231171;

    public static final int notification_bg_low_normal = 2131231172;

    public static final int notification_bg_low_pressed = 2131231173;

    public static final int notification_bg_normal = 2131231174;

    public static final int notification_bg_normal_pressed = 2131231175;

    public static final int notification_icon_background = 2131231176;

    public static final int notification_template_icon_bg = 2131231177;

    public static final int notification_template_icon_low_bg = 2131231178;

    public static final int notification_tile_bg = 2131231179;

    public static final int notify_panel_notification_icon_bg = 2131231180;

    public static final int open_icon_back_white = 2131231181;

    /**
     * The selector_bottom_ group covers 2131231195 to 2131231280. Its fields are split between
     * literal initializers and assignments in the static block, yet together they still follow
     * alphabetical order: battery_mine is 2131231198, big_font_alarm gets 2131231199 in the static
     * block, and big_font_mine is 2131231200.
     */
    public static final int selector_bottom_account = 2131231195;

    public static final int selector_bottom_animation = 2131231196;

    public static final int selector_bottom_avatar = 2131231197;

    public static final int selector_bottom_battery_mine = 2131231198;

    /**
     * This is a blank final with no initializer, so it is not a constant expression. It cannot be
     * used as a switch case label or as an annotation element value. Other classes read it at run
     * time, and that first read triggers initialization of this class.
     */
    public static final int selector_bottom_big_font_alarm;

    public static final int selector_bottom_big_font_mine = 2131231200;

    /**
     * This is also a blank final. It holds 2131231201, the value between big_font_mine at
     * 2131231200 and box_tools at 2131231202.
     */
    public static final int selector_bottom_big_font_zoom;

    public static final int selector_bottom_box_tools;

    public static final int selector_bottom_calendar = 2131231203;

    /**
     * calendar_home gets 2131231204, between calendar at 2131231203 and calendar_mine at
     * 2131231205. A switch over drawable ids may use those two literal neighbours as case labels,
     * but it cannot use this field.
     */
    public static final int selector_bottom_calendar_home;

    public static final int selector_bottom_calendar_mine = 2131231205;

    public static final int selector_bottom_calendar_plan;

    public static final int selector_bottom_camera = 2131231207;

    public static final int selector_bottom_charge;

    public static final int selector_bottom_chop_mine = 2131231209;

    public static final int selector_bottom_chop_order = 2131231210;

    public static final int selector_bottom_clean = 2131231211;

    public static final int selector_bottom_cutout = 2131231212;

    public static final int selector_bottom_daylook_home = 2131231213;

    public static final int selector_bottom_daylook_mine = 2131231214;

    public static final int selector_bottom_ddl_video = 2131231215;

    /**
     * All eleven selector_bottom_device_ fields are blank finals. They take 2131231216 through
     * 2131231226 in the same alphabetical order they are declared in, from app to temp.
     */
    public static final int selector_bottom_device_app;

    public static final int selector_bottom_device_camera;

    public static final int selector_bottom_device_cpu;

    public static final int selector_bottom_device_dashboard;

    public static final int selector_bottom_device_equipment;

    public static final int selector_bottom_device_location;

    public static final int selector_bottom_device_parmater;

    public static final int selector_bottom_device_screen;

    public static final int selector_bottom_device_sensor;

    public static final int selector_bottom_device_system;

    public static final int selector_bottom_device_temp;

    /**
     * eat_menu is a literal constant at 2131231227, one above device_temp at 2131231226, which is
     * set in the static block.
     */
    public static final int selector_bottom_eat_menu = 2131231227;

    public static final int selector_bottom_fish_baike;

    public static final int selector_bottom_fish_mine = 2131231229;

    public static final int selector_bottom_font_scale = 2131231230;

    public static final int selector_bottom_food_check = 2131231231;

    public static final int selector_bottom_healthy;

    /**
     * home is a constant at 2131231233, set between healthy at 2131231232 and image_avatar at
     * 2131231234, both of which come from the static block.
     */
    public static final int selector_bottom_home = 2131231233;

    public static final int selector_bottom_image_avatar;

    public static final int selector_bottom_know_tip;

    public static final int selector_bottom_konwledge = 2131231236;

    public static final int selector_bottom_magnifier = 2131231237;

    /**
     * selector_bottom_mine is a blank final whose value, 2131231238, lies between magnifier at
     * 2131231237 and money at 2131231239.
     */
    public static final int selector_bottom_mine;

    public static final int selector_bottom_money = 2131231239;

    public static final int selector_bottom_news = 2131231240;

    public static final int selector_bottom_phrase = 2131231241;

    public static final int selector_bottom_picker = 2131231242;

    public static final int selector_bottom_plan_todo;

    public static final int selector_bottom_power;

    public static final int selector_bottom_puzzle = 2131231245;

    public static final int selector_bottom_repair = 2131231246;

    public static final int selector_bottom_ring;

    /**
     * The run_ selectors alternate between the two kinds. run_audit_mine is a literal at
     * 2131231248. run_b_home through run_healthy are blank finals at 2131231249 to 2131231253.
     * run_mine is a literal at 2131231254. run_sport through run_water are blank finals at
     * 2131231255 to 2131231257.
     */
    public static final int selector_bottom_run_audit_mine = 2131231248;

    public static final int selector_bottom_run_b_home;

    public static final int selector_bottom_run_b_mine;

    public static final int selector_bottom_run_data;

    public static final int selector_bottom_run_diet;

    public static final int selector_bottom_run_healthy;

    public static final int selector_bottom_run_mine = 2131231254;

    public static final int selector_bottom_run_sport;

    public static final int selector_bottom_run_sport_tools;

    public static final int selector_bottom_run_water;

    public static final int selector_bottom_scan;

    /**
     * tools is a literal at 2131231259, right after scan at 2131231258, which is set in the static
     * block.
     */
    public static final int selector_bottom_tools = 2131231259;

    public static final int selector_bottom_tq_air = 2131231260;

    public static final int selector_bottom_tq_calendar = 2131231261;

    public static final int selector_bottom_tq_forecast = 2131231262;

    public static final int selector_bottom_tq_settings = 2131231263;

    public static final int selector_bottom_usage_stats = 2131231264;

    public static final int selector_bottom_video = 2131231265;

    public static final int selector_bottom_video_answer = 2131231266;

    /**
     * The five vision_ selectors are blank finals holding 2131231267 to 2131231271. The next
     * literal, wallpaper, is 2131231273.
     */
    public static final int selector_bottom_vision_explore;

    public static final int selector_bottom_vision_home;

    public static final int selector_bottom_vision_mine;

    public static final int selector_bottom_vision_photo;

    public static final int selector_bottom_vision_video;

    public static final int selector_bottom_wallpaper = 2131231273;

    public static final int selector_bottom_weather = 2131231274;

    public static final int selector_bottom_weather_mine = 2131231275;

    public static final int selector_bottom_wifi = 2131231276;

    /**
     * wifi_check, wifi_connect and wifi_data_usage are blank finals holding 2131231277 to
     * 2131231279, between wifi at 2131231276 and wifi_mine at 2131231280.
     */
    public static final int selector_bottom_wifi_check;

    public static final int selector_bottom_wifi_connect;

    public static final int selector_bottom_wifi_data_usage;

    public static final int selector_bottom_wifi_mine = 2131231280;

    /**
     * shape_btn_refresh starts a later run at 2131231291, and shape_solid_white_8 follows at
     * 2131231307.
     */
    public static final int shape_btn_refresh = 2131231291;

    public static final int shape_solid_white_8 = 2131231307;

    /**
     * Most tab_ pairs are adjacent, with _nor first, for example tab_air_quality_nor at 2131231328
     * and tab_air_quality_sel at 2131231329.
     */
    public static final int tab_air_quality_nor = 2131231328;

    public static final int tab_air_quality_sel = 2131231329;

    public static final int tab_alarm_clock_nor = 2131231330;

    public static final int tab_alarm_clock_sel = 2131231331;

    public static final int tab_animation_nor = 2131231332;

    public static final int tab_animation_sel = 2131231333;

    public static final int tab_big_font_magnifier_nor = 2131231334;

    public static final int tab_big_font_magnifier_sel = 2131231335;

    public static final int tab_big_font_mine_nor = 2131231336;

    public static final int tab_big_font_mine_sel = 2131231337;

    public static final int tab_box_tool_nor = 2131231338;

    public static final int tab_box_tool_sel = 2131231339;

    public static final int tab_calendar_home_mine_nor = 2131231340;

    public static final int tab_calendar_home_mine_sel = 2131231341;

    /**
     * Alphabetical order splits this pair. tab_calendar_home_nor is 2131231342, but
     * tab_calendar_home_sel is 2131231345, because the two schedule names sort between them and
     * take 2131231343 and 2131231344. So a _sel id is not always its _nor id plus one.
     */
    public static final int tab_calendar_home_nor = 2131231342;

    public static final int tab_calendar_home_schedule_nor = 2131231343;

    public static final int tab_calendar_home_schedule_sel = 2131231344;

    public static final int tab_calendar_home_sel = 2131231345;

    public static final int tab_charge_nor = 2131231346;

    public static final int tab_charge_sel = 2131231347;

    /**
     * The tab_device_ pairs run from 2131231348 to 2131231369, two values per name, in
     * alphabetical order from app to temperature.
     */
    public static final int tab_device_app_nor = 2131231348;

    public static final int tab_device_app_sel = 2131231349;

    public static final int tab_device_camera_nor = 2131231350;

    public static final int tab_device_camera_sel = 2131231351;

    public static final int tab_device_cpu_nor = 2131231352;

    public static final int tab_device_cpu_sel = 2131231353;

    public static final int tab_device_dashboard_nor = 2131231354;

    public static final int tab_device_dashboard_sel = 2131231355;

    public static final int tab_device_equipment_nor = 2131231356;

    public static final int tab_device_equipment_sel = 2131231357;

    public static final int tab_device_parameter_nor = 2131231358;

    public static final int tab_device_parameter_sel = 2131231359;

    public static final int tab_device_position_nor = 2131231360;

    public static final int tab_device_position_sel = 2131231361;

    public static final int tab_device_screen_nor = 2131231362;

    public static final int tab_device_screen_sel = 2131231363;

    public static final int tab_device_sensor_nor = 2131231364;

    public static final int tab_device_sensor_sel = 2131231365;

    public static final int tab_device_system_nor = 2131231366;

    public static final int tab_device_system_sel = 2131231367;

    public static final int tab_device_temperature_nor = 2131231368;

    public static final int tab_device_temperature_sel = 2131231369;

    public static final int tab_fish_mine_nor = 2131231370;

    public static final int tab_fish_mine_sel = 2131231371;

    public static final int tab_fishing_nor = 2131231372;

    public static final int tab_fishing_sel = 2131231373;

    public static final int tab_image_portrait_nor = 2131231374;

    public static final int tab_image_portrait_sel = 2131231375;

    public static final int tab_know_tip_nor = 2131231376;

    public static final int tab_know_tip_sel = 2131231377;

    /**
     * tab_mine_nor and tab_mine_sel hold 2131231378 and 2131231379; they are separate from the
     * icon_bottom_mine_ pair at 2131231094 and 2131231095.
     */
    public static final int tab_mine_nor = 2131231378;

    public static final int tab_mine_sel = 2131231379;

    public static final int tab_plan_schedule_nor = 2131231380;

    public static final int tab_plan_schedule_sel = 2131231381;

    public static final int tab_repair_nor = 2131231382;

    public static final int tab_repair_sel = 2131231383;

    public static final int tab_run_data_nor = 2131231384;

    public static final int tab_run_data_sel = 2131231385;

    public static final int tab_scan_nor = 2131231386;

    public static final int tab_scan_sel = 2131231387;

    public static final int tab_settings_nor = 2131231388;

    public static final int tab_settings_sel = 2131231389;

    public static final int tab_usage_stats_nor = 2131231390;

    public static final int tab_usage_stats_sel = 2131231391;

    /**
     * The vision_ tabs run from explore to video, with values 2131231392 to 2131231401.
     */
    public static final int tab_vision_explore_nor = 2131231392;

    public static final int tab_vision_explore_sel = 2131231393;

    public static final int tab_vision_home_nor = 2131231394;

    public static final int tab_vision_home_sel = 2131231395;

    public static final int tab_vision_mine_nor = 2131231396;

    public static final int tab_vision_mine_sel = 2131231397;

    public static final int tab_vision_photo_nor = 2131231398;

    public static final int tab_vision_photo_sel = 2131231399;

    public static final int tab_vision_video_nor = 2131231400;

    public static final int tab_vision_video_sel = 2131231401;

    /**
     * tab_weather45_nor, at 2131231402, comes before tab_weather_nor, at 2131231404, because the
     * character '4' sorts before '_'.
     */
    public static final int tab_weather45_nor = 2131231402;

    public static final int tab_weather45_sel = 2131231403;

    public static final int tab_weather_nor = 2131231404;

    public static final int tab_weather_sel = 2131231405;

    /**
     * The tab_wifi_ pairs take 2131231406 to 2131231413, and the tab_ group ends there.
     */
    public static final int tab_wifi_check_nor = 2131231406;

    public static final int tab_wifi_check_sel = 2131231407;

    public static final int tab_wifi_connect_nor = 2131231408;

    public static final int tab_wifi_connect_sel = 2131231409;

    public static final int tab_wifi_data_usage_nor = 2131231410;

    public static final int tab_wifi_data_usage_sel = 2131231411;

    public static final int tab_wifi_mine_nor = 2131231412;

    public static final int tab_wifi_mine_sel = 2131231413;

    /**
     * test_custom_background is the next value after the tab_ group, 2131231414, and the tooltip_
     * and view_status_ fields follow it by one each.
     */
    public static final int test_custom_background = 2131231414;

    public static final int tooltip_frame_dark = 2131231415;

    public static final int tooltip_frame_light = 2131231416;

    public static final int view_status_empty_default = 2131231417;

    public static final int view_status_error_default = 2131231418;

    /**
     * windowBackground is the only camelCase name in the class. Its value, 2131231420, is the
     * largest here and is still below Integer.MAX_VALUE (2147483647), so every literal fits in an
     * int.
     */
    public static final int windowBackground = 2131231420;

    // 这些 Id 在静态块中赋值，不是编译期常量
    static {
        // Each blank final above must be assigned exactly once in this block. Leaving one out, or
        // assigning one twice, is a compile error, so a new field without an initializer needs its
        // line here. The block runs once, when the class is initialized. The assignments can go in
        // any order, because none of them reads another field.
        selector_bottom_big_font_alarm = 2131231199;
        selector_bottom_big_font_zoom = 2131231201;
        selector_bottom_box_tools = 2131231202;
        selector_bottom_calendar_home = 2131231204;
        selector_bottom_calendar_plan = 2131231206;
        selector_bottom_charge = 2131231208;
        // The device_ values run from 2131231216 to 2131231226, in the same order as their
        // declarations.
        selector_bottom_device_app = 2131231216;
        selector_bottom_device_camera = 2131231217;
        selector_bottom_device_cpu = 2131231218;
        selector_bottom_device_dashboard = 2131231219;
        selector_bottom_device_equipment = 2131231220;
        selector_bottom_device_location = 2131231221;
        selector_bottom_device_parmater = 2131231222;
        selector_bottom_device_screen = 2131231223;
        selector_bottom_device_sensor = 2131231224;
        selector_bottom_device_system = 2131231225;
        selector_bottom_device_temp = 2131231226;
        // fish_baike, healthy, image_avatar, know_tip and mine each fill a single value between
        // literal neighbours, for example 2131231228 between eat_menu and fish_mine.
        selector_bottom_fish_baike = 2131231228;
        selector_bottom_healthy = 2131231232;
        selector_bottom_image_avatar = 2131231234;
        selector_bottom_know_tip = 2131231235;
        selector_bottom_mine = 2131231238;
        selector_bottom_plan_todo = 2131231243;
        selector_bottom_power = 2131231244;
        selector_bottom_ring = 2131231247;
        // The run_ assignments leave 2131231254 to the literal run_mine, so run_healthy is
        // 2131231253 and run_sport is 2131231255.
        selector_bottom_run_b_home = 2131231249;
        selector_bottom_run_b_mine = 2131231250;
        selector_bottom_run_data = 2131231251;
        selector_bottom_run_diet = 2131231252;
        selector_bottom_run_healthy = 2131231253;
        selector_bottom_run_sport = 2131231255;
        selector_bottom_run_sport_tools = 2131231256;
        selector_bottom_run_water = 2131231257;
        selector_bottom_scan = 2131231258;
        // The vision_ values rise by one from explore to video, 2131231267 through 2131231271.
        selector_bottom_vision_explore = 2131231267;
        selector_bottom_vision_home = 2131231268;
        selector_bottom_vision_mine = 2131231269;
        selector_bottom_vision_photo = 2131231270;
        selector_bottom_vision_video = 2131231271;
        // The wifi_ values, 2131231277 to 2131231279, sit between the literal constants wifi and
        // wifi_mine.
        selector_bottom_wifi_check = 2131231277;
        selector_bottom_wifi_connect = 2131231278;
        selector_bottom_wifi_data_usage = 2131231279;
    }
}
