/*
 * Maps names to fixed int identifiers, one public static final field per name, and holds nothing
 * else but a static initializer. Callers read a field by name and pass the int on, since no method
 * here uses the values. Most fields have a literal initializer, so they are compile-time constants
 * that javac copies into every class reading them. The two blank finals are filled in by the
 * static block when the class is initialized and are read from this class at run time. Values rise
 * in the same order as the alphabetically sorted names.
 */
package app.res2;

/**
 * Declared final so it can't be subclassed. It has no instance fields or methods, so code reaches
 * it only through its static fields.
 */
public final class DrawableIds {

	/**
	 * As a compile-time constant, this value is copied into any caller compiled against it.
	 * Changing the number here leaves such a caller holding the old value until it is recompiled
	 * as well.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

	public static final int abc_action_bar_item_background_material = 2131230728;

	public static final int abc_btn_borderless_material = 2131230729;

	public static final int abc_btn_check_material = 2131230730;

	public static final int abc_btn_check_material_anim = 2131230731;

	/**
	 * A trailing number in a name is part of the name only and has no tie to the id: suffix 000
	 * gets 2131230732 here, and suffix 015 gets 2131230733 just below.
	 */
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
	 * Ids are not contiguous: 2131230805 above is followed by 2131230818 here. A value can't be
	 * found by adding an offset to a neighbour's id and must be read from its own field.
	 */
	public static final int avd_hide_password = 2131230818;

	public static final int avd_show_password = 2131230819;

	public static final int bg_btn_boradless = 2131230820;

	public static final int bg_btn_round = 2131230821;

	public static final int bg_pop_privacy_tip = 2131230838;

	public static final int bg_splash = 2131230841;

	public static final int brvah_sample_footer_loading = 2131230842;

	public static final int brvah_sample_footer_loading_progress = 2131230843;

	public static final int btn_checkbox_checked_mtrl = 2131230845;

	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230846;

	public static final int btn_checkbox_unchecked_mtrl = 2131230847;

	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230848;

	public static final int btn_radio_off_mtrl = 2131230849;

	public static final int btn_radio_off_to_on_mtrl_animation = 2131230850;

	public static final int btn_radio_on_mtrl = 2131230851;

	public static final int btn_radio_on_to_off_mtrl_animation = 2131230852;

	public static final int design_bottom_navigation_item_background = 2131230872;

	public static final int design_fab_background = 2131230873;

	public static final int design_ic_visibility = 2131230874;

	public static final int design_ic_visibility_off = 2131230875;

	public static final int design_password_eye = 2131230876;

	public static final int design_snackbar_background = 2131230877;

	public static final int di_bitmap_home_top_bg = 2131230878;

	/**
	 * Holds 2131230981, exactly one below the value the static block gives the next field, so the
	 * pair still sits in ascending order.
	 */
	public static final int ic_checked_circle_def_16 = 2131230981;

	/**
	 * Blank final: the language requires the static block to assign it exactly once. Unlike its
	 * neighbours it is not a constant expression, so it can't be a switch case label. Reading it
	 * also makes the JVM initialize this class first.
	 */
	public static final int ic_checked_circle_sel_16;

	public static final int ic_launcher_foreground = 2131231012;

	public static final int ic_mtrl_checked_circle = 2131231014;

	public static final int ic_mtrl_chip_checked_black = 2131231015;

	public static final int ic_mtrl_chip_checked_circle = 2131231016;

	public static final int ic_mtrl_chip_close_circle = 2131231017;

	/**
	 * Another break in the sequence: 2131231017 is followed by 2131231148, so the surrounding
	 * fields don't cover every number in their range.
	 */
	public static final int img_launchpage = 2131231148;

	public static final int material_ic_calendar_black_24dp = 2131231152;

	public static final int material_ic_clear_black_24dp = 2131231153;

	public static final int material_ic_edit_black_24dp = 2131231154;

	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231155;

	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231156;

	public static final int material_ic_menu_arrow_down_black_24dp = 2131231157;

	public static final int material_ic_menu_arrow_up_black_24dp = 2131231158;

	public static final int mtrl_dialog_background = 2131231159;

	public static final int mtrl_dropdown_arrow = 2131231160;

	public static final int mtrl_ic_arrow_drop_down = 2131231161;

	public static final int mtrl_ic_arrow_drop_up = 2131231162;

	public static final int mtrl_ic_cancel = 2131231163;

	public static final int mtrl_ic_error = 2131231164;

	public static final int mtrl_popupmenu_background = 2131231165;

	public static final int mtrl_popupmenu_background_dark = 2131231166;

	public static final int mtrl_tabs_default_indicator = 2131231167;

	/**
	 * No code here checks that two fields hold different values. A new field needs a number not
	 * already used in the class, placed where it keeps the ascending order.
	 */
	public static final int navigation_empty_icon = 2131231168;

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

	public static final int shape_btn_refresh = 2131231291;

	public static final int shape_solid_white_8 = 2131231307;

	public static final int shape_splash_agree_bg = 2131231308;

	/**
	 * Second blank final, assigned 2131231309 by the static block. That value falls between
	 * shape_splash_agree_bg at 2131231308 and shape_splash_dialog_bg at 2131231310, so the name
	 * order and number order still match.
	 */
	public static final int shape_splash_agree_selector;

	public static final int shape_splash_dialog_bg = 2131231310;

	public static final int shape_splash_progress = 2131231311;

	public static final int shape_splash_progress_bg = 2131231312;

	public static final int shape_splash_progress_progress = 2131231313;

	/**
	 * An ordinary literal constant like the others; nothing in the class treats it differently
	 * from its neighbours.
	 */
	public static final int test_custom_background = 2131231414;

	public static final int tooltip_frame_dark = 2131231415;

	public static final int tooltip_frame_light = 2131231416;

	public static final int view_status_empty_default = 2131231417;

	public static final int view_status_error_default = 2131231418;

	/**
	 * Holds 2131231420, the largest value in the class. A field added after it in the same scheme
	 * would need a higher number to keep the ascending order.
	 */
	public static final int windowBackground = 2131231420;

	// Assigned at class initialization, so these two are not compile-time constants
	static {
		// Runs once, on the first active use of this class, such as a read of either blank final.
		// Reading only the literal constants never runs it, because javac has already copied those
		// values into the caller.
		ic_checked_circle_sel_16 = 2131230982;
		// Neither assignment reads the other field, so their order here makes no difference to the
		// values callers see.
		shape_splash_agree_selector = 2131231309;
	}

}
