/*
 * Gives names to int ids as public static final fields that callers read directly, with no methods
 * of its own. Every value has 0x7f0a in its upper 16 bits, and its lower 16 bits are shared with
 * no other field in the class. Most fields are constant variables set where they are declared, and
 * their lower halves rise strictly in declaration order. The other sixteen are blank finals filled
 * by the static initializer at the end, and their values use numbers the first group skips. Both
 * groups therefore draw from one range and must be checked together before a value is added or
 * changed.
 */
package app.debug.ui;

/**
 * View id resource values.
 */
public final class ResourceIds {
    /**
     * Each initializer in this first group is a constant expression. Code elsewhere that reads one
     * of these fields keeps the number it was built with until that code is rebuilt, so changing a
     * value here alone does not reach readers that are already built. Reading such a field also
     * does not start initialization of this class.
     */
    public static final int BOTTOM_END = 0x7f0a0001;
    /**
     * BOTTOM_START is 0x7f0a0002, one above BOTTOM_END, so the lower half counts up from 0x0001 at
     * the first field.
     */
    public static final int BOTTOM_START = 0x7f0a0002;
    /**
     * Names such as BaseQuickAdapter_databinding_support mix capitals and underscores and are used
     * exactly as spelled. The four fields from here take 0x0003 through 0x0006 in a row.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;
    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;
    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;
    /**
     * The numbering jumps here from 0x0006 to 0x0009, so a value is not always the previous one
     * plus 1. No field in this class holds 0x7f0a0007 or 0x7f0a0008, and similar skips follow,
     * such as 0x000b between FixedFront and MatchLayout.
     */
    public static final int FixedBehind = 0x7f0a0009;
    public static final int FixedFront = 0x7f0a000a;
    public static final int MatchLayout = 0x7f0a000c;
    public static final int NO_DEBUG = 0x7f0a000d;
    public static final int SHOW_ALL = 0x7f0a000f;
    public static final int SHOW_PATH = 0x7f0a0010;
    public static final int SHOW_PROGRESS = 0x7f0a0011;
    /**
     * Scale (0x7f0a0013) and scale (0x7f0a027b, further down) are separate fields because Java
     * names are case-sensitive. A slip in the first letter still compiles and silently yields the
     * other id.
     */
    public static final int Scale = 0x7f0a0013;
    public static final int TOP_END = 0x7f0a0014;
    public static final int TOP_START = 0x7f0a0015;
    public static final int Translate = 0x7f0a0016;
    /**
     * Every field whose name starts with a capital comes before this one, and the values keep
     * rising across that boundary: Translate has 0x0016 in its lower half and accelerate has
     * 0x0018.
     */
    public static final int accelerate = 0x7f0a0018;
    public static final int accessibility_action_clickable_span = 0x7f0a0019;
    /**
     * The numeric suffix of these names is not an offset from the first value. _0 is 0x001a and _1
     * is 0x001b, but _10 follows at 0x001c and _2 only comes at 0x0026, because the entries run in
     * text order of their names (0, 1, 10 to 19, 2, 20 to 29, 3, 30, 31, 4 to 9). Computing the
     * value of _0 plus n lands on the wrong field for every n above 1; for n = 2 it gives 0x001c,
     * which is _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a001a;
    public static final int accessibility_custom_action_1 = 0x7f0a001b;
    public static final int accessibility_custom_action_10 = 0x7f0a001c;
    public static final int accessibility_custom_action_11 = 0x7f0a001d;
    public static final int accessibility_custom_action_12 = 0x7f0a001e;
    public static final int accessibility_custom_action_13 = 0x7f0a001f;
    public static final int accessibility_custom_action_14 = 0x7f0a0020;
    public static final int accessibility_custom_action_15 = 0x7f0a0021;
    public static final int accessibility_custom_action_16 = 0x7f0a0022;
    public static final int accessibility_custom_action_17 = 0x7f0a0023;
    public static final int accessibility_custom_action_18 = 0x7f0a0024;
    public static final int accessibility_custom_action_19 = 0x7f0a0025;
    public static final int accessibility_custom_action_2 = 0x7f0a0026;
    public static final int accessibility_custom_action_20 = 0x7f0a0027;
    public static final int accessibility_custom_action_21 = 0x7f0a0028;
    public static final int accessibility_custom_action_22 = 0x7f0a0029;
    public static final int accessibility_custom_action_23 = 0x7f0a002a;
    public static final int accessibility_custom_action_24 = 0x7f0a002b;
    public static final int accessibility_custom_action_25 = 0x7f0a002c;
    public static final int accessibility_custom_action_26 = 0x7f0a002d;
    public static final int accessibility_custom_action_27 = 0x7f0a002e;
    public static final int accessibility_custom_action_28 = 0x7f0a002f;
    public static final int accessibility_custom_action_29 = 0x7f0a0030;
    public static final int accessibility_custom_action_3 = 0x7f0a0031;
    public static final int accessibility_custom_action_30 = 0x7f0a0032;
    public static final int accessibility_custom_action_31 = 0x7f0a0033;
    public static final int accessibility_custom_action_4 = 0x7f0a0034;
    public static final int accessibility_custom_action_5 = 0x7f0a0035;
    public static final int accessibility_custom_action_6 = 0x7f0a0036;
    public static final int accessibility_custom_action_7 = 0x7f0a0037;
    public static final int accessibility_custom_action_8 = 0x7f0a0038;
    public static final int accessibility_custom_action_9 = 0x7f0a0039;
    /**
     * action0 holds 0x003a and action_bar holds 0x003e, so 0x003b to 0x003d are held by no field
     * in this class.
     */
    public static final int action0 = 0x7f0a003a;
    /**
     * From action_bar to actions, eighteen fields take the eighteen numbers 0x003e through 0x004f
     * without a gap.
     */
    public static final int action_bar = 0x7f0a003e;
    public static final int action_bar_activity_content = 0x7f0a003f;
    public static final int action_bar_container = 0x7f0a0040;
    public static final int action_bar_root = 0x7f0a0041;
    public static final int action_bar_spinner = 0x7f0a0042;
    public static final int action_bar_subtitle = 0x7f0a0043;
    public static final int action_bar_title = 0x7f0a0044;
    public static final int action_container = 0x7f0a0045;
    public static final int action_context_bar = 0x7f0a0046;
    public static final int action_divider = 0x7f0a0047;
    public static final int action_image = 0x7f0a0048;
    public static final int action_menu_divider = 0x7f0a0049;
    public static final int action_menu_presenter = 0x7f0a004a;
    public static final int action_mode_bar = 0x7f0a004b;
    public static final int action_mode_bar_stub = 0x7f0a004c;
    public static final int action_mode_close_button = 0x7f0a004d;
    public static final int action_text = 0x7f0a004e;
    public static final int actions = 0x7f0a004f;
    /**
     * activity_chooser_view_content holds 0x0051, while 0x0050 and 0x0052 on either side belong to
     * activity_cfg and activity_title in the static initializer. Because the groups interleave
     * like this, scanning only the first group cannot show whether a number is free.
     */
    public static final int activity_chooser_view_content = 0x7f0a0051;
    public static final int add = 0x7f0a005b;
    public static final int alertTitle = 0x7f0a005f;
    public static final int aligned = 0x7f0a0063;
    public static final int animateToEnd = 0x7f0a0067;
    public static final int animateToStart = 0x7f0a0068;
    public static final int asConfigured = 0x7f0a006c;
    public static final int async = 0x7f0a006d;
    public static final int auto = 0x7f0a006e;
    public static final int autoComplete = 0x7f0a006f;
    public static final int autoCompleteToEnd = 0x7f0a0070;
    public static final int autoCompleteToStart = 0x7f0a0071;
    public static final int automatic = 0x7f0a0073;
    public static final int baseline = 0x7f0a0079;
    public static final int blocking = 0x7f0a0080;
    public static final int bottom = 0x7f0a0082;
    public static final int bounce = 0x7f0a0083;
    public static final int buttonPanel = 0x7f0a008f;
    public static final int cancel_action = 0x7f0a0093;
    public static final int cancel_button = 0x7f0a0094;
    public static final int center = 0x7f0a0098;
    public static final int chain = 0x7f0a009c;
    public static final int checkbox = 0x7f0a00a0;
    public static final int checked = 0x7f0a00a1;
    public static final int chip = 0x7f0a00a2;
    /**
     * chip1, chip2 and chip3 take 0x00a3 to 0x00a5, right after chip at 0x00a2. Here the digit in
     * a name does match the step from chip, unlike in the accessibility_custom_action fields, so
     * that pattern cannot be relied on in general.
     */
    public static final int chip1 = 0x7f0a00a3;
    public static final int chip2 = 0x7f0a00a4;
    public static final int chip3 = 0x7f0a00a5;
    public static final int chip_group = 0x7f0a00a6;
    public static final int chronometer = 0x7f0a00a7;
    public static final int clear_text = 0x7f0a00aa;
    public static final int confirm_button = 0x7f0a00b5;
    public static final int container = 0x7f0a00b7;
    public static final int container_layout = 0x7f0a00b8;
    public static final int content = 0x7f0a00b9;
    public static final int contentPanel = 0x7f0a00ba;
    public static final int coordinator = 0x7f0a00bc;
    public static final int cos = 0x7f0a00be;
    public static final int custom = 0x7f0a00c2;
    public static final int customPanel = 0x7f0a00c3;
    public static final int cut = 0x7f0a00c4;
    public static final int dataBinding = 0x7f0a00c7;
    public static final int date_picker_actions = 0x7f0a00c8;
    public static final int decelerate = 0x7f0a00ca;
    public static final int decelerateAndComplete = 0x7f0a00cb;
    public static final int decor_content_parent = 0x7f0a00cc;
    public static final int default_activity_button = 0x7f0a00ce;
    public static final int deltaRelative = 0x7f0a00cf;
    public static final int design_bottom_sheet = 0x7f0a00d2;
    public static final int design_menu_item_action_area = 0x7f0a00d3;
    public static final int design_menu_item_action_area_stub = 0x7f0a00d4;
    public static final int design_menu_item_text = 0x7f0a00d5;
    public static final int design_navigation_view = 0x7f0a00d6;
    public static final int dialog_button = 0x7f0a00d7;
    public static final int dragDown = 0x7f0a00e3;
    public static final int dragEnd = 0x7f0a00e4;
    public static final int dragLeft = 0x7f0a00e5;
    public static final int dragRight = 0x7f0a00e6;
    public static final int dragStart = 0x7f0a00e7;
    public static final int dragUp = 0x7f0a00e8;
    public static final int dropdown_menu = 0x7f0a00e9;
    public static final int easeIn = 0x7f0a00ea;
    public static final int easeInOut = 0x7f0a00eb;
    public static final int easeOut = 0x7f0a00ec;
    public static final int edit_query = 0x7f0a00ee;
    public static final int end = 0x7f0a00ef;
    public static final int end_padder = 0x7f0a00f0;
    /**
     * The lower half jumps from 0x00f0 at end_padder to 0x012b here. Of the numbers in between,
     * only 0x00f3 to 0x00f5 appear in this class, held by environment, environment_detail and
     * environment_list in the static group.
     */
    public static final int expand_activities_button = 0x7f0a012b;
    public static final int expanded_menu = 0x7f0a012c;
    public static final int fade = 0x7f0a012d;
    public static final int fill = 0x7f0a012f;
    public static final int filled = 0x7f0a0135;
    public static final int fixed = 0x7f0a013c;
    public static final int flip = 0x7f0a0148;
    public static final int floating = 0x7f0a0149;
    public static final int forever = 0x7f0a014a;
    public static final int fragment_container_view_tag = 0x7f0a014b;
    public static final int ghost_view = 0x7f0a0152;
    public static final int ghost_view_holder = 0x7f0a0153;
    public static final int glide_custom_view_target_tag = 0x7f0a0154;
    public static final int gone = 0x7f0a0155;
    public static final int group_divider = 0x7f0a0158;
    public static final int hardware = 0x7f0a015d;
    public static final int header_toolbar = 0x7f0a015e;
    public static final int home = 0x7f0a0160;
    public static final int honorRequest = 0x7f0a0162;
    public static final int icon = 0x7f0a0169;
    public static final int icon_group = 0x7f0a016a;
    public static final int ignore = 0x7f0a016e;
    public static final int ignoreRequest = 0x7f0a016f;
    public static final int image = 0x7f0a0170;
    public static final int info = 0x7f0a0174;
    public static final int invisible = 0x7f0a0179;
    public static final int italic = 0x7f0a017a;
    public static final int item_touch_helper_previous_elevation = 0x7f0a0186;
    public static final int jumpToEnd = 0x7f0a01b9;
    public static final int jumpToStart = 0x7f0a01ba;
    public static final int labeled = 0x7f0a01bb;
    public static final int largeLabel = 0x7f0a01bc;
    public static final int layout = 0x7f0a01bd;
    public static final int left = 0x7f0a01be;
    public static final int line1 = 0x7f0a01c2;
    public static final int line3 = 0x7f0a01c3;
    public static final int linear = 0x7f0a01c4;
    public static final int listMode = 0x7f0a01c6;
    public static final int list_item = 0x7f0a01c7;
    /**
     * The four load_more fields use 0x01df to 0x01e2 in a row. loading_anim then skips 0x01e3 and
     * takes 0x01e4.
     */
    public static final int load_more_load_complete_view = 0x7f0a01df;
    public static final int load_more_load_end_view = 0x7f0a01e0;
    public static final int load_more_load_fail_view = 0x7f0a01e1;
    public static final int load_more_loading_view = 0x7f0a01e2;
    public static final int loading_anim = 0x7f0a01e4;
    public static final int loading_progress = 0x7f0a01e6;
    public static final int loading_text = 0x7f0a01e7;
    public static final int lottie_layer_name = 0x7f0a01ec;
    public static final int masked = 0x7f0a01f2;
    public static final int media_actions = 0x7f0a01f5;
    public static final int message = 0x7f0a01f7;
    public static final int middle = 0x7f0a01f8;
    public static final int mini = 0x7f0a01fa;
    public static final int month_grid = 0x7f0a01fb;
    public static final int month_navigation_bar = 0x7f0a01fc;
    public static final int month_navigation_fragment_toggle = 0x7f0a01fd;
    public static final int month_navigation_next = 0x7f0a01fe;
    public static final int month_navigation_previous = 0x7f0a01ff;
    public static final int month_title = 0x7f0a0200;
    public static final int motion_base = 0x7f0a0201;
    /**
     * The mtrl_ fields form one unbroken run of twenty-one values, 0x0202 to 0x0216, one number
     * per field. The run sits between motion_base at 0x0201 and multiply at 0x0217, so no value
     * can be placed inside it without renumbering.
     */
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0202;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0203;
    public static final int mtrl_calendar_frame = 0x7f0a0204;
    public static final int mtrl_calendar_main_pane = 0x7f0a0205;
    public static final int mtrl_calendar_months = 0x7f0a0206;
    public static final int mtrl_calendar_selection_frame = 0x7f0a0207;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a0208;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0209;
    public static final int mtrl_card_checked_layer_id = 0x7f0a020a;
    public static final int mtrl_child_content_container = 0x7f0a020b;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a020c;
    public static final int mtrl_motion_snapshot_view = 0x7f0a020d;
    public static final int mtrl_picker_fullscreen = 0x7f0a020e;
    public static final int mtrl_picker_header = 0x7f0a020f;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0210;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0211;
    public static final int mtrl_picker_header_toggle = 0x7f0a0212;
    public static final int mtrl_picker_text_input_date = 0x7f0a0213;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a0214;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a0215;
    public static final int mtrl_picker_title_text = 0x7f0a0216;
    public static final int multiply = 0x7f0a0217;
    public static final int navigation_header_container = 0x7f0a0218;
    public static final int none = 0x7f0a0222;
    public static final int normal = 0x7f0a0223;
    public static final int notification_background = 0x7f0a0225;
    public static final int notification_main_column = 0x7f0a0226;
    public static final int notification_main_column_container = 0x7f0a0227;
    public static final int off = 0x7f0a0228;
    public static final int on = 0x7f0a0229;
    public static final int onAttachStateChangeListener = 0x7f0a022a;
    public static final int onDateChanged = 0x7f0a022b;
    public static final int outline = 0x7f0a0231;
    public static final int packed = 0x7f0a0234;
    public static final int parallax = 0x7f0a0235;
    public static final int parent = 0x7f0a0236;
    public static final int parentPanel = 0x7f0a0237;
    public static final int parentRelative = 0x7f0a0238;
    public static final int parent_matrix = 0x7f0a0239;
    public static final int password_toggle = 0x7f0a023a;
    public static final int path = 0x7f0a023b;
    public static final int pathRelative = 0x7f0a023c;
    public static final int percent = 0x7f0a0244;
    public static final int pin = 0x7f0a0247;
    public static final int position = 0x7f0a024b;
    public static final int postLayout = 0x7f0a024d;
    public static final int progress_circular = 0x7f0a0254;
    public static final int progress_horizontal = 0x7f0a0255;
    public static final int radio = 0x7f0a0256;
    public static final int rectangles = 0x7f0a025c;
    public static final int refresh = 0x7f0a025d;
    public static final int restart = 0x7f0a025f;
    public static final int reverse = 0x7f0a0260;
    public static final int reverseSawtooth = 0x7f0a0261;
    public static final int right = 0x7f0a0264;
    public static final int right_icon = 0x7f0a0265;
    public static final int right_side = 0x7f0a0266;
    public static final int rounded = 0x7f0a0269;
    public static final int row_index_key = 0x7f0a026a;
    public static final int save_non_transition_alpha = 0x7f0a0278;
    public static final int save_overlay_view = 0x7f0a0279;
    public static final int sawtooth = 0x7f0a027a;
    /**
     * This lowercase scale is the field at 0x027b and is distinct from Scale at 0x0013 near the
     * top.
     */
    public static final int scale = 0x7f0a027b;
    public static final int screen = 0x7f0a027c;
    public static final int scrollIndicatorDown = 0x7f0a027e;
    public static final int scrollIndicatorUp = 0x7f0a027f;
    public static final int scrollView = 0x7f0a0280;
    public static final int scrollable = 0x7f0a0283;
    /**
     * The twelve search_ fields run from 0x0284 to 0x028f with no gap.
     */
    public static final int search_badge = 0x7f0a0284;
    public static final int search_bar = 0x7f0a0285;
    public static final int search_button = 0x7f0a0286;
    public static final int search_close_btn = 0x7f0a0287;
    public static final int search_edit_frame = 0x7f0a0288;
    public static final int search_go_btn = 0x7f0a0289;
    public static final int search_mag_icon = 0x7f0a028a;
    public static final int search_plate = 0x7f0a028b;
    public static final int search_src_text = 0x7f0a028c;
    public static final int search_voice_btn = 0x7f0a028d;
    public static final int select_dialog_listview = 0x7f0a028e;
    public static final int selected = 0x7f0a028f;
    public static final int shortcut = 0x7f0a0292;
    public static final int sin = 0x7f0a0296;
    public static final int slide = 0x7f0a0299;
    public static final int smallLabel = 0x7f0a029b;
    public static final int snackbar_action = 0x7f0a029c;
    public static final int snackbar_text = 0x7f0a029d;
    public static final int software = 0x7f0a02a0;
    public static final int spacer = 0x7f0a02a4;
    public static final int special_effects_controller_view_tag = 0x7f0a02a5;
    public static final int spline = 0x7f0a02a8;
    public static final int split_action_bar = 0x7f0a02a9;
    public static final int spread = 0x7f0a02aa;
    public static final int spread_inside = 0x7f0a02ab;
    public static final int square = 0x7f0a02ad;
    public static final int src_atop = 0x7f0a02ae;
    public static final int src_in = 0x7f0a02af;
    public static final int src_over = 0x7f0a02b0;
    /**
     * The srl_ fields take 0x02b1 to 0x02b6 consecutively, between src_over at 0x02b0 and standard
     * at 0x02b7.
     */
    public static final int srl_classics_arrow = 0x7f0a02b1;
    public static final int srl_classics_center = 0x7f0a02b2;
    public static final int srl_classics_progress = 0x7f0a02b3;
    public static final int srl_classics_title = 0x7f0a02b4;
    public static final int srl_classics_update = 0x7f0a02b5;
    public static final int srl_tag = 0x7f0a02b6;
    public static final int standard = 0x7f0a02b7;
    public static final int start = 0x7f0a02b8;
    public static final int startHorizontal = 0x7f0a02b9;
    public static final int startVertical = 0x7f0a02ba;
    public static final int staticLayout = 0x7f0a02bb;
    public static final int staticPostLayout = 0x7f0a02bc;
    public static final int status_bar_latest_event_content = 0x7f0a02be;
    public static final int status_icon = 0x7f0a02bf;
    public static final int stop = 0x7f0a02c0;
    public static final int stretch = 0x7f0a02c1;
    public static final int submenuarrow = 0x7f0a02c2;
    public static final int submit_area = 0x7f0a02c3;
    public static final int tabMode = 0x7f0a02c9;
    /**
     * The thirteen tag_ fields hold 0x02cb through 0x02d7 in a row. tabMode just before them is at
     * 0x02c9, so 0x02ca is held by no field in this class.
     */
    public static final int tag_accessibility_actions = 0x7f0a02cb;
    public static final int tag_accessibility_clickable_spans = 0x7f0a02cc;
    public static final int tag_accessibility_heading = 0x7f0a02cd;
    public static final int tag_accessibility_pane_title = 0x7f0a02ce;
    public static final int tag_on_apply_window_listener = 0x7f0a02cf;
    public static final int tag_on_receive_content_listener = 0x7f0a02d0;
    public static final int tag_on_receive_content_mime_types = 0x7f0a02d1;
    public static final int tag_screen_reader_focusable = 0x7f0a02d2;
    public static final int tag_state_description = 0x7f0a02d3;
    public static final int tag_transition_group = 0x7f0a02d4;
    public static final int tag_unhandled_key_event_manager = 0x7f0a02d5;
    public static final int tag_unhandled_key_listeners = 0x7f0a02d6;
    public static final int tag_window_insets_animation_callback = 0x7f0a02d7;
    public static final int test_checkbox_android_button_tint = 0x7f0a02d8;
    public static final int test_checkbox_app_button_tint = 0x7f0a02d9;
    public static final int test_radiobutton_android_button_tint = 0x7f0a02da;
    public static final int test_radiobutton_app_button_tint = 0x7f0a02db;
    public static final int text = 0x7f0a02dc;
    public static final int text2 = 0x7f0a02dd;
    public static final int textSpacerNoButtons = 0x7f0a02df;
    public static final int textSpacerNoTitle = 0x7f0a02e0;
    public static final int textWatcher = 0x7f0a02e2;
    public static final int text_input_end_icon = 0x7f0a02e3;
    public static final int text_input_start_icon = 0x7f0a02e4;
    public static final int textinput_counter = 0x7f0a02e5;
    public static final int textinput_error = 0x7f0a02e6;
    public static final int textinput_helper_text = 0x7f0a02e7;
    public static final int textinput_placeholder = 0x7f0a02e8;
    public static final int textinput_prefix_text = 0x7f0a02e9;
    public static final int textinput_suffix_text = 0x7f0a02ea;
    public static final int time = 0x7f0a02ec;
    public static final int titleDividerNoCustom = 0x7f0a02f0;
    public static final int title_template = 0x7f0a02f2;
    public static final int top = 0x7f0a02f5;
    public static final int topPanel = 0x7f0a02f6;
    public static final int touch_outside = 0x7f0a02f7;
    public static final int transition_current_scene = 0x7f0a02fa;
    public static final int transition_layout_save = 0x7f0a02fb;
    public static final int transition_position = 0x7f0a02fc;
    public static final int transition_scene_layoutid_cache = 0x7f0a02fd;
    public static final int transition_transform = 0x7f0a02fe;
    public static final int triangle = 0x7f0a02ff;
    /**
     * tv_prompt jumps from triangle's 0x02ff to 0x0323. None of the thirty-five numbers in between
     * is used by any field of this class.
     */
    public static final int tv_prompt = 0x7f0a0323;
    public static final int unchecked = 0x7f0a0346;
    public static final int uniform = 0x7f0a0347;
    public static final int unlabeled = 0x7f0a0348;
    public static final int up = 0x7f0a0349;
    public static final int view_offset_helper = 0x7f0a035c;
    public static final int view_tree_lifecycle_owner = 0x7f0a035e;
    public static final int view_tree_saved_state_registry_owner = 0x7f0a035f;
    public static final int view_tree_view_model_store_owner = 0x7f0a0360;
    public static final int visible = 0x7f0a0364;
    public static final int visible_removing_fragment_view_tag = 0x7f0a0365;
    public static final int wallpaper_finger_anim = 0x7f0a0369;
    public static final int web_view = 0x7f0a036b;
    public static final int withinBounds = 0x7f0a0370;
    public static final int wrap = 0x7f0a0371;
    public static final int wrap_content = 0x7f0a0372;
    /**
     * zero_corner_chip holds 0x7f0a0379, the largest value in the class. Every value set in the
     * static initializer is lower than this.
     */
    public static final int zero_corner_chip = 0x7f0a0379;

