/*
 * Binds descriptive names to int constants, grouped by name prefix, as public static final fields
 * of a final class that has no instance state. Two initialization styles sit side by side. Most
 * fields carry their value in the declaration, which makes them compile-time constants. The rest
 * are declared blank and receive their values in the static block at the end. Both styles yield
 * the same int at run time, but referencing classes see the value differently, as noted at the
 * first field of each kind. Nothing here reads or changes a value after class initialization.
 */
package app.res.dimen;

// String resource ids.
public final class StringRes {
  /**
   * Every value is written in hexadecimal and shares the upper 16 bits 0x7f0f; only the low 16
   * bits tell entries apart. Because the top byte is 0x7f, each value is a positive int:
   * 0x7f0f0010 is 2131689488 in decimal, the form a log line would print. This field, like every
   * field given a value in its declaration, is a constant variable. javac copies the number into
   * each class that reads it, so a changed value reaches callers only after they are recompiled.
   * Such fields can also serve as switch case labels or annotation arguments.
   */
  public static final int abc_action_bar_home_description = 0x7f0f0010;
  public static final int abc_action_bar_up_description = 0x7f0f0011;
  public static final int abc_action_menu_overflow_description = 0x7f0f0012;
  public static final int abc_action_mode_done = 0x7f0f0013;
  public static final int abc_activity_chooser_view_see_all = 0x7f0f0014;
  public static final int abc_activitychooserview_choose_application = 0x7f0f0015;
  public static final int abc_capital_off = 0x7f0f0016;
  public static final int abc_capital_on = 0x7f0f0017;
  public static final int abc_font_family_body_1_material = 0x7f0f0018;
  public static final int abc_font_family_body_2_material = 0x7f0f0019;
  public static final int abc_font_family_button_material = 0x7f0f001a;
  public static final int abc_font_family_caption_material = 0x7f0f001b;
  public static final int abc_font_family_display_1_material = 0x7f0f001c;
  public static final int abc_font_family_display_2_material = 0x7f0f001d;
  public static final int abc_font_family_display_3_material = 0x7f0f001e;
  public static final int abc_font_family_display_4_material = 0x7f0f001f;
  public static final int abc_font_family_headline_material = 0x7f0f0020;
  public static final int abc_font_family_menu_material = 0x7f0f0021;
  public static final int abc_font_family_subhead_material = 0x7f0f0022;
  public static final int abc_font_family_title_material = 0x7f0f0023;
  /**
   * Values are not contiguous: the low bits jump from 0x0023 on the previous line to 0x002e here.
   * Adding an offset to one id to reach the next would land on a value that no field in this class
   * holds.
   */
  public static final int abc_search_hint = 0x7f0f002e;
  public static final int abc_searchview_description_clear = 0x7f0f002f;
  public static final int abc_searchview_description_query = 0x7f0f0030;
  public static final int abc_searchview_description_search = 0x7f0f0031;
  public static final int abc_searchview_description_submit = 0x7f0f0032;
  public static final int abc_searchview_description_voice = 0x7f0f0033;
  public static final int abc_shareactionprovider_share_with = 0x7f0f0034;
  public static final int abc_shareactionprovider_share_with_application = 0x7f0f0035;
  public static final int abc_toolbar_collapse_description = 0x7f0f0036;

