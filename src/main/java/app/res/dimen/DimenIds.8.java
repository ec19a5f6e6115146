package app.res.dimen;

// Resource IDs of dimension values.
public final class DimenIds {
	/**
	 * These three are blank finals assigned in the static block at the bottom, so unlike every
	 * other field here they are not compile-time constants. A `switch` case label cannot use them,
	 * and callers read them at run time, which first runs this class's static initializer.
	 * Changing any of them to an initializer on the declaration line makes it a constant like the
	 * rest.
	 */
	public static final int DIMEN_500PX;
	public static final int DIMEN_150PX;
	public static final int DIMEN_88PX;
	/**
	 * Fields with an initializer are constant expressions, so other classes copy the number in at
	 * compile time rather than reading the field. After changing a value here, recompile every
	 * class that uses it, or the old number stays in those classes.
	 */
	public static final int DIMEN_914PX_SP = 2131167793;
    /**
     * Each NNNPX field is followed by its NNNPX_SP partner, and the partner's ID is exactly one
     * higher. For example, DIMEN_915PX = 2131167794 and DIMEN_915PX_SP = 2131167795. The same
     * pattern holds through DIMEN_9PX_SP.
     */
    public static final int DIMEN_915PX = 2131167794;
    public static final int DIMEN_915PX_SP = 2131167795;
    public static final int DIMEN_916PX = 2131167796;
    public static final int DIMEN_916PX_SP = 2131167797;
    public static final int DIMEN_917PX = 2131167798;
    public static final int DIMEN_917PX_SP = 2131167799;
    public static final int DIMEN_918PX = 2131167800;
    public static final int DIMEN_918PX_SP = 2131167801;
    public static final int DIMEN_919PX = 2131167802;
    public static final int DIMEN_919PX_SP = 2131167803;
    /**
     * IDs rise in the string order of the names, not in the numeric order of the sizes. "91PX"
     * sorts after "919PX_SP", so DIMEN_91PX = 2131167804 comes straight after DIMEN_919PX_SP =
     * 2131167803. Code that scans a range of IDs to step through sizes will not visit them in
     * numeric order.
     */
    public static final int DIMEN_91PX = 2131167804;
    public static final int DIMEN_91PX_SP = 2131167805;
    public static final int DIMEN_920PX = 2131167806;
    public static final int DIMEN_920PX_SP = 2131167807;
    public static final int DIMEN_921PX = 2131167808;
    public static final int DIMEN_921PX_SP = 2131167809;
    public static final int DIMEN_922PX = 2131167810;
    public static final int DIMEN_922PX_SP = 2131167811;
    public static final int DIMEN_923PX = 2131167812;
    public static final int DIMEN_923PX_SP = 2131167813;
    public static final int DIMEN_924PX = 2131167814;
    public static final int DIMEN_924PX_SP = 2131167815;
    public static final int DIMEN_925PX = 2131167816;
    public static final int DIMEN_925PX_SP = 2131167817;
    public static final int DIMEN_926PX = 2131167818;
    public static final int DIMEN_926PX_SP = 2131167819;
    public static final int DIMEN_927PX = 2131167820;
    public static final int DIMEN_927PX_SP = 2131167821;
    public static final int DIMEN_928PX = 2131167822;
    public static final int DIMEN_928PX_SP = 2131167823;
    public static final int DIMEN_929PX = 2131167824;
    public static final int DIMEN_929PX_SP = 2131167825;
    /**
     * This is the same string-order rule: "92PX" sorts after every "92" followed by a third digit,
     * so DIMEN_92PX follows DIMEN_929PX_SP.
     */
    public static final int DIMEN_92PX = 2131167826;
    public static final int DIMEN_92PX_SP = 2131167827;
    public static final int DIMEN_930PX = 2131167828;
    public static final int DIMEN_930PX_SP = 2131167829;
    public static final int DIMEN_931PX = 2131167830;
    public static final int DIMEN_931PX_SP = 2131167831;
    public static final int DIMEN_932PX = 2131167832;
    public static final int DIMEN_932PX_SP = 2131167833;
    public static final int DIMEN_933PX = 2131167834;
    public static final int DIMEN_933PX_SP = 2131167835;
    public static final int DIMEN_934PX = 2131167836;
    public static final int DIMEN_934PX_SP = 2131167837;
    public static final int DIMEN_935PX = 2131167838;
    public static final int DIMEN_935PX_SP = 2131167839;
    public static final int DIMEN_936PX = 2131167840;
    public static final int DIMEN_936PX_SP = 2131167841;
    public static final int DIMEN_937PX = 2131167842;
    public static final int DIMEN_937PX_SP = 2131167843;
    public static final int DIMEN_938PX = 2131167844;
    public static final int DIMEN_938PX_SP = 2131167845;
    public static final int DIMEN_939PX = 2131167846;
    public static final int DIMEN_939PX_SP = 2131167847;
    /**
     * Here too the two-digit name follows the three-digit names that share its prefix.
     */
    public static final int DIMEN_93PX = 2131167848;
    public static final int DIMEN_93PX_SP = 2131167849;
    public static final int DIMEN_940PX = 2131167850;
    public static final int DIMEN_940PX_SP = 2131167851;
    public static final int DIMEN_941PX = 2131167852;
    public static final int DIMEN_941PX_SP = 2131167853;
    public static final int DIMEN_942PX = 2131167854;
    public static final int DIMEN_942PX_SP = 2131167855;
    public static final int DIMEN_943PX = 2131167856;
    public static final int DIMEN_943PX_SP = 2131167857;
    public static final int DIMEN_944PX = 2131167858;
    public static final int DIMEN_944PX_SP = 2131167859;
    public static final int DIMEN_945PX = 2131167860;
    public static final int DIMEN_945PX_SP = 2131167861;
    public static final int DIMEN_946PX = 2131167862;
    public static final int DIMEN_946PX_SP = 2131167863;
    public static final int DIMEN_947PX = 2131167864;
    public static final int DIMEN_947PX_SP = 2131167865;
    public static final int DIMEN_948PX = 2131167866;
    public static final int DIMEN_948PX_SP = 2131167867;
    public static final int DIMEN_949PX = 2131167868;
    public static final int DIMEN_949PX_SP = 2131167869;
    public static final int DIMEN_94PX = 2131167870;
    public static final int DIMEN_94PX_SP = 2131167871;
    public static final int DIMEN_950PX = 2131167872;
    public static final int DIMEN_950PX_SP = 2131167873;
    public static final int DIMEN_951PX = 2131167874;
    public static final int DIMEN_951PX_SP = 2131167875;
    public static final int DIMEN_952PX = 2131167876;
    public static final int DIMEN_952PX_SP = 2131167877;
    public static final int DIMEN_953PX = 2131167878;
    public static final int DIMEN_953PX_SP = 2131167879;
    public static final int DIMEN_954PX = 2131167880;
    public static final int DIMEN_954PX_SP = 2131167881;
    public static final int DIMEN_955PX = 2131167882;
    public static final int DIMEN_955PX_SP = 2131167883;
    public static final int DIMEN_956PX = 2131167884;
    public static final int DIMEN_956PX_SP = 2131167885;
    public static final int DIMEN_957PX = 2131167886;
    public static final int DIMEN_957PX_SP = 2131167887;
    public static final int DIMEN_958PX = 2131167888;
    public static final int DIMEN_958PX_SP = 2131167889;
    public static final int DIMEN_959PX = 2131167890;
    public static final int DIMEN_959PX_SP = 2131167891;
    public static final int DIMEN_95PX = 2131167892;
    public static final int DIMEN_95PX_SP = 2131167893;
    public static final int DIMEN_960PX = 2131167894;
    public static final int DIMEN_960PX_SP = 2131167895;
    public static final int DIMEN_961PX = 2131167896;
    public static final int DIMEN_961PX_SP = 2131167897;
    public static final int DIMEN_962PX = 2131167898;
    public static final int DIMEN_962PX_SP = 2131167899;
    public static final int DIMEN_963PX = 2131167900;
    public static final int DIMEN_963PX_SP = 2131167901;
    public static final int DIMEN_964PX = 2131167902;
    public static final int DIMEN_964PX_SP = 2131167903;
    public static final int DIMEN_965PX = 2131167904;
    public static final int DIMEN_965PX_SP = 2131167905;
    public static final int DIMEN_966PX = 2131167906;
    public static final int DIMEN_966PX_SP = 2131167907;
    public static final int DIMEN_967PX = 2131167908;
    public static final int DIMEN_967PX_SP = 2131167909;
    public static final int DIMEN_968PX = 2131167910;
    public static final int DIMEN_968PX_SP = 2131167911;
    public static final int DIMEN_969PX = 2131167912;
    public static final int DIMEN_969PX_SP = 2131167913;
    public static final int DIMEN_96PX = 2131167914;
    public static final int DIMEN_96PX_SP = 2131167915;
    public static final int DIMEN_970PX = 2131167916;
    public static final int DIMEN_970PX_SP = 2131167917;
    public static final int DIMEN_971PX = 2131167918;
    public static final int DIMEN_971PX_SP = 2131167919;
    public static final int DIMEN_972PX = 2131167920;
    public static final int DIMEN_972PX_SP = 2131167921;
    public static final int DIMEN_973PX = 2131167922;
    public static final int DIMEN_973PX_SP = 2131167923;
    public static final int DIMEN_974PX = 2131167924;
    public static final int DIMEN_974PX_SP = 2131167925;
    public static final int DIMEN_975PX = 2131167926;
    public static final int DIMEN_975PX_SP = 2131167927;
    public static final int DIMEN_976PX = 2131167928;
    public static final int DIMEN_976PX_SP = 2131167929;
    public static final int DIMEN_977PX = 2131167930;
    public static final int DIMEN_977PX_SP = 2131167931;
    public static final int DIMEN_978PX = 2131167932;
    public static final int DIMEN_978PX_SP = 2131167933;
    public static final int DIMEN_979PX = 2131167934;
    public static final int DIMEN_979PX_SP = 2131167935;
    public static final int DIMEN_97PX = 2131167936;
    public static final int DIMEN_97PX_SP = 2131167937;
    public static final int DIMEN_980PX = 2131167938;
    public static final int DIMEN_980PX_SP = 2131167939;
    public static final int DIMEN_981PX = 2131167940;
    public static final int DIMEN_981PX_SP = 2131167941;
    public static final int DIMEN_982PX = 2131167942;
    public static final int DIMEN_982PX_SP = 2131167943;
    public static final int DIMEN_983PX = 2131167944;
    public static final int DIMEN_983PX_SP = 2131167945;
    public static final int DIMEN_984PX = 2131167946;
    public static final int DIMEN_984PX_SP = 2131167947;
    public static final int DIMEN_985PX = 2131167948;
    public static final int DIMEN_985PX_SP = 2131167949;
    public static final int DIMEN_986PX = 2131167950;
    public static final int DIMEN_986PX_SP = 2131167951;
    public static final int DIMEN_987PX = 2131167952;
    public static final int DIMEN_987PX_SP = 2131167953;
    public static final int DIMEN_988PX = 2131167954;
    public static final int DIMEN_988PX_SP = 2131167955;
    public static final int DIMEN_989PX = 2131167956;
    public static final int DIMEN_989PX_SP = 2131167957;
    public static final int DIMEN_98PX = 2131167958;
    public static final int DIMEN_98PX_SP = 2131167959;
    public static final int DIMEN_990PX = 2131167960;
    public static final int DIMEN_990PX_SP = 2131167961;
    public static final int DIMEN_991PX = 2131167962;
    public static final int DIMEN_991PX_SP = 2131167963;
    public static final int DIMEN_992PX = 2131167964;
    public static final int DIMEN_992PX_SP = 2131167965;
    public static final int DIMEN_993PX = 2131167966;
    public static final int DIMEN_993PX_SP = 2131167967;
    public static final int DIMEN_994PX = 2131167968;
    public static final int DIMEN_994PX_SP = 2131167969;
    public static final int DIMEN_995PX = 2131167970;
    public static final int DIMEN_995PX_SP = 2131167971;
    public static final int DIMEN_996PX = 2131167972;
    public static final int DIMEN_996PX_SP = 2131167973;
    public static final int DIMEN_997PX = 2131167974;
    public static final int DIMEN_997PX_SP = 2131167975;
    public static final int DIMEN_998PX = 2131167976;
    public static final int DIMEN_998PX_SP = 2131167977;
    public static final int DIMEN_999PX = 2131167978;
    public static final int DIMEN_999PX_SP = 2131167979;
    /**
     * "99PX" sorts after "999PX_SP", so DIMEN_99PX = 2131167980 follows DIMEN_999PX_SP =
     * 2131167979.
     */
    public static final int DIMEN_99PX = 2131167980;
    public static final int DIMEN_99PX_SP = 2131167981;
    /**
     * "9PX" sorts after every name that begins with "9" and has a second digit, so DIMEN_9PX_SP =
     * 2131167983 is the highest ID in the DIMEN_ run.
     */
    public static final int DIMEN_9PX = 2131167982;
    public static final int DIMEN_9PX_SP = 2131167983;
    