    // Assigned in the static initializer, so they are not compile-time constants.
    public static final int activity_cfg;
    /**
     * These blank finals are not constant variables, so they cannot be switch case labels or
     * annotation element values; comparing against them needs if statements. The first read of any
     * of them, such as ResourceIds.host, initializes the class and runs the static block, whereas
     * reading BOTTOM_END does not.
     */
    public static final int activity_title;
    public static final int advance_cfg;
    public static final int base_params;
    public static final int cfg;
    /**
     * change_model gets 0x009f, just below checkbox at 0x00a0 in the first group.
     */
    public static final int change_model;
    public static final int current_environment;
    public static final int environment;
    public static final int environment_detail;
    public static final int environment_list;
    /**
     * host gets 0x0167, inside the gap between honorRequest at 0x0162 and icon at 0x0169 of the
     * first group.
     */
    public static final int host;
    public static final int market_params;
    public static final int open_log;
    public static final int pocket_test;
    public static final int refresh_config;
    /**
     * title gets 0x02ef, between time at 0x02ec and titleDividerNoCustom at 0x02f0.
     */
    public static final int title;

    static {
        // Each blank final above must be assigned exactly once here. Dropping one of these lines,
        // or assigning a field twice, is a compile error, so adding a field to this group takes
        // both a declaration and one assignment. Every right-hand side is a fixed literal, so the
        // order of these lines does not change any result.
        activity_cfg = 0x7f0a0050;
        activity_title = 0x7f0a0052;
        advance_cfg = 0x7f0a005e;
        // base_params gets 0x0078, one below baseline at 0x0079.
        base_params = 0x7f0a0078;
        // cfg gets 0x009b, between center at 0x0098 and chain at 0x009c of the first group.
        cfg = 0x7f0a009b;
        change_model = 0x7f0a009f;
        current_environment = 0x7f0a00c1;
        // environment, environment_detail and environment_list use three consecutive numbers,
        // 0x00f3 to 0x00f5, inside the jump that follows end_padder.
        environment = 0x7f0a00f3;
        environment_detail = 0x7f0a00f4;
        environment_list = 0x7f0a00f5;
        host = 0x7f0a0167;
        market_params = 0x7f0a01f1;
        // open_log gets 0x022f, between onDateChanged at 0x022b and outline at 0x0231.
        open_log = 0x7f0a022f;
        // pocket_test gets 0x0249, between pin at 0x0247 and position at 0x024b.
        pocket_test = 0x7f0a0249;
        refresh_config = 0x7f0a025e;
        // title is the last assignment and holds the largest value in the static group, 0x02ef,
        // which is still below zero_corner_chip.
        title = 0x7f0a02ef;
    }
}