  /**
   * The blank line only separates groups. Declaration order carries no meaning, and from here on
   * the ids are not always listed in increasing order.
   */
  public static final int app_loginactivity_quick_login = 0x7f0f0040;
  public static final int appbar_scrolling_view_behavior = 0x7f0f0044;
  /**
   * A blank final with no initializer, so it is not a compile-time constant. Callers read the
   * field at run time instead of embedding the number, and it cannot appear as a switch case
   * label. The compiler requires the static block below to assign it exactly once. Deleting that
   * assignment, or declaring another blank field without adding one, fails compilation.
   */
  public static final int base_bgwebview_downloadcancel;
  public static final int base_bgwebview_downloadfailed;
  public static final int base_bgwebview_downloading;
  public static final int base_bgwebview_downloadurlnull;
  public static final int base_bgwebview_filenoexists;
  /**
   * Initialized inline although its neighbours are blank; mixing the two styles within one group
   * is allowed. Its value 0x06e0 falls between the static-block values 0x06df and 0x06e1 of the
   * fields around it.
   */
  public static final int base_load_again = 0x7f0f06e0;
  public static final int base_network_error;
  public static final int base_network_unavailable;
  public static final int base_openthirdpartappmananger_activitynotfound = 0x7f0f06e3;
  public static final int base_openthirdpartappmananger_cancel = 0x7f0f06e4;
  public static final int base_openthirdpartappmananger_confirm = 0x7f0f06e5;
  public static final int base_openthirdpartappmananger_prompttoinstallapp = 0x7f0f06e6;
  public static final int base_personselectactivity_getuserinfoerror = 0x7f0f06e7;
  public static final int base_server_return_error;
  public static final int base_webview_cancel_download = 0x7f0f06e9;
  public static final int base_webview_loading_error;
  public static final int base_webview_location_gpsnotopen = 0x7f0f06eb;
  public static final int bottom_sheet_behavior = 0x7f0f06f7;

  public static final int character_counter_pattern = 0x7f0f070a;
  public static final int common_no;
  public static final int common_yes;
  /**
   * The three netowrk_ fields here are blank and assigned below, while netowrk_not_open on the
   * next line is initialized inline. Its value 0x0883 lies between the block-assigned 0x0882 and
   * 0x0884.
   */
  public static final int netowrk_connect_timeout;
  public static final int netowrk_socket_timeout;
  public static final int netowrk_unknown_host;
  public static final int netowrk_not_open = 0x7f0f0883;
  public static final int network_unavailable = 0x7f0f0888;
  public static final int password_toggle_content_description = 0x7f0f08d5;
  public static final int path_password_eye = 0x7f0f08d6;
  public static final int path_password_eye_mask_strike_through = 0x7f0f08d7;
  public static final int path_password_eye_mask_visible = 0x7f0f08d8;
  public static final int path_password_strike_through = 0x7f0f08d9;
  /**
   * login (0x084c) follows path_password_strike_through (0x08d9), and repeat_account_dialog_cancel
   * (0x0936) sits inside the login group. Position in this list says nothing about a value's size.
   */
  public static final int login = 0x7f0f084c;
  public static final int login_base_privacystatement = 0x7f0f084f;
  public static final int repeat_account_dialog_cancel = 0x7f0f0936;
  public static final int login_description = 0x7f0f0853;
  public static final int login_dialog_privacy_hint = 0x7f0f0854;
  public static final int login_forget_password = 0x7f0f0856;
  public static final int login_method_other = 0x7f0f085a;
  public static final int login_mode_account = 0x7f0f085c;
  public static final int login_mode_accountsms = 0x7f0f085d;
  public static final int login_mode_weixin = 0x7f0f085f;
  public static final int login_privatecy_hint = 0x7f0f0861;
  public static final int login_pwd_empty = 0x7f0f0862;
  public static final int login_pwd_hint = 0x7f0f0863;
  public static final int login_register = 0x7f0f0864;
  public static final int login_uid_empty = 0x7f0f0869;
  public static final int login_uid_hint = 0x7f0f086a;
  public static final int login_weixin_confirm = 0x7f0f086b;
  public static final int login_weixin_fail = 0x7f0f086c;
  public static final int login_weixin_fail_auth = 0x7f0f086d;
  public static final int login_with_phone = 0x7f0f086e;
  public static final int status_bar_notification_info_overflow = 0x7f0f0973;
  /**
   * In declaration order the xlistview values run 0x0a11, 0x0a12, 0x0a10, 0x0a13, 0x0a0e, 0x0a0f.
   * Each name keeps its own fixed value whatever its position.
   */
  public static final int xlistview_header_hint_normal = 0x7f0f0a11;
  public static final int xlistview_header_hint_ready = 0x7f0f0a12;
  public static final int xlistview_header_hint_loading = 0x7f0f0a10;
  public static final int xlistview_header_last_time = 0x7f0f0a13;
  public static final int xlistview_footer_hint_normal = 0x7f0f0a0e;
  public static final int xlistview_footer_hint_ready = 0x7f0f0a0f;
  public static final int work_myappview_grid_more = 0x7f0f0a07;