    /**
     * This run starts at 2131167991, not at 2131167984, the number right after DIMEN_9PX_SP. The
     * IDs in this class are not contiguous, so do not compute one ID from another by adding an
     * offset. Look up each one by its own field.
     */
    public static final int abc_action_bar_content_inset_material = 2131167991;
    public static final int abc_action_bar_content_inset_with_nav = 2131167992;
    public static final int abc_action_bar_default_height_material = 2131167993;
    public static final int abc_action_bar_default_padding_end_material = 2131167994;
    public static final int abc_action_bar_default_padding_start_material = 2131167995;
    public static final int abc_action_bar_elevation_material = 2131167996;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131167997;
    public static final int abc_action_bar_overflow_padding_end_material = 2131167998;
    public static final int abc_action_bar_overflow_padding_start_material = 2131167999;
    public static final int abc_action_bar_stacked_max_height = 2131168000;
    public static final int abc_action_bar_stacked_tab_max_width = 2131168001;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131168002;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131168003;
    public static final int abc_action_button_min_height_material = 2131168004;
    public static final int abc_action_button_min_width_material = 2131168005;
    public static final int abc_action_button_min_width_overflow_material = 2131168006;
    public static final int abc_alert_dialog_button_bar_height = 2131168007;
    public static final int abc_alert_dialog_button_dimen = 2131168008;
    public static final int abc_button_inset_horizontal_material = 2131168009;
    public static final int abc_button_inset_vertical_material = 2131168010;
    public static final int abc_button_padding_horizontal_material = 2131168011;
    public static final int abc_button_padding_vertical_material = 2131168012;
    public static final int abc_cascading_menus_min_smallest_width = 2131168013;
    public static final int abc_config_prefDialogWidth = 2131168014;
    public static final int abc_control_corner_material = 2131168015;
    public static final int abc_control_inset_material = 2131168016;
    public static final int abc_control_padding_material = 2131168017;
    /**
     * The ID 2131168018 is skipped here: abc_control_padding_material = 2131168017 and
     * abc_dialog_fixed_height_major = 2131168019. This is another reason not to derive IDs by
     * counting fields.
     */
    public static final int abc_dialog_fixed_height_major = 2131168019;
    public static final int abc_dialog_fixed_height_minor = 2131168020;
    public static final int abc_dialog_fixed_width_major = 2131168021;
    public static final int abc_dialog_fixed_width_minor = 2131168022;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131168023;
    public static final int abc_dialog_list_padding_top_no_title = 2131168024;
    public static final int abc_dialog_min_width_major = 2131168025;
    public static final int abc_dialog_min_width_minor = 2131168026;
    public static final int abc_dialog_padding_material = 2131168027;
    public static final int abc_dialog_padding_top_material = 2131168028;
    public static final int abc_dialog_title_divider_material = 2131168029;
    /**
     * Alpha values such as these are still in the dimension type, with the same type byte 0x07 as
     * the pixel sizes above.
     */
    public static final int abc_disabled_alpha_material_dark = 2131168030;
    public static final int abc_disabled_alpha_material_light = 2131168031;
    public static final int abc_dropdownitem_icon_width = 2131168032;
    public static final int abc_dropdownitem_text_padding_left = 2131168033;
    public static final int abc_dropdownitem_text_padding_right = 2131168034;
    public static final int abc_edit_text_inset_bottom_material = 2131168035;
    public static final int abc_edit_text_inset_horizontal_material = 2131168036;
    public static final int abc_edit_text_inset_top_material = 2131168037;
    public static final int abc_floating_window_z = 2131168038;
    public static final int abc_list_item_padding_horizontal_material = 2131168039;
    public static final int abc_panel_menu_list_width = 2131168040;
    public static final int abc_progress_bar_height_material = 2131168041;
    public static final int abc_search_view_preferred_height = 2131168042;
    public static final int abc_search_view_preferred_width = 2131168043;
    public static final int abc_seekbar_track_background_height_material = 2131168044;
    public static final int abc_seekbar_track_progress_height_material = 2131168045;
    public static final int abc_select_dialog_padding_start_material = 2131168046;
    public static final int abc_switch_padding = 2131168047;
    public static final int abc_text_size_body_1_material = 2131168048;
    public static final int abc_text_size_body_2_material = 2131168049;
    public static final int abc_text_size_button_material = 2131168050;
    public static final int abc_text_size_caption_material = 2131168051;
    public static final int abc_text_size_display_1_material = 2131168052;
    public static final int abc_text_size_display_2_material = 2131168053;
    public static final int abc_text_size_display_3_material = 2131168054;
    public static final int abc_text_size_display_4_material = 2131168055;
    public static final int abc_text_size_headline_material = 2131168056;
    public static final int abc_text_size_large_material = 2131168057;
    public static final int abc_text_size_medium_material = 2131168058;
    public static final int abc_text_size_menu_header_material = 2131168059;
    public static final int abc_text_size_menu_material = 2131168060;
    public static final int abc_text_size_small_material = 2131168061;
    public static final int abc_text_size_subhead_material = 2131168062;
    public static final int abc_text_size_subtitle_material_toolbar = 2131168063;
    public static final int abc_text_size_title_material = 2131168064;
    public static final int abc_text_size_title_material_toolbar = 2131168065;
    /**
     * The numbering jumps from 2131168065 to 2131168087. Each name group sits in its own block of
     * IDs, and the blocks have gaps between them.
     */
    public static final int compat_button_inset_horizontal_material = 2131168087;
    public static final int compat_button_inset_vertical_material = 2131168088;
    public static final int compat_button_padding_horizontal_material = 2131168089;
    public static final int compat_button_padding_vertical_material = 2131168090;
    public static final int compat_control_corner_material = 2131168091;
   
