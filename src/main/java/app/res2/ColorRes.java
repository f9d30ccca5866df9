/*
 * Holds int constants, one per named color entry, which other code reads wherever a color
 * identifier is wanted; the class has no methods and no instance state. Every field is static,
 * final and set from an int literal, so each is a compile-time constant that javac copies into the
 * code that reads it. The fields are listed in an order that follows their names. Their values
 * climb down the listing, except for the OpenColor block, which holds the smallest values of all.
 */
package app.res2;

/**
 * The class is final, so no subclass can add or shadow fields. It declares no constructor, so the
 * default one exists, but an instance would carry nothing, since every member is static.
 */
public final class ColorRes {
    /**
     * Because these are constant variables, a caller compiled against an earlier value keeps that
     * number until the caller itself is recompiled, so changing a value here means rebuilding
     * every user. They can also serve as switch case labels, where two equal values would not
     * compile as duplicate labels; every value in this class is distinct.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099656;
    public static final int abc_background_cache_hint_selector_material_light = 2131099657;
    public static final int abc_btn_colored_borderless_text_material = 2131099658;
    public static final int abc_btn_colored_text_material = 2131099659;
    public static final int abc_color_highlight_material = 2131099660;
    public static final int abc_decor_view_status_guard = 2131099661;
    public static final int abc_decor_view_status_guard_light = 2131099662;
    /**
     * In each pair whose names end in _material_dark and _material_light, the dark value sits one
     * below the light one. For example, abc_hint_foreground_material_dark is 2131099663 and
     * abc_hint_foreground_material_light is 2131099664, because the dark name sorts first.
     */
    public static final int abc_hint_foreground_material_dark = 2131099663;
    public static final int abc_hint_foreground_material_light = 2131099664;
    public static final int abc_primary_text_disable_only_material_dark = 2131099665;
    public static final int abc_primary_text_disable_only_material_light = 2131099666;
    public static final int abc_primary_text_material_dark = 2131099667;
    public static final int abc_primary_text_material_light = 2131099668;
    /**
     * abc_search_url_text and its normal, pressed and selected forms take the four consecutive
     * values 2131099669 to 2131099672. The bare name comes first because a prefix sorts ahead of
     * its longer forms.
     */
    public static final int abc_search_url_text = 2131099669;
    public static final int abc_search_url_text_normal = 2131099670;
    public static final int abc_search_url_text_pressed = 2131099671;
    public static final int abc_search_url_text_selected = 2131099672;
    public static final int abc_secondary_text_material_dark = 2131099673;
    public static final int abc_secondary_text_material_light = 2131099674;
    /**
     * The six abc_tint_ entries run without a gap from 2131099675 to 2131099680, in the same order
     * as their names.
     */
    public static final int abc_tint_btn_checkable = 2131099675;
    public static final int abc_tint_default = 2131099676;
    public static final int abc_tint_edittext = 2131099677;
    public static final int abc_tint_seek_thumb = 2131099678;
    public static final int abc_tint_spinner = 2131099679;
    public static final int abc_tint_switch_track = 2131099680;
    public static final int accent_material_dark = 2131099681;
    public static final int accent_material_light = 2131099682;
    public static final int androidx_core_ripple_material_light = 2131099684;
    public static final int androidx_core_secondary_text_default_material_light = 2131099685;
    /**
     * background_floating and background pairs follow the dark-below-light rule:
     * 2131099686/2131099687 and 2131099688/2131099689.
     */
    public static final int background_floating_material_dark = 2131099686;
    public static final int background_floating_material_light = 2131099687;
    public static final int background_material_dark = 2131099688;
    public static final int background_material_light = 2131099689;
    public static final int base_theme_color = 2131099690;
    public static final int black = 2131099691;
    public static final int bottom_color = 2131099693;
    public static final int bright_foreground_disabled_material_dark = 2131099697;
    public static final int bright_foreground_disabled_material_light = 2131099698;
    public static final int bright_foreground_inverse_material_dark = 2131099699;
    public static final int bright_foreground_inverse_material_light = 2131099700;
    public static final int bright_foreground_material_dark = 2131099701;
    public static final int bright_foreground_material_light = 2131099702;
    public static final int btn_color = 2131099703;
    public static final int button_material_dark = 2131099704;
    public static final int button_material_light = 2131099705;
    /**
     * The cardview dark and light backgrounds differ in the middle of the name, not at the end,
     * yet still sit side by side at 2131099706 and 2131099707.
     */
    public static final int cardview_dark_background = 2131099706;
    public static final int cardview_light_background = 2131099707;
    public static final int cardview_shadow_end_color = 2131099708;
    public static final int cardview_shadow_start_color = 2131099709;
    public static final int checkbox_themeable_attribute_color = 2131099710;
    /**
     * These names look like hex digits, but the stored value is not built from them.
     * color_FFFFFFFF holds 2131099725, while the Java literal 0xFFFFFFFF is -1, so reading the
     * field as a color value gives a different number than its name.
     */
    public static final int color_5C000000 = 2131099714;
    public static final int color_80000000 = 2131099718;
    public static final int color_A6FFFFFF = 2131099720;
    public static final int color_B3131415 = 2131099721;
    public static final int color_DB000000 = 2131099722;
    public static final int color_FFF76740 = 2131099724;
    public static final int color_FFFFFFFF = 2131099725;
    public static final int design_bottom_navigation_shadow_color = 2131099774;
    public static final int design_box_stroke_color = 2131099775;
    /**
     * The design_dark_default_color_ and design_default_color_ groups share the same 13 suffixes
     * in the same order. Each dark entry is therefore exactly 13 below its counterpart; for
     * example, design_dark_default_color_primary is 2131099783 and design_default_color_primary is
     * 2131099796.
     */
    public static final int design_dark_default_color_background = 2131099776;
    public static final int design_dark_default_color_error = 2131099777;
    public static final int design_dark_default_color_on_background = 2131099778;
    public static final int design_dark_default_color_on_error = 2131099779;
    public static final int design_dark_default_color_on_primary = 2131099780;
    public static final int design_dark_default_color_on_secondary = 2131099781;
    public static final int design_dark_default_color_on_surface = 2131099782;
    public static final int design_dark_default_color_primary = 2131099783;
    public static final int design_dark_default_color_primary_dark = 2131099784;
    public static final int design_dark_default_color_primary_variant = 2131099785;
    public static final int design_dark_default_color_secondary = 2131099786;
    public static final int design_dark_default_color_secondary_variant = 2131099787;
    public static final int design_dark_default_color_surface = 2131099788;
    public static final int design_default_color_background = 2131099789;
    public static final int design_default_color_error = 2131099790;
    public static final int design_default_color_on_background = 2131099791;
    public static final int design_default_color_on_error = 2131099792;
    public static final int design_default_color_on_primary = 2131099793;
    public static final int design_default_color_on_secondary = 2131099794;
    public static final int design_default_color_on_surface = 2131099795;
    public static final int design_default_color_primary = 2131099796;
    public static final int design_default_color_primary_dark = 2131099797;
    public static final int design_default_color_primary_variant = 2131099798;
    public static final int design_default_color_secondary = 2131099799;
    public static final int design_default_color_secondary_variant = 2131099800;
    public static final int design_default_color_surface = 2131099801;
    public static final int design_error = 2131099802;
    /**
     * The seven design_fab_ shadow and stroke entries take consecutive values from 2131099803 to
     * 2131099809.
     */
    public static final int design_fab_shadow_end_color = 2131099803;
    public static final int design_fab_shadow_mid_color = 2131099804;
    public static final int design_fab_shadow_start_color = 2131099805;
    public static final int design_fab_stroke_end_inner_color = 2131099806;
    public static final int design_fab_stroke_end_outer_color = 2131099807;
    public static final int design_fab_stroke_top_inner_color = 2131099808;
    public static final int design_fab_stroke_top_outer_color = 2131099809;
    public static final int design_icon_tint = 2131099810;
    public static final int design_snackbar_background_color = 2131099811;
    /**
     * The four di_ entries run from 2131099812 to 2131099815, ordered by name.
     */
    public static final int di_fragment_bg = 2131099812;
    public static final int di_primary_bg_color = 2131099813;
    public static final int di_primary_text_color = 2131099814;
    public static final int di_second_text_color = 2131099815;
    /**
     * The dim_ and error_color_ pairs keep the dark-below-light step of one:
     * 2131099816/2131099817, 2131099818/2131099819 and 2131099820/2131099821.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099816;
    public static final int dim_foreground_disabled_material_light = 2131099817;
    public static final int dim_foreground_material_dark = 2131099818;
    public static final int dim_foreground_material_light = 2131099819;
    public static final int error_color_material_dark = 2131099820;
    public static final int error_color_material_light = 2131099821;
    public static final int foreground_material_dark = 2131099830;
    public static final int foreground_material_light = 2131099831;
    public static final int highlighted_text_material_dark = 2131099837;
    public static final int highlighted_text_material_light = 2131099838;
    /**
     * The material_ names are compared character by character, not as numbers. So material_grey_50
     * (2131099850) comes after material_grey_300 (2131099849) and before material_grey_600
     * (2131099851), since '5' sorts between '3' and '6'.
     */
    public static final int material_blue_grey_800 = 2131099843;
    public static final int material_blue_grey_900 = 2131099844;
    public static final int material_blue_grey_950 = 2131099845;
    public static final int material_deep_teal_200 = 2131099846;
    public static final int material_deep_teal_500 = 2131099847;
    public static final int material_grey_100 = 2131099848;
    public static final int material_grey_300 = 2131099849;
    public static final int material_grey_50 = 2131099850;
    public static final int material_grey_600 = 2131099851;
    public static final int material_grey_800 = 2131099852;
    public static final int material_grey_850 = 2131099853;
    public static final int material_grey_900 = 2131099854;
    /**
     * The ten material_on_ entries run from 2131099855 to 2131099864, and the six material_slider_
     * entries continue from 2131099865 to 2131099870.
     */
    public static final int material_on_background_disabled = 2131099855;
    public static final int material_on_background_emphasis_high_type = 2131099856;
    public static final int material_on_background_emphasis_medium = 2131099857;
    public static final int material_on_primary_disabled = 2131099858;
    public static final int material_on_primary_emphasis_high_type = 2131099859;
    public static final int material_on_primary_emphasis_medium = 2131099860;
    public static final int material_on_surface_disabled = 2131099861;
    public static final int material_on_surface_emphasis_high_type = 2131099862;
    public static final int material_on_surface_emphasis_medium = 2131099863;
    public static final int material_on_surface_stroke = 2131099864;
    public static final int material_slider_active_tick_marks_color = 2131099865;
    public static final int material_slider_active_track_color = 2131099866;
    public static final int material_slider_halo_color = 2131099867;
    public static final int material_slider_inactive_tick_marks_color = 2131099868;
    public static final int material_slider_inactive_track_color = 2131099869;
    public static final int material_slider_thumb_color = 2131099870;
    /**
     * The mtrl_ block fills every value from 2131099871 through 2131099921 without a gap, one per
     * line, so its values can be counted from its first line to its last.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099871;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099872;
    public static final int mtrl_bottom_nav_item_tint = 2131099873;
    public static final int mtrl_bottom_nav_ripple_color = 2131099874;
    public static final int mtrl_btn_bg_color_selector = 2131099875;
    public static final int mtrl_btn_ripple_color = 2131099876;
    public static final int mtrl_btn_stroke_color_selector = 2131099877;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099878;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099879;
    public static final int mtrl_btn_text_color_disabled = 2131099880;
    public static final int mtrl_btn_text_color_selector = 2131099881;
    public static final int mtrl_btn_transparent_bg_color = 2131099882;
    public static final int mtrl_calendar_item_stroke_color = 2131099883;
    public static final int mtrl_calendar_selected_range = 2131099884;
    public static final int mtrl_card_view_foreground = 2131099885;
    public static final int mtrl_card_view_ripple = 2131099886;
    public static final int mtrl_chip_background_color = 2131099887;
    public static final int mtrl_chip_close_icon_tint = 2131099888;
    public static final int mtrl_chip_ripple_color = 2131099889;
    public static final int mtrl_chip_surface_color = 2131099890;
    public static final int mtrl_chip_text_color = 2131099891;
    public static final int mtrl_choice_chip_background_color = 2131099892;
    public static final int mtrl_choice_chip_ripple_color = 2131099893;
    public static final int mtrl_choice_chip_text_color = 2131099894;
    public static final int mtrl_error = 2131099895;
    public static final int mtrl_fab_bg_color_selector = 2131099896;
    public static final int mtrl_fab_icon_text_color_selector = 2131099897;
    public static final int mtrl_fab_ripple_color = 2131099898;
    public static final int mtrl_filled_background_color = 2131099899;
    public static final int mtrl_filled_icon_tint = 2131099900;
    public static final int mtrl_filled_stroke_color = 2131099901;
    public static final int mtrl_indicator_text_color = 2131099902;
    public static final int mtrl_navigation_item_background_color = 2131099903;
    public static final int mtrl_navigation_item_icon_tint = 2131099904;
    public static final int mtrl_navigation_item_text_color = 2131099905;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099906;
    public static final int mtrl_outlined_icon_tint = 2131099907;
    public static final int mtrl_outlined_stroke_color = 2131099908;
    public static final int mtrl_popupmenu_overlay_color = 2131099909;
    public static final int mtrl_scrim_color = 2131099910;
    public static final int mtrl_tabs_colored_ripple_color = 2131099911;
    public static final int mtrl_tabs_icon_color_selector = 2131099912;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099913;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099914;
    public static final int mtrl_tabs_ripple_color = 2131099915;
    public static final int mtrl_text_btn_text_color_selector = 2131099916;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099917;
    public static final int mtrl_textinput_disabled_color = 2131099918;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099919;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131099920;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099921;
    /**
     * The three notification_ entries run from 2131099922 to 2131099924. The next value in numeric
     * order, 2131099925, belongs to primaryTextColor below the OpenColor block.
     */
    public static final int notification_action_color_filter = 2131099922;
    public static final int notification_icon_bg_color = 2131099923;
    public static final int notification_material_background_media_default_color = 2131099924;
    /**
     * Each OpenColor base name is followed by its 50 form, one value higher; for example,
     * OpenColorWhite is 2131099654 and OpenColorWhite50 is 2131099655. All eight values,
     * 2131099648 to 2131099655, lie below the first abc_ value, 2131099656.
     */
    public static final int OpenColorText = 2131099648;
    public static final int OpenColorText50 = 2131099649;
    public static final int OpenColorTextBlack = 2131099650;
    public static final int OpenColorTextBlack50 = 2131099651;
    public static final int OpenColorTextHint = 2131099652;
    public static final int OpenColorTextHint50 = 2131099653;
    public static final int OpenColorWhite = 2131099654;
    public static final int OpenColorWhite50 = 2131099655;
    /**
     * primaryTextColor picks up the numbering one above
     * notification_material_background_media_default_color, so the OpenColor lines break the
     * rising run only in listing order. In both listing and value, the camel-case name comes
     * before the underscore names that share its prefix.
     */
    public static final int primaryTextColor = 2131099925;
    public static final int primary_dark_material_dark = 2131099926;
    public static final int primary_dark_material_light = 2131099927;
    public static final int primary_material_dark = 2131099928;
    public static final int primary_material_light = 2131099929;
    public static final int primary_text_default_material_dark = 2131099930;
    public static final int primary_text_default_material_light = 2131099931;
    public static final int primary_text_disabled_material_dark = 2131099932;
    public static final int primary_text_disabled_material_light = 2131099933;
    /**
     * purple_200, purple_500 and purple_700 take 2131099934 to 2131099936. As with the grey
     * entries, their suffixes sort as text.
     */
    public static final int purple_200 = 2131099934;
    public static final int purple_500 = 2131099935;
    public static final int purple_700 = 2131099936;
    public static final int radiobutton_themeable_attribute_color = 2131099937;
    public static final int ripple_material_dark = 2131099938;
    public static final int ripple_material_light = 2131099939;
    /**
     * secondaryTextColor, at 2131099940, sits between ripple_material_light at 2131099939 and
     * secondary_text_default_material_dark at 2131099941, following the same ordering as
     * primaryTextColor.
     */
    public static final int secondaryTextColor = 2131099940;
    public static final int secondary_text_default_material_dark = 2131099941;
    public static final int secondary_text_default_material_light = 2131099942;
    public static final int secondary_text_disabled_material_dark = 2131099943;
    public static final int secondary_text_disabled_material_light = 2131099944;
    /**
     * The three switch_thumb_ pairs keep the dark-below-light step, from 2131099945 to 2131099950.
     */
    public static final int switch_thumb_disabled_material_dark = 2131099945;
    public static final int switch_thumb_disabled_material_light = 2131099946;
    public static final int switch_thumb_material_dark = 2131099947;
    public static final int switch_thumb_material_light = 2131099948;
    public static final int switch_thumb_normal_material_dark = 2131099949;
    public static final int switch_thumb_normal_material_light = 2131099950;
    /**
     * The four tab_ entries run from 2131099952 to 2131099955, followed by teal_200 and teal_700
     * at 2131099956 and 2131099957.
     */
    public static final int tab_normal_color = 2131099952;
    public static final int tab_select_color = 2131099953;
    public static final int tab_select_text_color = 2131099954;
    public static final int tab_text_color = 2131099955;
    public static final int teal_200 = 2131099956;
    public static final int teal_700 = 2131099957;
    public static final int test_mtrl_calendar_day = 2131099958;
    public static final int test_mtrl_calendar_day_selected = 2131099959;
    /**
     * textBlack and textBlack50 repeat the OpenColor pattern of a base name followed by a 50 form
     * one higher, here at 2131099962 and 2131099963.
     */
    public static final int textBlack = 2131099962;
    public static final int textBlack50 = 2131099963;
    public static final int tooltip_background_dark = 2131099966;
    public static final int tooltip_background_light = 2131099967;
    /**
     * white is last both in name order and in value, holding the largest number in the class,
     * 2131099973.
     */
    public static final int white = 2131099973;
}