  // 获取身份证信息
  public static final int id_card_info_yes = 0x7f0f082a;
  /**
   * Together with the field above, these count downward by one per line: 0x082a, 0x0829, 0x0828.
   */
  public static final int id_card_info_submit_title = 0x7f0f0829;

  public static final int id_card_info_submit = 0x7f0f0828;


  /**
   * In this group only send_default, confirm_default, month, today, video_duration and week get
   * their values in their declarations. The other eleven are blank and take their values from the
   * static block. Only those six can be inlined by callers or used as case labels.
   */
  public static final int picker_activity_main_select_title;
  public static final int picker_activity_main_select_btn_send_select;
  public static final int picker_activity_main_select_btn_send_default = 0x7f0f08f6;
  public static final int picker_activity_main_select_btn_confirm_select;
  public static final int picker_activity_main_select_btn_confirm_default = 0x7f0f08f4;
  public static final int picker_activity_main_select_folder_all_video;
  public static final int picker_activity_main_select_folder_all;
  public static final int picker_activity_main_select_multiple_desc;
  public static final int picker_activity_main_select_single_desc;
  public static final int picker_activity_main_select_max_picture_desc;
  public static final int picker_activity_main_select_scanning;
  public static final int picker_activity_main_select_permission_desc;
  public static final int picker_activity_main_select_single_bottom;
  public static final int picker_activity_main_select_month_desc = 0x7f0f08fb;
  public static final int picker_activity_main_select_today_desc = 0x7f0f0902;
  public static final int picker_activity_main_select_video_duration_desc = 0x7f0f0903;
  public static final int picker_activity_main_select_week_desc = 0x7f0f0904;


  /**
   * Four of these five fields are blank; search_menu_title alone carries its value here.
   */
  public static final int share_link;
  public static final int warn_over_maximum_file;
  public static final int search_menu_title = 0x7f0f0947;
  public static final int server_connection_error;
  public static final int server_return_error;


  /**
   * gcauthmanager_refreshtoken_invalid is 0x0813, one below serverexception's 0x0814, even though
   * it is declared after it.
   */
  public static final int gcauthmanager_accountfail = 0x7f0f0811;
  public static final int gcauthmanager_passwordfail = 0x7f0f0812;
  public static final int gcauthmanager_serverexception = 0x7f0f0814;
  public static final int gcauthmanager_refreshtoken_invalid = 0x7f0f0813;


  public static final int tenant_no_config_hint = 0x7f0f0990;

  /**
   * The digits in each name belong to the identifier only and have no arithmetic link to the
   * value. tenant_manage_error_10200006 is 0x0984, tenant_manage_error_10200003 is 0x0983, and
   * tenant_manage_error_400 is 0x098c. Getting from a numeric code to one of these fields
   * therefore takes an explicit mapping; it cannot be computed from the code.
   */
  public static final int tenant_manage_error_10200006 = 0x7f0f0984;
  public static final int tenant_manage_error_10200003 = 0x7f0f0983;
  public static final int tenant_manage_error_10200159 = 0x7f0f0985;
  public static final int tenant_manage_error_10200203 = 0x7f0f0986;
  public static final int tenant_manage_error_10200218 = 0x7f0f0987;
  public static final int tenant_manage_error_10200252 = 0x7f0f0988;
  public static final int tenant_manage_error_1030010404 = 0x7f0f0989;
  public static final int tenant_manage_error_1030011409 = 0x7f0f098a;
  public static final int tenant_manage_error_1030011410 = 0x7f0f098b;
  public static final int tenant_manage_error_400 = 0x7f0f098c;
  public static final int tenant_manage_dialog_know_it = 0x7f0f0982;
  public static final int tenant_manage_join_already = 0x7f0f098d;
  public static final int tenant_manage_join_apply_success = 0x7f0f098e;
  public static final int tenant_manage_join_applying = 0x7f0f098f;

  /**
   * Blank, and given 0x076e in the static block.
   */
  public static final int downing_progress;


