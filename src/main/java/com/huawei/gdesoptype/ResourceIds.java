/*
 * Declares named int constants and nothing else: there are no methods and no logic. Each name maps
 * to one fixed value. The list keeps a single order that is both alphabetical by name and strictly
 * ascending by value, so a new entry has exactly one correct place. Each field is a static final
 * int set from a literal, so Java treats it as a compile-time constant and copies its value into
 * the classes that use it; those classes must be recompiled whenever a value here changes.
 */
package com.huawei.gdesoptype;

/**
 * Being final, the class cannot be subclassed. It has no instance fields, so callers read the
 * constants through the class name. Because they are constant variables, they can also serve as
 * case labels in a switch.
 */
public final class ResourceIds {
      /**
       * The abc_ entries run without a break from 2131689488 here to 2131689526 on the last of
       * them: 39 names over 39 consecutive values, each one more than the line before.
       */
      public static final int abc_action_bar_home_description = 2131689488;
      public static final int abc_action_bar_up_description = 2131689489;
      public static final int abc_action_menu_overflow_description = 2131689490;
      public static final int abc_action_mode_done = 2131689491;
      public static final int abc_activity_chooser_view_see_all = 2131689492;
      public static final int abc_activitychooserview_choose_application = 2131689493;
      public static final int abc_capital_off = 2131689494;
      public static final int abc_capital_on = 2131689495;
      public static final int abc_font_family_body_1_material = 2131689496;
      public static final int abc_font_family_body_2_material = 2131689497;
      public static final int abc_font_family_button_material = 2131689498;
      public static final int abc_font_family_caption_material = 2131689499;
      public static final int abc_font_family_display_1_material = 2131689500;
      public static final int abc_font_family_display_2_material = 2131689501;
      public static final int abc_font_family_display_3_material = 2131689502;
      public static final int abc_font_family_display_4_material = 2131689503;
      public static final int abc_font_family_headline_material = 2131689504;
      public static final int abc_font_family_menu_material = 2131689505;
      public static final int abc_font_family_subhead_material = 2131689506;
      public static final int abc_font_family_title_material = 2131689507;
      public static final int abc_menu_alt_shortcut_label = 2131689508;
      public static final int abc_menu_ctrl_shortcut_label = 2131689509;
      public static final int abc_menu_delete_shortcut_label = 2131689510;
      public static final int abc_menu_enter_shortcut_label = 2131689511;
      public static final int abc_menu_function_shortcut_label = 2131689512;
      public static final int abc_menu_meta_shortcut_label = 2131689513;
      public static final int abc_menu_shift_shortcut_label = 2131689514;
      public static final int abc_menu_space_shortcut_label = 2131689515;
      public static final int abc_menu_sym_shortcut_label = 2131689516;
      public static final int abc_prepend_shortcut_label = 2131689517;
      public static final int abc_search_hint = 2131689518;
      public static final int abc_searchview_description_clear = 2131689519;
      public static final int abc_searchview_description_query = 2131689520;
      public static final int abc_searchview_description_search = 2131689521;
      public static final int abc_searchview_description_submit = 2131689522;
      public static final int abc_searchview_description_voice = 2131689523;
      public static final int abc_shareactionprovider_share_with = 2131689524;
      public static final int abc_shareactionprovider_share_with_application = 2131689525;
      public static final int abc_toolbar_collapse_description = 2131689526;
      /**
       * The sequence jumps after the abc_ run. Going from 2131689526 to 2131689537 leaves 10
       * values unused, and cancel then jumps to 2131691265, so no entry may assume its neighbour's
       * value plus one.
       */
      public static final int app_name = 2131689537;
      public static final int cancel = 2131691265;
      /**
       * data_loading through day_name_format take 2131691345 to 2131691348 in a row.
       * dialog_check_version then skips 2131691349, so values are unique but not dense.
       */
      public static final int data_loading = 2131691345;
      public static final int date_today = 2131691346;
      public static final int date_yesterday = 2131691347;
      public static final int day_name_format = 2131691348;
      public static final int dialog_check_version = 2131691350;
      public static final int dialog_check_version_unforece = 2131691351;
      public static final int dialog_config = 2131691352;
      public static final int dialog_config_cancle = 2131691353;
      public static final int dialog_config_commitmsg = 2131691354;
      public static final int dialog_config_confirm = 2131691355;
      public static final int dialog_config_successmsg = 2131691356;
      public static final int dialog_config_title = 2131691357;
      public static final int dialog_exit_button = 2131691358;
      public static final int dialog_instell_button = 2131691359;
      public static final int dialog_instell_message = 2131691360;
      public static final int dialog_instell_tip = 2131691361;
      /**
       * Sits at 2131691364, which skips 2131691362 and 2131691363 after dialog_instell_tip. The
       * other dialog_ names advance by one.
       */
      public static final int dialog_reset_button = 2131691364;
      public static final int dialog_set_internet = 2131691365;
      public static final int dialog_tip = 2131691366;
      public static final int dialog_update = 2131691367;
      public static final int dialog_update_button = 2131691368;
      public static final int dialog_upgrade_message = 2131691369;
      public static final int dialog_validate_button = 2131691370;
      public static final int dialog_validate_message = 2131691371;
      public static final int dialog_validate_tip = 2131691372;
      public static final int dialog_warn = 2131691373;
      /**
       * From here single entries are spread with wide gaps. For example, get_more is at 2131691544
       * and hello at 2131691551, seven apart. Sorting by value still gives alphabetical order
       * where entries are not adjacent.
       */
      public static final int get_more = 2131691544;
      public static final int hello = 2131691551;
      public static final int invalid_date = 2131691571;
      public static final int loading = 2131691591;
      public static final int lockscreen_access_pattern_cell_added = 2131691592;
      public static final int lockscreen_access_pattern_cleared = 2131691593;
      public static final int lockscreen_access_pattern_detected = 2131691594;
      public static final int lockscreen_access_pattern_start = 2131691595;
      public static final int month_name_format = 2131691646;
      public static final int network_connect_fail = 2131691654;
      public static final int no_more_data = 2131691661;
      public static final int ok = 2131691680;
      public static final int open_permission_tip = 2131691682;
      public static final int operation_success = 2131691717;
      /**
       * The refresh-related names are not contiguous: 2131691809, 2131691823, 2131691827 and
       * 2131691828. reflech_time sits between them at 2131691821 because of its place in the
       * alphabet.
       */
      public static final int pull_to_refresh = 2131691809;
      public static final int reflech_time = 2131691821;
      public static final int refreshing = 2131691823;
      public static final int release_to_loadmore = 2131691827;
      public static final int release_to_refresh = 2131691828;
      public static final int return_data_fail = 2131691840;
      public static final int search_menu_title = 2131691847;
      /**
       * The srl_ group is one unbroken run of 17 values, from 2131691871 to 2131691887. Footer
       * names come before header names only because of alphabetical order.
       */
      public static final int srl_component_falsify = 2131691871;
      public static final int srl_content_empty = 2131691872;
      public static final int srl_footer_failed = 2131691873;
      public static final int srl_footer_finish = 2131691874;
      public static final int srl_footer_loading = 2131691875;
      public static final int srl_footer_nothing = 2131691876;
      public static final int srl_footer_pulling = 2131691877;
      public static final int srl_footer_refreshing = 2131691878;
      public static final int srl_footer_release = 2131691879;
      public static final int srl_header_failed = 2131691880;
      public static final int srl_header_finish = 2131691881;
      public static final int srl_header_loading = 2131691882;
      public static final int srl_header_pulling = 2131691883;
      public static final int srl_header_refreshing = 2131691884;
      public static final int srl_header_release = 2131691885;
      public static final int srl_header_secondary = 2131691886;
      public static final int srl_header_update = 2131691887;
      public static final int status_bar_notification_info_overflow = 2131691891;
      /**
       * system_logout through system_quit_title take 2131691899 to 2131691902. system_logout_title
       * follows system_logout directly because a name sorts right after the shorter name it
       * extends.
       */
      public static final int system_logout = 2131691899;
      public static final int system_logout_title = 2131691900;
      public static final int system_quit = 2131691901;
      public static final int system_quit_title = 2131691902;
      public static final int the_function_isbuilding = 2131691936;
      /**
       * The title_ names climb from 2131691952 to 2131691969 but skip 2131691957, 2131691966 and
       * 2131691968. Their values therefore cannot be computed from their positions.
       */
      public static final int title_contact = 2131691952;
      public static final int title_ddline = 2131691953;
      public static final int title_groupview = 2131691954;
      public static final int title_hot = 2131691955;
      public static final int title_intelligence = 2131691956;
      public static final int title_log = 2131691958;
      public static final int title_marketing = 2131691959;
      public static final int title_pattern_checking = 2131691960;
      public static final int title_pattern_setting = 2131691961;
      public static final int title_pm = 2131691962;
      public static final int title_port = 2131691963;
      public static final int title_product = 2131691964;
      public static final int title_scheme = 2131691965;
      public static final int title_task = 2131691967;
      public static final int title_warning = 2131691969;
      public static final int tv_gustureset_gusture_wrong = 2131691975;
      public static final int tv_gustureset_input_wrong = 2131691976;
      public static final int tv_gustureset_repeat = 2131691977;
      public static final int tv_gustureset_repeat_wrong = 2131691978;
      public static final int updating = 2131691992;
      /**
       * The upgrade_ entries, together with updating just before them, form one run from
       * 2131691992 to 2131692002.
       */
      public static final int upgrade_cancel_nofinish = 2131691993;
      public static final int upgrade_dowing = 2131691994;
      public static final int upgrade_install_fail = 2131691995;
      public static final int upgrade_install_fail_reload = 2131691996;
      public static final int upgrade_isdownload = 2131691997;
      public static final int upgrade_status_error = 2131691998;
      public static final int upgrade_success = 2131691999;
      public static final int upgrade_temp_forceupgrade = 2131692000;
      public static final int upgrade_temp_noupgrade = 2131692001;
      public static final int upgrade_temp_upgrade = 2131692002;
      /**
       * Holds the largest value, 2131692059, which is 57 above upgrade_temp_upgrade. It is also
       * last by name, so both orders end here.
       */
      public static final int zxing_scan_text = 2131692059;
}