    public static final int design_appbar_elevation = 2131168098;
    public static final int design_bottom_navigation_active_item_max_width = 2131168099;
    /**
     * design_bottom_navigation_active_item_max_width = 2131168099 and this field = 2131168101, so
     * the ID between them has no field here. The same happens at 2131168104, 2131168117,
     * 2131168122 and 2131168123.
     */
    public static final int design_bottom_navigation_active_text_size = 2131168101;
    public static final int design_bottom_navigation_elevation = 2131168102;
    public static final int design_bottom_navigation_height = 2131168103;
    public static final int design_bottom_navigation_item_max_width = 2131168105;
    public static final int design_bottom_navigation_item_min_width = 2131168106;
    public static final int design_bottom_navigation_margin = 2131168107;
    public static final int design_bottom_navigation_shadow_height = 2131168108;
    public static final int design_bottom_navigation_text_size = 2131168109;
    public static final int design_bottom_sheet_modal_elevation = 2131168110;
    public static final int design_bottom_sheet_peek_height_min = 2131168111;
    public static final int design_fab_border_width = 2131168112;
    public static final int design_fab_elevation = 2131168113;
    public static final int design_fab_image_size = 2131168114;
    public static final int design_fab_size_mini = 2131168115;
    public static final int design_fab_size_normal = 2131168116;
    public static final int design_fab_translation_z_pressed = 2131168118;
    public static final int design_navigation_elevation = 2131168119;
    public static final int design_navigation_icon_padding = 2131168120;
    public static final int design_navigation_icon_size = 2131168121;
    public static final int design_navigation_max_width = 2131168124;
    public static final int design_navigation_padding_bottom = 2131168125;
    public static final int design_navigation_separator_vertical_padding = 2131168126;
    public static final int design_snackbar_action_inline_max_width = 2131168127;
    public static final int design_snackbar_background_corner_radius = 2131168128;
    public static final int design_snackbar_elevation = 2131168129;
    public static final int design_snackbar_extra_spacing_horizontal = 2131168130;
    public static final int design_snackbar_max_width = 2131168131;
    public static final int design_snackbar_min_width = 2131168132;
    public static final int design_snackbar_padding_horizontal = 2131168133;
    public static final int design_snackbar_padding_vertical = 2131168134;
    public static final int design_snackbar_padding_vertical_2lines = 2131168135;
    public static final int design_snackbar_text_size = 2131168136;
    public static final int design_tab_max_width = 2131168137;
    public static final int design_tab_scrollable_min_width = 2131168138;
    public static final int design_tab_text_size = 2131168139;
    public static final int design_tab_text_size_2line = 2131168140;
    public static final int disabled_alpha_material_dark = 2131168147;
    public static final int disabled_alpha_material_light = 2131168148;
    public static final int fastscroll_default_thickness = 2131168212;
    public static final int fastscroll_margin = 2131168213;
    public static final int fastscroll_minimum_range = 2131168214;
    /**
     * font1 to font8 are consecutive, 2131168216 to 2131168223. Here, and only here, an index n
     * from 1 to 8 maps to font1 + (n - 1). This relies on the run having no gaps, so recheck that
     * mapping if any of these values changes.
     */
    public static final int font1 = 2131168216;
    public static final int font2 = 2131168217;
    public static final int font3 = 2131168218;
    public static final int font4 = 2131168219;
    public static final int font5 = 2131168220;
    public static final int font6 = 2131168221;
    public static final int font7 = 2131168222;
    public static final int font8 = 2131168223;
    public static final int highlight_alpha_material_colored = 2131168247;
    public static final int highlight_alpha_material_dark = 2131168248;
    public static final int highlight_alpha_material_light = 2131168249;
    public static final int hint_alpha_material_dark = 2131168250;
    public static final int hint_alpha_material_light = 2131168251;
    public static final int hint_pressed_alpha_material_dark = 2131168252;
    public static final int hint_pressed_alpha_material_light = 2131168253;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131168271;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131168272;
    public static final int item_touch_helper_swipe_escape_velocity = 2131168273;
    public static final int notification_action_icon_size = 2131168341;
    public static final int notification_action_text_size = 2131168342;
    public static final int notification_big_circle_margin = 2131168343;
    public static final int notification_content_margin_start = 2131168344;
    public static final int notification_large_icon_height = 2131168345;
    public static final int notification_large_icon_width = 2131168346;
    public static final int notification_main_column_padding_top = 2131168347;
    public static final int notification_media_narrow_margin = 2131168348;
    public static final int notification_right_icon_size = 2131168349;
    public static final int notification_right_side_padding_top = 2131168350;
    public static final int notification_small_icon_background_padding = 2131168351;
    public static final int notification_small_icon_size_as_large = 2131168352;
    public static final int notification_subtext_size = 2131168353;
    public static final int notification_top_pad = 2131168354;
    public static final int notification_top_pad_large_text = 2131168355;
    public static final int toolbar_button_width = 2131168524;
    public static final int toolbar_margin_left = 2131168525;
    public static final int toolbar_margin_right = 2131168526;
    public static final int toolbar_title_left_icon_panel_width = 2131168527;
    public static final int toolbar_title_right_icon_panel_width = 2131168528;
    public static final int tooltip_corner_radius = 2131168529;
    public static final int tooltip_horizontal_padding = 2131168530;
    public static final int tooltip_margin = 2131168531;
    public static final int tooltip_precise_anchor_extra_offset = 2131168532;
    public static final int tooltip_precise_anchor_threshold = 2131168533;
    public static final int tooltip_vertical_padding = 2131168534;
    public static final int tooltip_y_offset_non_touch = 2131168535;
    public static final int tooltip_y_offset_touch = 2131168536;

    static {
        // Java requires each blank final to be assigned exactly once before the initializer ends.
        // Leaving out one of these three lines, or assigning one twice, is a compile error. The
        // order of the three lines does not matter, because none of them reads another.
        DIMEN_150PX = 2131166096;
        DIMEN_500PX = 2131166874;
        DIMEN_88PX = 2131167736;
    }
}