  /**
   * Every gc_login_error field is blank, and the static block assigns them in a different order
   * from this list. There, 11000135 through 11011016 take the consecutive values 0x07d8 to 0x07eb.
   * Then 120000001 through 120000055 take 0x07ec to 0x080a.
   */
  public static final int gc_login_error_120000001;
  public static final int gc_login_error_120000002;
  public static final int gc_login_error_120000003;
  public static final int gc_login_error_120000004;
  public static final int gc_login_error_120000005;
  public static final int gc_login_error_120000006;
  public static final int gc_login_error_120000007;
  public static final int gc_login_error_120000008;
  public static final int gc_login_error_120000009;
  public static final int gc_login_error_120000010;
  public static final int gc_login_error_120000011;
  public static final int gc_login_error_120000012;
  public static final int gc_login_error_120000013;
  public static final int gc_login_error_120000014;
  public static final int gc_login_error_120000015;
  public static final int gc_login_error_120000016;
  public static final int gc_login_error_120000017;
  public static final int gc_login_error_120000018;
  public static final int gc_login_error_120000019;
  public static final int gc_login_error_120000020;
  public static final int gc_login_error_120000021;
  public static final int gc_login_error_120000022;
  public static final int gc_login_error_120000023;
  public static final int gc_login_error_120000026;
  public static final int gc_login_error_120000033;
  public static final int gc_login_error_120000034;
  public static final int gc_login_error_120000035;
  public static final int gc_login_error_120000036;
  public static final int gc_login_error_120000037;
  public static final int gc_login_error_120000038;
  public static final int gc_login_error_120000055;
  public static final int gc_login_error_11011001;
  public static final int gc_login_error_11011002;
  public static final int gc_login_error_11011003;
  public static final int gc_login_error_11011004;
  public static final int gc_login_error_11011005;
  public static final int gc_login_error_11011006;
  public static final int gc_login_error_11011007;
  public static final int gc_login_error_11011008;
  public static final int gc_login_error_11011009;
  public static final int gc_login_error_11011010;
  public static final int gc_login_error_11011011;
  public static final int gc_login_error_11011012;
  public static final int gc_login_error_11011013;
  public static final int gc_login_error_11011014;
  public static final int gc_login_error_11011015;
  public static final int gc_login_error_11011016;
  public static final int gc_login_error_11000135;
  public static final int gc_login_error_11000138;
  public static final int gc_login_error_11000146;
  public static final int gc_login_error_11000157;
  //登录服务器返回错误码
  public static final int gc_tenant_http_error_code_10200126;
  public static final int gc_tenant_http_error_code_10200004;
  public static final int gc_tenant_http_error_code_10200083;
  public static final int gc_tenant_http_error_code_10200179;
  /**
   * Named in the gc_login_error series but declared after the tenant codes. The static block gives
   * it 0x080b, the value just before those four.
   */
  public static final int gc_login_error_15000500;

