/*
 * Maps a fixed set of names to int identifiers, each held as a public static final int that
 * callers read directly by name. There is no mutable state and no method, so no order of calls
 * applies. Declarations run in alphabetical order by name, and the values rise strictly with them,
 * so every value is distinct and a value's place in the list matches where its name sorts. Every
 * value shares the same upper 16 bits, 0x7f08, and differs only in the lower half.
 */
package app.res;

/**
 * Declared final and holding only static fields, so it cannot be subclassed and no instance is
 * needed; Java still supplies a default constructor since none is written, but an instance would
 * add nothing because every member is static.
 */
public final class DrawableIds {
  /**
   * Each field is a compile-time constant set from a literal, so javac copies the number into
   * every class that reads it. Changing a value here only reaches those callers once they are
   * recompiled. Being constant expressions, these fields can also serve as case labels in a
   * switch.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080010;
  public static final int abc_action_bar_item_background_material = 0x7f080011;
  public static final int abc_btn_borderless_material = 0x7f080012;
  public static final int abc_btn_check_material = 0x7f080013;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;
  public static final int abc_btn_colored_material = 0x7f080016;
  public static final int abc_btn_default_mtrl_shape = 0x7f080017;
  public static final int abc_btn_radio_material = 0x7f080018;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080019;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001a;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001b;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001c;
  public static final int abc_cab_background_internal_bg = 0x7f08001d;
  public static final int abc_cab_background_top_material = 0x7f08001e;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001f;
  public static final int abc_control_background_material = 0x7f080020;
  public static final int abc_dialog_material_background = 0x7f080021;
  public static final int abc_edit_text_material = 0x7f080022;
  public static final int abc_ic_ab_back_material = 0x7f080023;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;
  public static final int abc_ic_clear_material = 0x7f080025;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_go_search_api_material = 0x7f080027;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;
  public static final int abc_ic_menu_overflow_material = 0x7f08002a;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;
  public static final int abc_ic_search_api_material = 0x7f08002e;
  public static final int abc_ic_star_black_16dp = 0x7f08002f;
  public static final int abc_ic_star_black_36dp = 0x7f080030;
  public static final int abc_ic_star_black_48dp = 0x7f080031;
  public static final int abc_ic_star_half_black_16dp = 0x7f080032;
  public static final int abc_ic_star_half_black_36dp = 0x7f080033;
  public static final int abc_ic_star_half_black_48dp = 0x7f080034;
  public static final int abc_ic_voice_search_api_material = 0x7f080035;
  public static final int abc_item_background_holo_dark = 0x7f080036;
  public static final int abc_item_background_holo_light = 0x7f080037;
  /**
   * Values are not consecutive across the whole list: 0x7f080037 on the line above is followed by
   * 0x7f080039 here. An identifier therefore cannot be derived by adding an offset to a
   * neighbour's value, and each must be read by its own name.
   */
  public static final int abc_list_divider_mtrl_alpha = 0x7f080039;
  public static final int abc_list_focused_holo = 0x7f08003a;
  public static final int abc_list_longpressed_holo = 0x7f08003b;
  public static final int abc_list_pressed_holo_dark = 0x7f08003c;
  public static final int abc_list_pressed_holo_light = 0x7f08003d;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080041;
  public static final int abc_list_selector_holo_dark = 0x7f080042;
  public static final int abc_list_selector_holo_light = 0x7f080043;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;
  public static final int abc_popup_background_mtrl_mult = 0x7f080045;
  public static final int abc_ratingbar_indicator_material = 0x7f080046;
  public static final int abc_ratingbar_material = 0x7f080047;
  public static final int abc_ratingbar_small_material = 0x7f080048;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_seekbar_thumb_material = 0x7f08004e;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004f;
  public static final int abc_seekbar_track_material = 0x7f080050;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;
  public static final int abc_spinner_textfield_background_material = 0x7f080052;
  public static final int abc_switch_thumb_material = 0x7f080053;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
  public static final int abc_tab_indicator_material = 0x7f080055;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
  public static final int abc_text_cursor_material = 0x7f080057;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080058;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080059;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005a;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005b;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005c;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005d;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;
  public static final int abc_textfield_search_material = 0x7f080062;
  public static final int abc_vector_test = 0x7f080063;
  /**
   * The step from abc_vector_test at 0x7f080063 to this value is 0x37, or 55. A new name sorting
   * between those two keeps both orders only if its value lies from 0x7f080064 to 0x7f080099.
   * Nothing in the class checks ordering or uniqueness, so both hold only as long as edits keep
   * them.
   */
  public static final int app_main_border_0084cf_14 = 0x7f08009a;
  public static final int app_main_border_0084cf_17 = 0x7f08009b;
  public static final int app_main_border_0084cf_22 = 0x7f08009c;
  public static final int app_main_border_4884ff_5 = 0x7f08009d;
  public static final int app_main_border_dcdcdc_5 = 0x7f08009e;
  public static final int app_main_border_dcdcdc_solid_ffffff_14 = 0x7f08009f;
  public static final int app_main_border_dcdcdc_solid_ffffff_17 = 0x7f0800a0;
  public static final int app_main_border_f8f8f8_solid_dcdcdc_5 = 0x7f0800a1;
  public static final int app_main_border_ffffff_solid_ffffff_10 = 0x7f0800a2;
  public static final int app_main_button_0000_11 = 0x7f0800a3;
  public static final int app_main_button_0084cf_14 = 0x7f0800a4;
  public static final int app_main_button_0084cf_17 = 0x7f0800a5;
  public static final int app_main_button_0084cf_22 = 0x7f0800a6;
  public static final int app_main_button_0084cf_5 = 0x7f0800a7;
  public static final int app_main_button_4884ff_14 = 0x7f0800a8;
  public static final int app_main_button_61c562_14 = 0x7f0800a9;
  public static final int app_main_button_dcdcdc_17 = 0x7f0800aa;
  public static final int app_main_button_dcdcdc_5 = 0x7f0800ab;
  public static final int app_main_button_f8f8f8_14 = 0x7f0800ac;
  public static final int app_main_button_f8f8f8_17 = 0x7f0800ad;
  public static final int app_main_button_f8f8f8_3 = 0x7f0800ae;
  public static final int app_main_button_f8f8f8_5 = 0x7f0800af;
  public static final int app_main_button_ffffff_10 = 0x7f0800b0;
  public static final int app_main_button_ffffff_17 = 0x7f0800b1;
  /**
   * Because the values strictly increase down the list, a search for a given int over these
   * constants in declaration order can stop at the first value that exceeds it. For example,
   * 0x7f0800f0 would be passed between bg_border_c2c2c2_14 at 0x7f0800ef and bg_fill_0084cf_20 at
   * 0x7f0800f4 without matching.
   */
  public static final int bg_border_0084cf_17 = 0x7f0800ed;
  public static final int bg_border_999999_50 = 0x7f0800ee;
  public static final int bg_border_c2c2c2_14 = 0x7f0800ef;
  public static final int bg_fill_0084cf_20 = 0x7f0800f4;
  public static final int bg_fill_0084cf_3 = 0x7f0800f5;
  public static final int bg_fill_0084cf_50 = 0x7f0800f6;
  public static final int bg_fill_0084cf_50_150_45 = 0x7f0800f7;
  public static final int bg_fill_0084cf_50_fill = 0x7f0800f8;
  public static final int bg_fill_8dc21f_50 = 0x7f0800f9;
  public static final int bg_fill_white_10 = 0x7f0800fa;
  public static final int bg_fill_white_15 = 0x7f0800fb;
  public static final int bg_fill_white_15_left = 0x7f0800fc;
  public static final int bg_fill_white_15_right = 0x7f0800fd;
  public static final int bg_fill_white_4 = 0x7f0800fe;
  public static final int bg_fill_white_5 = 0x7f0800ff;
  /**
   * Every value has a top byte of 0x7f, below 0x80, so all of them are positive ints and none is
   * negative. None is zero either, so 0 never equals any field here and can be told apart from all
   * of them.
   */
  public static final int btn_border_4884ff_3 = 0x7f080126;
  public static final int btn_border_bule = 0x7f080127;
  public static final int btn_fill_blue = 0x7f08012b;
  public static final int btn_fill_solid = 0x7f08012c;
  public static final int btn_gray_radius_12 = 0x7f08012d;
  public static final int btn_gray_radius_dcdcdc = 0x7f08012e;
  public static final int btn_gray_radius_ffd110 = 0x7f08012f;
  public static final int btn_gray_radius_gray_547dff = 0x7f080130;
  public static final int btn_gray_radius_gray_solid = 0x7f080131;
  public static final int btn_gray_radius_oval = 0x7f080132;
  /**
   * The fields are plain ints rather than an enum, so the compiler accepts any int wherever one of
   * these is expected. A value from some other source passed in their place is not flagged at
   * compile time, and two fields can be compared only as numbers.
   */
  public static final int circle_blue = 0x7f08018e;
  public static final int circle_c5c5c5 = 0x7f08018f;
  public static final int circle_red = 0x7f080190;
  public static final int circle_red_on = 0x7f080191;
  public static final int dialog_button_bg = 0x7f0801fd;
  public static final int dialog_button_bg1 = 0x7f0801fe;
  public static final int family_bg = 0x7f08022b;
  public static final int g_button_background = 0x7f08023e;
  public static final int ic_index_dashboard = 0x7f080259;
  public static final int ic_progress_hojder = 0x7f080263;
  /**
   * From here through notify_panel_notification_icon_bg the values climb by exactly 1 each, from
   * 0x7f08036b to 0x7f080376 across twelve names. The jump from ic_progress_hojder at 0x7f080263
   * shows that this run begins after a gap in the numbering.
   */
  public static final int notification_action_background = 0x7f08036b;
  public static final int notification_bg = 0x7f08036c;
  public static final int notification_bg_low = 0x7f08036d;
  public static final int notification_bg_low_normal = 0x7f08036e;
  public static final int notification_bg_low_pressed = 0x7f08036f;
  public static final int notification_bg_normal = 0x7f080370;
  public static final int notification_bg_normal_pressed = 0x7f080371;
  public static final int notification_icon_background = 0x7f080372;
  public static final int notification_template_icon_bg = 0x7f080373;
  public static final int notification_template_icon_low_bg = 0x7f080374;
  public static final int notification_tile_bg = 0x7f080375;
  public static final int notify_panel_notification_icon_bg = 0x7f080376;
  /**
   * Names are used exactly as declared, spelling included, because code elsewhere refers to each
   * field by that identifier. Renaming a public field breaks compilation of every class that names
   * it, while changing only its value does not.
   */
  public static final int player_circle = 0x7f08039e;
  public static final int progress_horizontal = 0x7f0803a5;
  public static final int sample_footer_loading = 0x7f0803c5;
  public static final int sample_footer_loading_progress = 0x7f0803c6;
  /**
   * From here through shape_radius_white_stroke the values again rise by 1 per line, from
   * 0x7f08043f to 0x7f080448, ten names in a row. The names keep alphabetical order throughout the
   * run, which is why shape_radius_gray_f0084cf precedes shape_radius_gray_f5.
   */
  public static final int shape_radius_gray_50 = 0x7f08043f;
  public static final int shape_radius_gray_f0084cf = 0x7f080440;
  public static final int shape_radius_gray_f5 = 0x7f080441;
  public static final int shape_radius_gray_f5f5f5 = 0x7f080442;
  public static final int shape_radius_white = 0x7f080443;
  public static final int shape_radius_white_13 = 0x7f080444;
  public static final int shape_radius_white_50 = 0x7f080445;
  public static final int shape_radius_white_55 = 0x7f080446;
  public static final int shape_radius_white_f5 = 0x7f080447;
  public static final int shape_radius_white_stroke = 0x7f080448;
  /**
   * The values jump from 0x7f080448 just above to 0x7f080460 here, a step of 0x18, or 24. The
   * names still sort after every shape_radius entry, so the paired order of name and value holds
   * across the gap.
   */
  public static final int sidebar_background = 0x7f080460;
  public static final int tooltip_frame_dark = 0x7f080499;
  public static final int tooltip_frame_light = 0x7f08049a;
  public static final int woekbench_dialog_bg = 0x7f0804c2;
  /**
   * This is the last and largest value, 0x7f0804c3. A name sorting after it would need a larger
   * value to keep the list ascending. It stays below 0x7f090000, so the shared upper half 0x7f08
   * still holds for every field.
   */
  public static final int woekbench_dialog_bg_new = 0x7f0804c3;
}
