/*
 * Gives 297 names fixed int values that callers pass wherever the platform expects a drawable id.
 * The class has no methods, no mutable state and no call order, only public static final int
 * fields. Each value is a compile-time constant, so javac copies it into every class that reads
 * it, and a changed value reaches those classes only once they are recompiled. The values rise
 * strictly in declaration order, which is the character-by-character order of the names. No two
 * names share a value, so any of them can serve alone as a switch case label.
 */
package com.huawei.gdesoptype;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Smallest value in the class: 0x7f080010, whose low 16 bits are 0x0010, or 16. Every constant
     * below has the same upper 16 bits, 0x7f08, so (id >>> 16) == 0x7f08 holds for each of them,
     * and the low halves alone put them in order.
     */
    public static final int abc_ab_share_pack_mtrl_alpha                             = 0x7f080010;

    /**
     * One above the previous constant: 0x7f080011 - 0x7f080010 = 1. From here down to
     * abc_vector_test each abc_ name is exactly one above the name before it. That run holds 84
     * names covering 0x7f080010 through 0x7f080063 without a hole, since 0x63 - 0x10 + 1 = 84.
     */
    public static final int abc_action_bar_item_background_material                  = 0x7f080011;

    public static final int abc_btn_borderless_material                              = 0x7f080012;

    public static final int abc_btn_check_material                                   = 0x7f080013;

    /**
     * The _000 and _015 names here sit on consecutive values, 0x7f080014 and 0x7f080015, so the
     * number in a name's suffix says nothing about the distance between ids. Code that needs one
     * of them must name it rather than compute it from the suffix.
     */
    public static final int abc_btn_check_to_on_mtrl_000                             = 0x7f080014;

    public static final int abc_btn_check_to_on_mtrl_015                             = 0x7f080015;

    public static final int abc_btn_colored_material                                 = 0x7f080016;

    public static final int abc_btn_default_mtrl_shape                               = 0x7f080017;

    public static final int abc_btn_radio_material                                   = 0x7f080018;

    public static final int abc_btn_radio_to_on_mtrl_000                             = 0x7f080019;

    public static final int abc_btn_radio_to_on_mtrl_015                             = 0x7f08001a;

    /**
     * As above, abc_btn_switch_to_on_mtrl_00001 and _00012 differ by one id, 0x7f08001b and
     * 0x7f08001c, although their suffixes differ by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001                          = 0x7f08001b;

    public static final int abc_btn_switch_to_on_mtrl_00012                          = 0x7f08001c;

    public static final int abc_cab_background_internal_bg                           = 0x7f08001d;

    public static final int abc_cab_background_top_material                          = 0x7f08001e;

    public static final int abc_cab_background_top_mtrl_alpha                        = 0x7f08001f;

    public static final int abc_control_background_material                          = 0x7f080020;

    public static final int abc_dialog_material_background                           = 0x7f080021;

    public static final int abc_edit_text_material                                   = 0x7f080022;

    /**
     * Values are plain ints with no type tag. Passing abc_ic_ab_back_material to a parameter that
     * expects some other kind of int therefore compiles without complaint, and only the name
     * written at the call site shows where the value came from.
     */
    public static final int abc_ic_ab_back_material                                  = 0x7f080023;

    public static final int abc_ic_arrow_drop_right_black_24dp                       = 0x7f080024;

    public static final int abc_ic_clear_material                                    = 0x7f080025;

    public static final int abc_ic_commit_search_api_mtrl_alpha                      = 0x7f080026;

    public static final int abc_ic_go_search_api_material                            = 0x7f080027;

    public static final int abc_ic_menu_copy_mtrl_am_alpha                           = 0x7f080028;

    public static final int abc_ic_menu_cut_mtrl_alpha                               = 0x7f080029;

    public static final int abc_ic_menu_overflow_material                            = 0x7f08002a;

    public static final int abc_ic_menu_paste_mtrl_am_alpha                          = 0x7f08002b;

    public static final int abc_ic_menu_selectall_mtrl_alpha                         = 0x7f08002c;

    public static final int abc_ic_menu_share_mtrl_alpha                             = 0x7f08002d;

    public static final int abc_ic_search_api_material                               = 0x7f08002e;

    /**
     * The 16dp, 36dp and 48dp names are three unrelated constants, 0x7f08002f, 0x7f080030 and
     * 0x7f080031. Nothing in this class links them, so choosing among them is left to the caller.
     */
    public static final int abc_ic_star_black_16dp                                   = 0x7f08002f;

    public static final int abc_ic_star_black_36dp                                   = 0x7f080030;

    public static final int abc_ic_star_black_48dp                                   = 0x7f080031;

    public static final int abc_ic_star_half_black_16dp                              = 0x7f080032;

    public static final int abc_ic_star_half_black_36dp                              = 0x7f080033;

    public static final int abc_ic_star_half_black_48dp                              = 0x7f080034;

    public static final int abc_ic_voice_search_api_material                         = 0x7f080035;

    public static final int abc_item_background_holo_dark                            = 0x7f080036;

    public static final int abc_item_background_holo_light                           = 0x7f080037;

    public static final int abc_list_divider_material                                = 0x7f080038;

    public static final int abc_list_divider_mtrl_alpha                              = 0x7f080039;

    public static final int abc_list_focused_holo                                    = 0x7f08003a;

    public static final int abc_list_longpressed_holo                                = 0x7f08003b;

    public static final int abc_list_pressed_holo_dark                               = 0x7f08003c;

    public static final int abc_list_pressed_holo_light                              = 0x7f08003d;

    /**
     * Each dark and light pair here, such as 0x7f08003e and 0x7f08003f, is two separate ints.
     * Switching between them by adding or subtracting 1 gives the right answer for these values,
     * but it silently breaks if either value changes.
     */
    public static final int abc_list_selector_background_transition_holo_dark        = 0x7f08003e;

    public static final int abc_list_selector_background_transition_holo_light       = 0x7f08003f;

    public static final int abc_list_selector_disabled_holo_dark                     = 0x7f080040;

    public static final int abc_list_selector_disabled_holo_light                    = 0x7f080041;

    public static final int abc_list_selector_holo_dark                              = 0x7f080042;

    public static final int abc_list_selector_holo_light                             = 0x7f080043;

    public static final int abc_menu_hardkey_panel_mtrl_mult                         = 0x7f080044;

    public static final int abc_popup_background_mtrl_mult                           = 0x7f080045;

    public static final int abc_ratingbar_indicator_material                         = 0x7f080046;

    public static final int abc_ratingbar_material                                   = 0x7f080047;

    public static final int abc_ratingbar_small_material                             = 0x7f080048;

    public static final int abc_scrubber_control_off_mtrl_alpha                      = 0x7f080049;

    /**
     * The _000 and _005 names are again neighbours, 0x7f08004a and 0x7f08004b, although their
     * suffixes differ by five.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000                 = 0x7f08004a;

    public static final int abc_scrubber_control_to_pressed_mtrl_005                 = 0x7f08004b;

    public static final int abc_scrubber_primary_mtrl_alpha                          = 0x7f08004c;

    public static final int abc_scrubber_track_mtrl_alpha                            = 0x7f08004d;

    public static final int abc_seekbar_thumb_material                               = 0x7f08004e;

    public static final int abc_seekbar_tick_mark_material                           = 0x7f08004f;

    public static final int abc_seekbar_track_material                               = 0x7f080050;

    public static final int abc_spinner_mtrl_am_alpha                                = 0x7f080051;

    public static final int abc_spinner_textfield_background_material                = 0x7f080052;

    public static final int abc_switch_thumb_material                                = 0x7f080053;

    public static final int abc_switch_track_mtrl_alpha                              = 0x7f080054;

    public static final int abc_tab_indicator_material                               = 0x7f080055;

    public static final int abc_tab_indicator_mtrl_alpha                             = 0x7f080056;

    public static final int abc_text_cursor_material                                 = 0x7f080057;

    public static final int abc_text_select_handle_left_mtrl_dark                    = 0x7f080058;

    public static final int abc_text_select_handle_left_mtrl_light                   = 0x7f080059;

    public static final int abc_text_select_handle_middle_mtrl_dark                  = 0x7f08005a;

    public static final int abc_text_select_handle_middle_mtrl_light                 = 0x7f08005b;

    public static final int abc_text_select_handle_right_mtrl_dark                   = 0x7f08005c;

    public static final int abc_text_select_handle_right_mtrl_light                  = 0x7f08005d;

    public static final int abc_textfield_activated_mtrl_alpha                       = 0x7f08005e;

    public static final int abc_textfield_default_mtrl_alpha                         = 0x7f08005f;

    public static final int abc_textfield_search_activated_mtrl_alpha                = 0x7f080060;

    public static final int abc_textfield_search_default_mtrl_alpha                  = 0x7f080061;

    public static final int abc_textfield_search_material                            = 0x7f080062;

    /**
     * Last value of the contiguous abc_ run, 0x7f080063. The next constant, absthumbpop_bg, is
     * 0x7f08006c, a step of 9, so no name here carries 0x7f080064 through 0x7f08006b. An id in
     * that range, compared against these fields, matches none of them.
     */
    public static final int abc_vector_test                                          = 0x7f080063;

    /**
     * The four absthumbpop_ names run without a hole from 0x7f08006c to 0x7f08006f.
     */
    public static final int absthumbpop_bg                                           = 0x7f08006c;

    public static final int absthumbpop_content_bg                                   = 0x7f08006d;

    public static final int absthumbpop_thumb_l                                      = 0x7f08006e;

    public static final int absthumbpop_thumb_r                                      = 0x7f08006f;

    /**
     * app_logo at 0x7f080099 is followed by bitmap_list_divider at 0x7f08011b, a jump of 0x82, or
     * 130. That is the widest step between neighbours in this class; the next widest, 115, lies
     * between icon_account_head and img_gestureset_success.
     */
    public static final int app_logo                                                 = 0x7f080099;

    public static final int bitmap_list_divider                                      = 0x7f08011b;

    public static final int button                                                   = 0x7f08015a;

    /**
     * button is 0x7f08015a and button_icon_camera is 0x7f080162, so the names are not dense here.
     * button_icon_photo_close + 1 is 0x7f080164, which no constant uses, and button_on is
     * 0x7f080165.
     */
    public static final int button_icon_camera                                       = 0x7f080162;

    public static final int button_icon_photo_close                                  = 0x7f080163;

    public static final int button_on                                                = 0x7f080165;

    public static final int button_shape_camera                                      = 0x7f080166;

    /**
     * The calendar_ names fill 0x7f080167 to 0x7f080176, except 0x7f08016f, which no constant here
     * uses. calendar_down is 0x7f08016e and calendar_start_bg is 0x7f080170, so stepping up by one
     * from calendar_down lands on an id that no name in this class carries.
     */
    public static final int calendar_bg__square_selector                             = 0x7f080167;

    public static final int calendar_day_layer                                       = 0x7f080168;

    /**
     * In this class a name ending in _on often sits one above its base name, as with 0x7f080168
     * and 0x7f080169. Nothing enforces that pairing, and sort order alone produces it, so code
     * should name the _on constant directly rather than add 1.
     */
    public static final int calendar_day_layer_on                                    = 0x7f080169;

    public static final int calendar_day_selector                                    = 0x7f08016a;

    public static final int calendar_daytext_bg                                      = 0x7f08016b;

    public static final int calendar_daytext_defbg                                   = 0x7f08016c;

    public static final int calendar_double_divider                                  = 0x7f08016d;

    public static final int calendar_down                                            = 0x7f08016e;

    public static final int calendar_start_bg                                        = 0x7f080170;

    public static final int calendar_up                                              = 0x7f080171;

    public static final int calendar_v_divider                                       = 0x7f080172;

    public static final int calendar_year_layer                                      = 0x7f080173;

    public static final int calendar_year_layer_on                                   = 0x7f080174;

    public static final int calendar_year_selector                                   = 0x7f080175;

    public static final int calendar_yeartext_bg                                     = 0x7f080176;

    /**
     * The eight camera_ names, from camera_cancle through camera_switch_press, are consecutive,
     * 0x7f080177 to 0x7f08017e. check_menu_line_selector then follows at 0x7f080186, eight ids
     * higher.
     */
    public static final int camera_cancle                                            = 0x7f080177;

    public static final int camera_close_normal                                      = 0x7f080178;

    public static final int camera_close_press                                       = 0x7f080179;

    public static final int camera_flash_close                                       = 0x7f08017a;

    public static final int camera_flash_open                                        = 0x7f08017b;

    public static final int camera_ok                                                = 0x7f08017c;

    public static final int camera_switch_normal                                     = 0x7f08017d;

    public static final int camera_switch_press                                      = 0x7f08017e;

    public static final int check_menu_line_selector                                 = 0x7f080186;

    /**
     * The comm_attach_ names take 0x7f0801a0 to 0x7f0801a3. comm_checkbox then starts at
     * 0x7f0801ac, so no constant here has a value from 0x7f0801a4 to 0x7f0801ab.
     */
    public static final int comm_attach_bg                                           = 0x7f0801a0;

    public static final int comm_attach_camera_default                               = 0x7f0801a1;

    public static final int comm_attach_choose_selector                              = 0x7f0801a2;

    public static final int comm_attach_waiting_status                               = 0x7f0801a3;

    public static final int comm_checkbox                                            = 0x7f0801ac;

    public static final int comm_checkbox_on                                         = 0x7f0801ad;

    public static final int comm_content_login                                       = 0x7f0801ae;

    public static final int comm_content_login_on                                    = 0x7f0801af;

    public static final int comm_divider_h                                           = 0x7f0801b0;

    public static final int comm_form_edit                                           = 0x7f0801b1;

    public static final int comm_login_account                                       = 0x7f0801b5;

    public static final int comm_menu_arrow                                          = 0x7f0801b6;

    public static final int comm_menu_arrow_line                                     = 0x7f0801b7;

    public static final int comm_photo_add                                           = 0x7f0801b8;

    public static final int comm_photo_bg                                            = 0x7f0801b9;

    public static final int comm_photo_checkbox                                      = 0x7f0801ba;

    public static final int comm_photo_checkbox_on                                   = 0x7f0801bb;

    public static final int comm_photo_checkbox_selector                             = 0x7f0801bc;

    public static final int comm_photo_nomal_bg                                      = 0x7f0801bd;

    public static final int comm_photo_on                                            = 0x7f0801be;

    public static final int comm_right_arrow                                         = 0x7f0801bf;

    public static final int comm_take_pic                                            = 0x7f0801c6;

    public static final int comm_take_pic_on                                         = 0x7f0801c7;

    /**
     * common_icon_search sorts after comm_take_pic_on because '_' (0x5F) comes before 'o' (0x6F),
     * so comm_ names precede common_ names. The ids keep that byte order: 0x7f0801c7, then
     * 0x7f0801ca.
     */
    public static final int common_icon_search                                       = 0x7f0801ca;

    /**
     * The dialog_ names span 0x7f0801f3 to 0x7f080218 but skip 0x7f0801f7, 0x7f0801f8, 0x7f0801fd
     * to 0x7f0801ff, 0x7f080201, 0x7f080204 and 0x7f08020e. Neighbouring names in this block
     * therefore do not always differ by one.
     */
    public static final int dialog_btn_negative_seslector_v3                         = 0x7f0801f3;

    public static final int dialog_btn_neutral_seslector_v3                          = 0x7f0801f4;

    public static final int dialog_btn_positive_seslector_v3                         = 0x7f0801f5;

    public static final int dialog_btn_seslector                                     = 0x7f0801f6;

    public static final int dialog_btn_standalone_seslector_v3                       = 0x7f0801f9;

    public static final int dialog_busiz_bg                                          = 0x7f0801fa;

    public static final int dialog_busiz_close                                       = 0x7f0801fb;

    public static final int dialog_busiz_close_on                                    = 0x7f0801fc;

    public static final int dialog_close_selector                                    = 0x7f080200;

    public static final int dialog_default_bg                                        = 0x7f080202;

    public static final int dialog_default_bg_v2                                     = 0x7f080203;

    public static final int dialog_leftbtn                                           = 0x7f080205;

    public static final int dialog_leftbtn_on                                        = 0x7f080206;

    public static final int dialog_leftbtn_seslector                                 = 0x7f080207;

    public static final int dialog_line_h                                            = 0x7f080208;

    public static final int dialog_line_v                                            = 0x7f080209;

    /**
     * dialog_listitem_selector follows dialog_line_v because 'n' precedes 's' when "line" is
     * compared with "list". The values keep that order, 0x7f080209 then 0x7f08020a.
     */
    public static final int dialog_listitem_selector                                 = 0x7f08020a;

    public static final int dialog_msg_alert                                         = 0x7f08020b;

    public static final int dialog_msg_error                                         = 0x7f08020c;

    public static final int dialog_msg_success                                       = 0x7f08020d;

    public static final int dialog_rightbtn                                          = 0x7f08020f;

    public static final int dialog_rightbtn_on                                       = 0x7f080210;

    public static final int dialog_rightbtn_seslector                                = 0x7f080211;

    public static final int dialog_singlebtn                                         = 0x7f080212;

    public static final int dialog_singlebtn_on                                      = 0x7f080213;

    public static final int dialog_singlebtn_seslector                               = 0x7f080214;

    public static final int dialog_singlechoice_item                                 = 0x7f080215;

    public static final int dialog_singlechoice_item_on                              = 0x7f080216;

    public static final int dialog_title_line                                        = 0x7f080217;

    public static final int dialog_toast_frame                                       = 0x7f080218;

    /**
     * The four esoplv_ names are consecutive, 0x7f080223 to 0x7f080226. filebrowse_file follows at
     * 0x7f08022c, six ids higher.
     */
    public static final int esoplv_back_to_top                                       = 0x7f080223;

    public static final int esoplv_divider                                           = 0x7f080224;

    public static final int esoplv_no_content                                        = 0x7f080225;

    public static final int esoplv_refresh_arrow_down                                = 0x7f080226;

    public static final int filebrowse_file                                          = 0x7f08022c;

    public static final int filebrowse_folder                                        = 0x7f08022d;

    public static final int filebrowse_item                                          = 0x7f08022e;

    public static final int filebrowse_item_on                                       = 0x7f08022f;

    public static final int filebrowse_item_selector                                 = 0x7f080230;

    public static final int filebrowse_list_return                                   = 0x7f080231;

    /**
     * filebrowse_list_return ends at 0x7f080231 and form_edit_base begins at 0x7f080232. A change
     * of prefix does not always meet a gap, so the ids cannot be split into prefix groups by
     * looking for holes.
     */
    public static final int form_edit_base                                           = 0x7f080232;

    public static final int form_edit_base_error                                     = 0x7f080233;

    public static final int form_edit_base_on                                        = 0x7f080234;

    /**
     * form_edit_base_on precedes form_editor_date because '_' precedes 'o' when "form_edit_" is
     * compared with "form_edito". The ids follow, 0x7f080234 then 0x7f080235.
     */
    public static final int form_editor_date                                         = 0x7f080235;

    public static final int form_editor_input                                        = 0x7f080236;

    public static final int form_editor_local                                        = 0x7f080237;

    public static final int form_editor_popup                                        = 0x7f080238;

    public static final int form_editor_search                                       = 0x7f080239;

    public static final int form_line_base                                           = 0x7f08023a;

    public static final int form_popline_base                                        = 0x7f08023b;

    /**
     * ic_launcher sorts before icon_account_head because '_' precedes 'o'. Their values,
     * 0x7f08025a and 0x7f08027e, keep that order with a step of 36.
     */
    public static final int ic_launcher                                              = 0x7f08025a;

    public static final int icon_account_head                                        = 0x7f08027e;

    public static final int img_gestureset_success                                   = 0x7f0802f1;

    public static final int img_gridview_item_mark                                   = 0x7f0802f2;

    public static final int img_gridview_item_normal                                 = 0x7f0802f3;

    public static final int img_white_bg                                             = 0x7f0802f7;

    public static final int indicator_code_lock_point_area_default_holo              = 0x7f0802f8;

    public static final int indicator_code_lock_point_area_green_holo                = 0x7f0802f9;

    public static final int indicator_code_lock_point_area_red_holo                  = 0x7f0802fa;

    /**
     * loading48_1 through loading48_8 are consecutive, 0x7f080328 to 0x7f08032f, so for n from 1
     * to 8, loading48_1 + (n - 1) equals loading48_n. For n = 5 that gives 0x7f080328 + 4 =
     * 0x7f08032c. For n = 9 the same sum gives 0x7f080330, which is loading_rotate, not a ninth
     * member of the series.
     */
    public static final int loading48_1                                              = 0x7f080328;

    public static final int loading48_2                                              = 0x7f080329;

    public static final int loading48_3                                              = 0x7f08032a;

    public static final int loading48_4                                              = 0x7f08032b;

    public static final int loading48_5                                              = 0x7f08032c;

    public static final int loading48_6                                              = 0x7f08032d;

    public static final int loading48_7                                              = 0x7f08032e;

    public static final int loading48_8                                              = 0x7f08032f;

    public static final int loading_rotate                                           = 0x7f080330;

    /**
     * The nine mapview_ names run without a hole from 0x7f08034b to 0x7f080353, since 0x353 -
     * 0x34b + 1 = 9.
     */
    public static final int mapview_loca_bn_list                                     = 0x7f08034b;

    public static final int mapview_loca_default_bg                                  = 0x7f08034c;

    public static final int mapview_loca_ic_earth_black                              = 0x7f08034d;

    public static final int mapview_loca_ic_overlay                                  = 0x7f08034e;

    public static final int mapview_loca_ic_tower_black                              = 0x7f08034f;

    public static final int mapview_loca_ic_warning                                  = 0x7f080350;

    public static final int mapview_loca_reloca_focus                                = 0x7f080351;

    public static final int mapview_loca_switch_btn_bg                               = 0x7f080352;

    public static final int mapview_reminder_switch                                  = 0x7f080353;

    /**
     * The nine multi_check names occupy 0x7f08035b to 0x7f080363. Within them a base name, its _on
     * name and its _selector name are not always adjacent: multi_check is 0x7f08035b, but
     * multi_check_on is 0x7f08035f.
     */
    public static final int multi_check                                              = 0x7f08035b;

    public static final int multi_check_full                                         = 0x7f08035c;

    public static final int multi_check_full_on                                      = 0x7f08035d;

    public static final int multi_check_full_selector                                = 0x7f08035e;

    public static final int multi_check_on                                           = 0x7f08035f;

    public static final int multi_check_selector                                     = 0x7f080360;

    public static final int multi_check_top                                          = 0x7f080361;

    public static final int multi_check_top_on                                       = 0x7f080362;

    public static final int multi_check_top_selector                                 = 0x7f080363;

    /**
     * Twelve consecutive values, 0x7f08036b through 0x7f080376. The last belongs to
     * notify_panel_notification_icon_bg, which sorts after every notification_ name because 'i'
     * precedes 'y'.
     */
    public static final int notification_action_background                           = 0x7f08036b;

    public static final int notification_bg                                          = 0x7f08036c;

    public static final int notification_bg_low                                      = 0x7f08036d;

    public static final int notification_bg_low_normal                               = 0x7f08036e;

    public static final int notification_bg_low_pressed                              = 0x7f08036f;

    public static final int notification_bg_normal                                   = 0x7f080370;

    public static final int notification_bg_normal_pressed                           = 0x7f080371;

    public static final int notification_icon_background                              = 0x7f080372;

    public static final int notification_template_icon_bg                            = 0x7f080373;

    public static final int notification_template_icon_low_bg                        = 0x7f080374;

    public static final int notification_tile_bg                                     = 0x7f080375;

    public static final int notify_panel_notification_icon_bg                        = 0x7f080376;

    public static final int popup_choose_item_bg_on                                  = 0x7f0803a0;

    public static final int popup_drop_bg                                            = 0x7f0803a1;

    public static final int popup_drop_line                                          = 0x7f0803a2;

    public static final int progressbar_style                                        = 0x7f0803a8;

    /**
     * The four search_ names are consecutive, 0x7f0803c8 to 0x7f0803cb. selected_icon_flash
     * follows at 0x7f0803d7.
     */
    public static final int search_clear_hd                                          = 0x7f0803c8;

    public static final int search_common_clear                                      = 0x7f0803c9;

    public static final int search_edit_bg_hd                                        = 0x7f0803ca;

    public static final int search_go_hd                                             = 0x7f0803cb;

    public static final int selected_icon_flash                                      = 0x7f0803d7;

    /**
     * The selector_ names are sparse: 0x7f0803e4, then 0x7f0803e7 to 0x7f0803ea, then 0x7f0803f5,
     * 0x7f080413 and 0x7f080415. Offsets between them carry no meaning.
     */
    public static final int selector_choose_item_bg                                  = 0x7f0803e4;

    public static final int selector_comm_button                                     = 0x7f0803e7;

    public static final int selector_comm_checkbox                                   = 0x7f0803e8;

    public static final int selector_comm_listselector                               = 0x7f0803e9;

    public static final int selector_comm_photo_cut                                  = 0x7f0803ea;

    public static final int selector_listitem_color                                  = 0x7f0803f5;

    public static final int selector_take_pic                                        = 0x7f080413;

    public static final int selector_title_back                                      = 0x7f080415;

    public static final int shape_dialog_corner_bg                                   = 0x7f08042a;

    public static final int shape_dialog_corner_title                                = 0x7f08042b;

    /**
     * shape_slavedialog_up_v3 comes after every shape_slave_btn_ name because '_' (0x5F) precedes
     * 'd' (0x64). Its value 0x7f080454 also sits above 0x7f080451, the last of that run.
     */
    public static final int shape_slave_btn_bottom_v3                                = 0x7f08044d;

    public static final int shape_slave_btn_negative_bottom                          = 0x7f08044e;

    public static final int shape_slave_btn_neutral_bottom                           = 0x7f08044f;

    public static final int shape_slave_btn_positive_bottom                          = 0x7f080450;

    public static final int shape_slave_btn_standalone_bottom                        = 0x7f080451;

    public static final int shape_slavedialog_up_v3                                  = 0x7f080454;

    public static final int singlechoice_dialog_item_selector                        = 0x7f080463;

    /**
     * The seven slidebtn and slidegroup_ names are consecutive, 0x7f080468 to 0x7f08046e.
     */
    public static final int slidebtn                                                 = 0x7f080468;

    public static final int slidebtn_close                                           = 0x7f080469;

    public static final int slidebtn_open                                            = 0x7f08046a;

    public static final int slidegroup_indicator_bg                                  = 0x7f08046b;

    public static final int slidegroup_tab                                           = 0x7f08046c;

    public static final int slidegroup_tab_indicator                                 = 0x7f08046d;

    public static final int slidegroup_tab_on                                        = 0x7f08046e;

    public static final int splash_upgrade_dialog_tip                                = 0x7f080474;

    /**
     * tab_indicator_item_num_bg (0x7f080479) sorts before tabgroup_tab_bg (0x7f08047a) because '_'
     * precedes 'g'.
     */
    public static final int tab_indicator_item_num_bg                                = 0x7f080479;

    public static final int tabgroup_tab_bg                                          = 0x7f08047a;

    public static final int take_pic_bg                                              = 0x7f08047f;

    public static final int take_pic_scan_line                                       = 0x7f080480;

    public static final int title_back                                               = 0x7f08048d;

    public static final int title_back_on                                            = 0x7f08048e;

    public static final int title_bg                                                 = 0x7f08048f;

    public static final int title_popup_down                                         = 0x7f080492;

    public static final int title_popup_up                                           = 0x7f080493;

    public static final int tooltip_frame_dark                                       = 0x7f080499;

    public static final int tooltip_frame_light                                      = 0x7f08049a;

    /**
     * upgrade_dialog_progressbar and upgrade_dialog_progressbar2 are neighbours, 0x7f0804a1 and
     * 0x7f0804a2. The trailing 2 in the name is not an offset, and upgrade_logo sits at
     * 0x7f0804a5.
     */
    public static final int upgrade_dialog_progressbar                               = 0x7f0804a1;

    public static final int upgrade_dialog_progressbar2                              = 0x7f0804a2;

    public static final int upgrade_logo                                             = 0x7f0804a5;

    public static final int wait_deal_detail_delete                                  = 0x7f0804ac;

    public static final int wheel_background                                         = 0x7f0804b9;

    /**
     * wheel_bg and wheel_bg1 are neighbours, 0x7f0804ba and 0x7f0804bb. wheel_background sorts
     * first at 0x7f0804b9 because 'a' precedes 'g'.
     */
    public static final int wheel_bg                                                 = 0x7f0804ba;

    public static final int wheel_bg1                                                = 0x7f0804bb;

    public static final int wheel_down                                               = 0x7f0804bc;

    public static final int wheel_up                                                 = 0x7f0804bd;

    public static final int wheel_val                                                = 0x7f0804be;

    /**
     * Largest value, 0x7f0804bf, whose low half 0x04bf is 1215. All low halves therefore lie in 16
     * to 1215, and every constant is positive and below Integer.MAX_VALUE, 0x7fffffff. Adding a
     * small offset to any of them cannot overflow, and 0 never equals any of these fields.
     */
    public static final int wheel_values                                             = 0x7f0804bf;

}