  /**
   * This whole group is initialized inline except gc_authmanager_login_failed. All the others are
   * compile-time constants that referencing classes embed directly.
   */
  public static final int gc_authmanager_4A_account_not_exit = 0x7f0f0792;
  public static final int gc_authmanager_4A_accountpassword_error = 0x7f0f0793;
  public static final int gc_authmanager_4A_loginfailtoomush = 0x7f0f0794;
  public static final int gc_authmanager_4A_modifypassowrd_failed = 0x7f0f0795;
  public static final int gc_authmanager_4A_modifypassowrd_succeed = 0x7f0f0796;
  public static final int gc_authmanager_4A_password_notmatchtherule = 0x7f0f0797;
  public static final int gc_authmanager_4A_sendMSM_failed = 0x7f0f0798;
  public static final int gc_authmanager_4A_sendMSM_succeed = 0x7f0f0799;
  public static final int gc_authmanager_4A_sms_error = 0x7f0f079a;
  public static final int gc_authmanager_fill_info_10200004 = 0x7f0f079b;
  public static final int gc_authmanager_fill_info_10200105 = 0x7f0f079c;
  public static final int gc_authmanager_fill_info_1030005403 = 0x7f0f079d;
  public static final int gc_authmanager_fill_info_1030007409 = 0x7f0f079e;
  public static final int gc_authmanager_fill_info_1030008403 = 0x7f0f079f;
  public static final int gc_authmanager_fill_info_1030008409 = 0x7f0f07a0;
  public static final int gc_authmanager_forgetpassword_10200186 = 0x7f0f07a1;
  public static final int gc_authmanager_joinorganization_10200141 = 0x7f0f07a2;
  public static final int gc_authmanager_joinorganization_10200146 = 0x7f0f07a3;
  public static final int gc_authmanager_joinorganization_10200174 = 0x7f0f07a4;
  public static final int gc_authmanager_joinorganization_1030010404 = 0x7f0f07a5;
  public static final int gc_authmanager_joinorganization_1030011404 = 0x7f0f07a6;
  public static final int gc_authmanager_joinorganization_1030011409 = 0x7f0f07a7;
  public static final int gc_authmanager_joinorganization_1030011410 = 0x7f0f07a8;
  public static final int gc_authmanager_joinorganization_1030011411 = 0x7f0f07a9;
  public static final int gc_authmanager_joinorganization_1030013403 = 0x7f0f07aa;
  public static final int gc_authmanager_joinorganization_1030014404 = 0x7f0f07ab;
  public static final int gc_authmanager_joinorganization_1030015403 = 0x7f0f07ac;
  public static final int gc_authmanager_joinorganization_1030015404 = 0x7f0f07ad;
  public static final int gc_authmanager_joinorganization_1030015413 = 0x7f0f07ae;
  public static final int gc_authmanager_joinorganization_1030016413 = 0x7f0f07af;
  public static final int gc_authmanager_joinorganization_failed = 0x7f0f07b0;
  public static final int gc_authmanager_joinorganization_gettenantinvitationcode_10200134 = 0x7f0f07b1;
  public static final int gc_authmanager_joinorganization_gettenantinvitationcode_10200135 = 0x7f0f07b2;
  public static final int gc_authmanager_joinorganization_gettenantinvitationcode_10200177 = 0x7f0f07b3;
  public static final int gc_authmanager_joinorganization_gettenantinvitationcode_failed = 0x7f0f07b4;
  public static final int gc_authmanager_joinorganization_invitationcdoehasused = 0x7f0f07b5;
  public static final int gc_authmanager_joinorganization_invitationcodenotavailable = 0x7f0f07b6;
  public static final int gc_authmanager_joinorganization_invitationcodenotexpiredoruseup = 0x7f0f07b7;
  public static final int gc_authmanager_joinorganization_invitationcodenotmatch = 0x7f0f07b8;
  public static final int gc_authmanager_joinorganization_succeed = 0x7f0f07b9;
  public static final int gc_authmanager_login_accountinvalid = 0x7f0f07ba;
  /**
   * Blank among constant neighbours. The static block gives it 0x07bb, which fills the gap between
   * login_accountinvalid at 0x07ba and login_succeed at 0x07bc.
   */
  public static final int gc_authmanager_login_failed;
  public static final int gc_authmanager_login_succeed = 0x7f0f07bc;
  public static final int gc_authmanager_messagelogin_login_403 = 0x7f0f07bd;
  public static final int gc_authmanager_messagelogin_login_405 = 0x7f0f07be;
  public static final int gc_authmanager_messagelogin_login_411 = 0x7f0f07bf;
  public static final int gc_authmanager_messagelogin_sendsms_10200046 = 0x7f0f07c0;
  public static final int gc_authmanager_messagelogin_sendsms_10200154 = 0x7f0f07c1;
  public static final int gc_authmanager_messagelogin_sendsms_sendfailed = 0x7f0f07c2;
  public static final int gc_authmanager_modifyemail_emailrepeat = 0x7f0f07c3;
  public static final int gc_authmanager_modifyemail_emailthesame = 0x7f0f07c4;
  public static final int gc_authmanager_modifyemail_failed = 0x7f0f07c5;
  public static final int gc_authmanager_modifyemail_passworderror = 0x7f0f07c6;
  public static final int gc_authmanager_modifyemail_succeed = 0x7f0f07c7;
  public static final int gc_authmanager_modifypassword_10200005 = 0x7f0f07c8;
  public static final int gc_authmanager_modifypassword_10200032 = 0x7f0f07c9;
  public static final int gc_authmanager_modifypassword_10200036 = 0x7f0f07ca;
  public static final int gc_authmanager_modifypassword_10200037 = 0x7f0f07cb;
  public static final int gc_authmanager_modifypassword_10200045 = 0x7f0f07cc;
  public static final int gc_authmanager_modifypassword_10200070_notime = 0x7f0f07cd;
  public static final int gc_authmanager_modifypassword_10200157 = 0x7f0f07ce;
  public static final int gc_authmanager_modifypassword_failed = 0x7f0f07cf;
  public static final int gc_authmanager_modifypassword_newpassworderror = 0x7f0f07d0;
  public static final int gc_authmanager_modifypassword_succeed = 0x7f0f07d1;
  public static final int gc_authmanager_modifyuserinfo_failed = 0x7f0f07d2;
  public static final int gc_authmanager_modifyuserinfo_failedphonerepeat = 0x7f0f07d3;
  public static final int gc_authmanager_modifyuserinfo_succeed = 0x7f0f07d4;
  public static final int gc_authmanager_resetpassword_failed = 0x7f0f07d5;
  public static final int gc_authmanager_uploadavatar_failed = 0x7f0f07d6;
  public static final int gc_authmanager_uploadavatar_succeed = 0x7f0f07d7;
  public static final int gc_tenantmanager_gettenantlist_failed = 0x7f0f0810;

  static {
    // Runs once, when the class is first initialized. A read of a blank field that happens before
    // the block finishes would see 0 instead of its value. The assignments are independent of one
    // another, so their order here, alphabetical by name, does not affect the result.
    base_bgwebview_downloadcancel = 0x7f0f06db;
    base_bgwebview_downloadfailed = 0x7f0f06dc;
    base_bgwebview_downloading = 0x7f0f06dd;
    base_bgwebview_downloadurlnull = 0x7f0f06de;
    base_bgwebview_filenoexists = 0x7f0f06df;
    base_network_error = 0x7f0f06e1;
    base_network_unavailable = 0x7f0f06e2;
    base_server_return_error = 0x7f0f06e8;
    base_webview_loading_error = 0x7f0f06ea;
    common_no = 0x7f0f0721;
    common_yes = 0x7f0f0722;
    downing_progress = 0x7f0f076e;
    gc_authmanager_login_failed = 0x7f0f07bb;
    // Worked example: this entry is 0x7f0f07d8, and each following gc_login_error assignment adds
    // one. So gc_login_error_11011001, four lines down, is 0x7f0f07dc.
    gc_login_error_11000135 = 0x7f0f07d8;
    gc_login_error_11000138 = 0x7f0f07d9;
    gc_login_error_11000146 = 0x7f0f07da;
    gc_login_error_11000157 = 0x7f0f07db;
    gc_login_error_11011001 = 0x7f0f07dc;
    gc_login_error_11011002 = 0x7f0f07dd;
    gc_login_error_11011003 = 0x7f0f07de;
    gc_login_error_11011004 = 0x7f0f07df;
    gc_login_error_11011005 = 0x7f0f07e0;
    gc_login_error_11011006 = 0x7f0f07e1;
    gc_login_error_11011007 = 0x7f0f07e2;
    gc_login_error_11011008 = 0x7f0f07e3;
    gc_login_error_11011009 = 0x7f0f07e4;
    gc_login_error_11011010 = 0x7f0f07e5;
    gc_login_error_11011011 = 0x7f0f07e6;
    gc_login_error_11011012 = 0x7f0f07e7;
    gc_login_error_11011013 = 0x7f0f07e8;
    gc_login_error_11011014 = 0x7f0f07e9;
    gc_login_error_11011015 = 0x7f0f07ea;
    gc_login_error_11011016 = 0x7f0f07eb;
    gc_login_error_120000001 = 0x7f0f07ec;
    gc_login_error_120000002 = 0x7f0f07ed;
    gc_login_error_120000003 = 0x7f0f07ee;
    gc_login_error_120000004 = 0x7f0f07ef;
    gc_login_error_120000005 = 0x7f0f07f0;
    gc_login_error_120000006 = 0x7f0f07f1;
    gc_login_error_120000007 = 0x7f0f07f2;
    gc_login_error_120000008 = 0x7f0f07f3;
    gc_login_error_120000009 = 0x7f0f07f4;
    gc_login_error_120000010 = 0x7f0f07f5;
    gc_login_error_120000011 = 0x7f0f07f6;
    gc_login_error_120000012 = 0x7f0f07f7;
    gc_login_error_120000013 = 0x7f0f07f8;
    gc_login_error_120000014 = 0x7f0f07f9;
    gc_login_error_120000015 = 0x7f0f07fa;
    gc_login_error_120000016 = 0x7f0f07fb;
    gc_login_error_120000017 = 0x7f0f07fc;
    gc_login_error_120000018 = 0x7f0f07fd;
    gc_login_error_120000019 = 0x7f0f07fe;
    gc_login_error_120000020 = 0x7f0f07ff;
    gc_login_error_120000021 = 0x7f0f0800;
    gc_login_error_120000022 = 0x7f0f0801;
    gc_login_error_120000023 = 0x7f0f0802;
    gc_login_error_120000026 = 0x7f0f0803;
    gc_login_error_120000033 = 0x7f0f0804;
    gc_login_error_120000034 = 0x7f0f0805;
    gc_login_error_120000035 = 0x7f0f0806;
    gc_login_error_120000036 = 0x7f0f0807;
    gc_login_error_120000037 = 0x7f0f0808;
    gc_login_error_120000038 = 0x7f0f0809;
    gc_login_error_120000055 = 0x7f0f080a;
    gc_login_error_15000500 = 0x7f0f080b;
    // These four follow gc_login_error_15000500's 0x080b, in the same ascending order as the
    // digits in their names. Field gc_tenant_http_error_code_10200126 is declared first above but
    // is third here at 0x080e.
    gc_tenant_http_error_code_10200004 = 0x7f0f080c;
    gc_tenant_http_error_code_10200083 = 0x7f0f080d;
    gc_tenant_http_error_code_10200126 = 0x7f0f080e;
    gc_tenant_http_error_code_10200179 = 0x7f0f080f;
    // netowrk_not_open has no line in this block because its value, 0x0883, is fixed in its
    // declaration. The styles can be mixed freely as long as each field is assigned exactly once.
    netowrk_connect_timeout = 0x7f0f0882;
    netowrk_socket_timeout = 0x7f0f0884;
    netowrk_unknown_host = 0x7f0f0885;
    // Only the eleven blank picker fields appear here. The six picker fields initialized inline
    // keep their declared values, and those interleave with these: confirm_default 0x08f4 precedes
    // confirm_select 0x08f5.
    picker_activity_main_select_btn_confirm_select = 0x7f0f08f5;
    picker_activity_main_select_btn_send_select = 0x7f0f08f7;
    picker_activity_main_select_folder_all = 0x7f0f08f8;
    picker_activity_main_select_folder_all_video = 0x7f0f08f9;
    picker_activity_main_select_max_picture_desc = 0x7f0f08fa;
    picker_activity_main_select_multiple_desc = 0x7f0f08fc;
    picker_activity_main_select_permission_desc = 0x7f0f08fd;
    picker_activity_main_select_scanning = 0x7f0f08fe;
    picker_activity_main_select_single_bottom = 0x7f0f08ff;
    picker_activity_main_select_single_desc = 0x7f0f0900;
    picker_activity_main_select_title = 0x7f0f0901;
    // server_return_error (0x094c) is a separate field from base_server_return_error (0x06e8)
    // above; the two do not share a value.
    server_connection_error = 0x7f0f094b;
    server_return_error = 0x7f0f094c;
    share_link = 0x7f0f094f;
    // Last assignment of the block. Once it completes, every blank field in the class holds its
    // value and class initialization is finished.
    warn_over_maximum_file = 0x7f0f0a06;
  }
}
