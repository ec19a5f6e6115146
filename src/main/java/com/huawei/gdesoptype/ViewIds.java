/*
 * Maps Java names to int view ids, which the class comment calls view resource ids, so other code
 * can find a view by name instead of by a bare number. Every member is static and final, and none
 * holds mutable state. Some fields get their value in the declaration and are compile-time
 * constants. The others are declared blank, and the static initializer assigns each of them once
 * when the class is first initialized. Both kinds read the same at run time, but the compiler
 * treats them differently, which matters when a value changes or is used in a switch.
 */
package com.huawei.gdesoptype;

/**
 * </br><p><b><i>description</i>:view resource id</b></p>
 */

public final class ViewIds {
    /**
     * A field set with a literal in its declaration is a constant variable. javac copies
     * 2131296266 into every class that reads FixedBehind, and the field may be used as a switch
     * case label. A new number here therefore reaches other classes only after they are recompiled
     * as well.
     */
    public static final int FixedBehind = 2131296266;

    public static final int FixedFront = 2131296267;

    public static final int MatchLayout = 2131296270;

    public static final int Scale = 2131296278;

    public static final int Translate = 2131296281;

    /**
     * The fields from action_bar to activity_chooser_view_content hold the 19 consecutive values
     * 2131296286 to 2131296304. The run stops there, because add jumps to 2131296312, so no code
     * may assume that ids with related names differ by one.
     */
    public static final int action_bar = 2131296286;

    public static final int action_bar_activity_content = 2131296287;

    public static final int action_bar_container = 2131296288;

    public static final int action_bar_root = 2131296289;

    public static final int action_bar_spinner = 2131296290;

    public static final int action_bar_subtitle = 2131296291;

    public static final int action_bar_title = 2131296292;

    public static final int action_container = 2131296293;

    public static final int action_context_bar = 2131296294;

    public static final int action_divider = 2131296295;

    public static final int action_image = 2131296296;

    public static final int action_menu_divider = 2131296297;

    public static final int action_menu_presenter = 2131296298;

    public static final int action_mode_bar = 2131296299;

    public static final int action_mode_bar_stub = 2131296300;

    public static final int action_mode_close_button = 2131296301;

    public static final int action_text = 2131296302;

    public static final int actions = 2131296303;

    public static final int activity_chooser_view_content = 2131296304;

    public static final int add = 2131296312;

    public static final int alertTitle = 2131296325;

    public static final int always = 2131296327;

    public static final int arrow_menu = 2131296349;

    public static final int async = 2131296350;

    /**
     * This field is declared without a value, so it is a blank final and not a constant. The
     * static initializer must assign it exactly once, or the class does not compile. Other classes
     * read the field at run time, which first starts initialization of ViewIds. The field cannot
     * be used as a switch case label.
     */
    public static final int attach_view_tag;

    public static final int autoCompleteTextView;

    public static final int beginning = 2131296392;

    public static final int blocking = 2131296395;

    public static final int bottom = 2131296397;

    public static final int bottom_layout;

    public static final int btn_title_center;

    public static final int btn_title_left;

    public static final int btn_title_right;

    /**
     * btncancel (2131296549) and btnok (2131296550) are blank finals one apart. cancelBtn,
     * iv_cancel, okBtn and ok_button are separate fields with their own values. A typo among these
     * similar names still compiles but yields a neighbouring or unrelated id.
     */
    public static final int btncancel;

    public static final int btnok;

    public static final int buttonPanel = 2131296556;

    public static final int calendar_beginview;

    public static final int calendar_endview;

    public static final int calendar_grid;

    public static final int calendar_header;

    public static final int calendar_month;

    public static final int calendar_singleview;

    public static final int calendar_singleview_title;

    /**
     * In value it sits between two blank finals: calendar_singleview_title is 2131296563,
     * calendar_view is 2131296564 and calendar_week is 2131296565. Both forms share one numbering,
     * so moving a field from one form to the other must keep its number unchanged.
     */
    public static final int calendar_view = 2131296564;

    public static final int calendar_week;

    public static final int calendar_year;

    public static final int cameraBottomLayout = 2131296568;

    public static final int cameraFocusView;

    public static final int cameraSurfaceView;

    public static final int cameraSwitchBtn;

    public static final int cameraTopLayout;

    public static final int cancelBtn;

    public static final int cb_comm_item = 2131296585;

    public static final int cb_picture;

    public static final int checkbox = 2131296617;

    public static final int chk_check_status;

    public static final int chronometer = 2131296622;

    public static final int closeBtn;

    public static final int collapseActionView = 2131296641;

    public static final int comm_gridview;

    public static final int container_body;

    public static final int content = 2131296672;

    public static final int contentPanel = 2131296673;

    public static final int custom = 2131296688;

    public static final int customPanel = 2131296689;

    public static final int cutIv;

    public static final int datatime_bottom_parent = 2131296692;

    public static final int day;

    public static final int decor_content_parent = 2131296696;

    public static final int default_activity_button = 2131296698;

    /**
     * The fields from dialog_bottom_negative_btn to dialog_parent take the fourteen consecutive
     * values 2131296721 to 2131296734 in the static initializer. dialog_progress continues the run
     * at 2131296735 with an inline value, while dialog_toast_message jumps to 2131296748.
     */
    public static final int dialog_bottom_negative_btn;

    public static final int dialog_bottom_neutral_btn;

    public static final int dialog_bottom_positive_btn;

    public static final int dialog_bottom_positive_line;

    public static final int dialog_closebtn;

    public static final int dialog_content_aid_msg;

    public static final int dialog_content_list;

    public static final int dialog_content_ll;

    public static final int dialog_content_main_msg;

    public static final int dialog_content_messages;

    public static final int dialog_content_messages_icon;

    public static final int dialog_content_msgll;

    public static final int dialog_content_parent;

    public static final int dialog_parent;

    public static final int dialog_progress = 2131296735;

    public static final int dialog_toast_message;

    public static final int disableHome = 2131296749;

    public static final int dispaly_update;

    public static final int edit_query = 2131296768;

    public static final int end = 2131296776;

    public static final int ensureBtn;

    public static final int et_form_page_edit = 2131296790;

    public static final int expand_activities_button = 2131296817;

    public static final int expanded_menu = 2131296818;

    public static final int fl_test = 2131296833;

    public static final int foot_load_more_view_progressBar;

    public static final int foot_load_more_view_title;

    public static final int force_hint;

    public static final int forever = 2131296839;

    public static final int gestrue_unlock_operid = 2131296857;

    public static final int gesture_lockpatternview;

    public static final int gesture_mark_gv;

    public static final int gesture_unlock_forgetpsw = 2131296864;

    public static final int gesture_unlock_lockpatternview = 2131296865;

    public static final int gesture_unlock_login = 2131296866;

    public static final int gesture_unlock_tip = 2131296867;

    public static final int group_divider = 2131296878;

    public static final int guide_content_pager = 2131296879;

    public static final int guide_cur_dot = 2131296880;

    public static final int guide_cur_dot_off = 2131296881;

    public static final int guide_open = 2131296882;

    /**
     * head_contentLayout (2131296887) is set inline. The four head_refresh_view_ fields that
     * follow it, 2131296888 to 2131296891, are set in the static initializer. A field's form
     * cannot be told from its name or its number, so both places must be searched when changing a
     * value.
     */
    public static final int head_contentLayout = 2131296887;

    public static final int head_refresh_view_arrow;

    public static final int head_refresh_view_label;

    public static final int head_refresh_view_progressBar;

    public static final int head_refresh_view_title;

    public static final int home = 2131296899;

    public static final int homeAsUp = 2131296900;

    /**
     * day, hour, minute, month and year are all assigned in the static initializer, with uneven
     * gaps: day 2131296693, hour 2131296906, minute 2131297345, month 2131297348, year 2131298235.
     * None of them can be derived from another by adding an offset.
     */
    public static final int hour;

    public static final int icon = 2131296909;

    public static final int icon_group = 2131296910;

    public static final int ifRoom = 2131296928;

    public static final int image = 2131296929;

    public static final int image_view;

    public static final int img_item_grid;

    public static final int img_title_right;

    public static final int info = 2131297007;

    public static final int italic = 2131297009;

    public static final int item_num;

    public static final int item_touch_helper_previous_elevation = 2131297029;

    public static final int iv_cancel;

    /**
     * In each of three grid/list pairs the list field is one above the grid field and is the blank
     * final. iv_comm_grid_backtop is 2131297052 and iv_comm_list_backtop is 2131297053.
     * lv_comm_grid is 2131297276 and lv_comm_list is 2131297277. tv_comm_grid_count is 2131297848
     * and tv_comm_list_count is 2131297849.
     */
    public static final int iv_comm_grid_backtop = 2131297052;

    public static final int iv_comm_list_backtop;

    public static final int iv_fileIcon;

    public static final int iv_icon_head = 2131297064;

    public static final int iv_line_v = 2131297068;

    public static final int iv_logo;

    public static final int iv_picture;

    public static final int keyboardRelativeLayout = 2131297115;

    public static final int lin_upgrade = 2131297138;

    public static final int line1 = 2131297141;

    public static final int line3 = 2131297142;

    public static final int listMode = 2131297148;

    public static final int list_footer_loading_btn = 2131297149;

    public static final int list_item = 2131297151;

    public static final int list_loading_footer = 2131297152;

    public static final int ll_child = 2131297176;

    public static final int ll_children = 2131297177;

    public static final int ll_comm_content_parent = 2131297178;

    public static final int ll_comm_frag_bg = 2131297179;

    public static final int ll_comm_frag_content = 2131297180;

    public static final int ll_common_search = 2131297181;

    public static final int ll_common_title;

    public static final int ll_date_parent = 2131297186;

    public static final int ll_dialog_bottom = 2131297187;

    public static final int ll_item = 2131297203;

    public static final int ll_item_child = 2131297204;

    public static final int ll_progress_parent;

    public static final int ll_take_parent;

    public static final int lv_comm_grid = 2131297276;

    public static final int lv_comm_list;

    public static final int lv_file_list;

    /**
     * lv_title_drop_list is inline at 2131297288. Its _left and _right variants follow as blank
     * finals at 2131297289 and 2131297290, so all three are distinct ids.
     */
    public static final int lv_title_drop_list = 2131297288;

    public static final int lv_title_drop_list_left;

    public static final int lv_title_drop_list_right;

    public static final int message = 2131297338;

    public static final int middle = 2131297342;

    public static final int minute;

    public static final int modcustinfo_custname = 2131297347;

    public static final int month;

    public static final int multi_check_label;

    public static final int multi_check_layout;

    public static final int multiply = 2131297358;

    public static final int never = 2131297363;

    public static final int none = 2131297364;

    public static final int normal = 2131297365;

    public static final int notification_background = 2131297366;

    public static final int notification_main_column = 2131297367;

    public static final int notification_main_column_container = 2131297368;

    public static final int okBtn;

    public static final int ok_button;

    public static final int openFlashImg;

    public static final int parentLl;

    public static final int parentPanel = 2131297387;

    public static final int pattern_lock_view = 2131297394;

    public static final int pb_downloadBar;

    public static final int pb_loadNotification;

    public static final int photoIv;

    public static final int photo_directory;

    public static final int preview_view;

    public static final int primaryMenu = 2131297422;

    public static final int product_msg;

    public static final int progress_circular = 2131297434;

    public static final int progress_horizontal = 2131297436;

    public static final int progressbar;

    public static final int radio = 2131297451;

    public static final int rb_comm_tab1 = 2131297456;

    public static final int rb_comm_tab2 = 2131297457;

    public static final int rg_comm_toptab_parent = 2131297526;

    public static final int right_icon = 2131297535;

    public static final int right_side = 2131297536;

    public static final int screen = 2131297582;

    public static final int scrollIndicatorDown = 2131297586;

    public static final int scrollIndicatorUp = 2131297587;

    /**
     * scrollView (2131297588, inline) and scrollview (2131297590, set in the static initializer)
     * differ only in letter case. Java treats them as two separate fields, so a slip in case
     * compiles and quietly selects the other id.
     */
    public static final int scrollView = 2131297588;

    public static final int scrollview;

    public static final int search_badge = 2131297594;

    public static final int search_bar = 2131297595;

    public static final int search_btn_clear;

    public static final int search_btn_go;

    public static final int search_btn_more;

    public static final int search_button = 2131297599;

    public static final int search_close_btn = 2131297600;

    public static final int search_constrains_go;

    public static final int search_constrains_parent;

    public static final int search_edit_frame = 2131297603;

    public static final int search_et_input;

    public static final int search_factory_tag;

    public static final int search_factory_value;

    public static final int search_form_label;

    public static final int search_form_multi;

    /**
     * The search_ names mix both forms in one numeric run. search_btn_more (2131297598) and
     * search_constrains_go (2131297601) are blank finals, while search_button (2131297599) and
     * search_close_btn (2131297600) between them are inline.
     */
    public static final int search_go_btn = 2131297609;

    public static final int search_icon = 2131297610;

    public static final int search_key_name;

    public static final int search_ll_parent;

    public static final int search_mag_icon = 2131297613;

    public static final int search_option_input;

    public static final int search_option_label;

    public static final int search_plate = 2131297616;

    public static final int search_pop;

    public static final int search_root = 2131297618;

    public static final int search_src_text = 2131297619;

    public static final int search_view = 2131297620;

    public static final int search_voice_btn = 2131297621;

    public static final int secondaryMenu = 2131297623;

    public static final int selectIv = 2131297629;

    public static final int select_dialog_listview = 2131297630;

    public static final int selected_image_layout;

    public static final int shortcut = 2131297643;

    public static final int showCustom = 2131297644;

    public static final int showHome = 2131297645;

    public static final int showTitle = 2131297646;

    public static final int singlechoice_dialog_item_select;

    public static final int slideMenu = 2131297656;

    public static final int slidegroup_pager;

    public static final int slidegroup_tab_indicator;

    public static final int spacer = 2131297672;

    public static final int splash_tip;

    public static final int splash_tip_ll = 2131297675;

    public static final int split_action_bar = 2131297676;

    public static final int src_atop = 2131297679;

    public static final int src_in = 2131297680;

    public static final int src_over = 2131297681;

    public static final int srl_classics_arrow = 2131297682;

    public static final int srl_classics_center = 2131297683;

    public static final int srl_classics_progress = 2131297684;

    public static final int srl_classics_title = 2131297685;

    public static final int srl_classics_update = 2131297686;

    public static final int submenuarrow = 2131297695;

    public static final int submit_area = 2131297696;

    public static final int tabMode = 2131297701;

    public static final int tabgroup_ll_container_parent = 2131297707;

    public static final int tabgroup_ll_tab_parent = 2131297708;

    public static final int tabgroup_rb_tabitem_cotent = 2131297709;

    public static final int tabgroup_tv_tabtime_count = 2131297710;

    public static final int tag_transition_group = 2131297711;

    public static final int tag_unhandled_key_event_manager = 2131297712;

    public static final int tag_unhandled_key_listeners = 2131297713;

    public static final int takePhotoBtn;

    public static final int takePicBtn;

    public static final int text = 2131297718;

    public static final int text2 = 2131297719;

    public static final int textSpacerNoButtons = 2131297720;

    public static final int textSpacerNoTitle = 2131297721;

    public static final int text_item;

    public static final int text_msg = 2131297728;

    public static final int time = 2131297733;

    /**
     * title (2131297735) is distinct from titleDividerNoCustom (2131297736), titleTv (2131297737),
     * tv_title (2131298110), tv_titleNotification (2131298111) and tv_title_text (2131298115). No
     * two of them share a value, so each lookup must use its exact field.
     */
    public static final int title;

    public static final int titleDividerNoCustom = 2131297736;

    public static final int titleTv = 2131297737;

    public static final int title_template = 2131297740;

    public static final int toggle_button;

    public static final int top = 2131297746;

    public static final int topPanel = 2131297747;

    public static final int ts_scan;

    public static final int tv_ProgressNumber;

    public static final int tv_comm_grid_count = 2131297848;

    public static final int tv_comm_list_count;

    public static final int tv_dialog_title;

    public static final int tv_directory_name;

    public static final int tv_fileName;

    public static final int tv_gestureset_tip = 2131297898;

    public static final int tv_images_num;

    public static final int tv_item_title_drop_text = 2131297942;

    public static final int tv_item_title_drop_text1 = 2131297943;

    public static final int tv_name;

    public static final int tv_no_content = 2131297994;

    public static final int tv_no_net = 2131297995;

    public static final int tv_pic_time;

    public static final int tv_progressBarText;

    public static final int tv_title = 2131298110;

    public static final int tv_titleNotification;

    public static final int tv_title_text;

    public static final int tv_update_ll;

    public static final int tv_update_msg;

    public static final int tv_update_progress;

    public static final int tv_update_title;

    public static final int uniform = 2131298144;

    public static final int up = 2131298146;

    public static final int useLogo = 2131298148;

    public static final int view_status;

    public static final int view_water_mark;

    public static final int viewfinder_view;

    public static final int viewholder_key;

    public static final int viewstub_water_mark;

    public static final int vs_dialog_bottom;

    public static final int vs_dialog_title;

    public static final int webview;

    public static final int withText = 2131298232;

    public static final int wrap_content = 2131298234;

    public static final int year;

    /**
     * The eight zxing_ fields are blank finals with the consecutive values 2131298238 to
     * 2131298245, the highest in the class. The highest inline value is wrap_content at
     * 2131298234.
     */
    public static final int zxing_auto_focus;

    public static final int zxing_decode;

    public static final int zxing_decode_failed;

    public static final int zxing_decode_succeeded;

    public static final int zxing_launch_product_query;

    public static final int zxing_quit;

    public static final int zxing_restart_preview;

    public static final int zxing_return_scan_result;

    static {
        // This block runs once, when ViewIds is first initialized. That happens before another
        // class's read of any blank final here completes, so such readers see the assigned literal
        // and not the default 0. Each statement stores its own literal, so their order has no
        // effect. A new blank final field needs exactly one matching assignment in this block.
        attach_view_tag = 2131296352;
        autoCompleteTextView = 2131296364;
        bottom_layout = 2131296399;
        btn_title_center = 2131296536;
        btn_title_left = 2131296537;
        btn_title_right = 2131296541;
        btncancel = 2131296549;
        btnok = 2131296550;
        calendar_beginview = 2131296557;
        calendar_endview = 2131296558;
        calendar_grid = 2131296559;
        calendar_header = 2131296560;
        calendar_month = 2131296561;
        calendar_singleview = 2131296562;
        calendar_singleview_title = 2131296563;
        calendar_week = 2131296565;
        calendar_year = 2131296566;
        cameraFocusView = 2131296569;
        cameraSurfaceView = 2131296570;
        cameraSwitchBtn = 2131296571;
        cameraTopLayout = 2131296572;
        cancelBtn = 2131296576;
        cb_picture = 2131296590;
        chk_check_status = 2131296619;
        closeBtn = 2131296640;
        comm_gridview = 2131296644;
        container_body = 2131296667;
        cutIv = 2131296691;
        day = 2131296693;
        dialog_bottom_negative_btn = 2131296721;
        dialog_bottom_neutral_btn = 2131296722;
        dialog_bottom_positive_btn = 2131296723;
        dialog_bottom_positive_line = 2131296724;
        dialog_closebtn = 2131296725;
        dialog_content_aid_msg = 2131296726;
        dialog_content_list = 2131296727;
        dialog_content_ll = 2131296728;
        dialog_content_main_msg = 2131296729;
        dialog_content_messages = 2131296730;
        dialog_content_messages_icon = 2131296731;
        dialog_content_msgll = 2131296732;
        dialog_content_parent = 2131296733;
        dialog_parent = 2131296734;
        dialog_toast_message = 2131296748;
        dispaly_update = 2131296750;
        ensureBtn = 2131296778;
        foot_load_more_view_progressBar = 2131296836;
        foot_load_more_view_title = 2131296837;
        force_hint = 2131296838;
        gesture_lockpatternview = 2131296859;
        gesture_mark_gv = 2131296861;
        head_refresh_view_arrow = 2131296888;
        head_refresh_view_label = 2131296889;
        head_refresh_view_progressBar = 2131296890;
        head_refresh_view_title = 2131296891;
        hour = 2131296906;
        image_view = 2131296954;
        img_item_grid = 2131296966;
        img_title_right = 2131296975;
        item_num = 2131297021;
        iv_cancel = 2131297048;
        iv_comm_list_backtop = 2131297053;
        iv_fileIcon = 2131297057;
        iv_logo = 2131297070;
        iv_picture = 2131297093;
        ll_common_title = 2131297183;
        ll_progress_parent = 2131297213;
        ll_take_parent = 2131297224;
        lv_comm_list = 2131297277;
        lv_file_list = 2131297281;
        lv_title_drop_list_left = 2131297289;
        lv_title_drop_list_right = 2131297290;
        minute = 2131297345;
        month = 2131297348;
        multi_check_label = 2131297356;
        multi_check_layout = 2131297357;
        okBtn = 2131297371;
        ok_button = 2131297372;
        openFlashImg = 2131297373;
        parentLl = 2131297386;
        pb_downloadBar = 2131297400;
        pb_loadNotification = 2131297401;
        photoIv = 2131297404;
        photo_directory = 2131297405;
        preview_view = 2131297421;
        product_msg = 2131297431;
        progressbar = 2131297438;
        scrollview = 2131297590;
        search_btn_clear = 2131297596;
        search_btn_go = 2131297597;
        search_btn_more = 2131297598;
        search_constrains_go = 2131297601;
        search_constrains_parent = 2131297602;
        search_et_input = 2131297604;
        search_factory_tag = 2131297605;
        search_factory_value = 2131297606;
        search_form_label = 2131297607;
        search_form_multi = 2131297608;
        search_key_name = 2131297611;
        search_ll_parent = 2131297612;
        search_option_input = 2131297614;
        search_option_label = 2131297615;
        search_pop = 2131297617;
        selected_image_layout = 2131297635;
        singlechoice_dialog_item_select = 2131297654;
        slidegroup_pager = 2131297658;
        slidegroup_tab_indicator = 2131297659;
        splash_tip = 2131297674;
        // takePhotoBtn (2131297714) and takePicBtn (2131297715) have similar names and values one
        // apart. Choosing the wrong one still compiles but names a different id.
        takePhotoBtn = 2131297714;
        takePicBtn = 2131297715;
        text_item = 2131297727;
        title = 2131297735;
        toggle_button = 2131297742;
        ts_scan = 2131297758;
        tv_ProgressNumber = 2131297792;
        tv_comm_list_count = 2131297849;
        tv_dialog_title = 2131297875;
        tv_directory_name = 2131297876;
        tv_fileName = 2131297895;
        tv_images_num = 2131297931;
        tv_name = 2131297990;
        tv_pic_time = 2131298029;
        tv_progressBarText = 2131298042;
        tv_titleNotification = 2131298111;
        tv_title_text = 2131298115;
        tv_update_ll = 2131298120;
        tv_update_msg = 2131298121;
        tv_update_progress = 2131298122;
        tv_update_title = 2131298123;
        view_status = 2131298179;
        view_water_mark = 2131298182;
        viewfinder_view = 2131298184;
        viewholder_key = 2131298185;
        // viewstub_water_mark (2131298188) and view_water_mark (2131298182) are separate ids
        // despite the shared suffix.
        viewstub_water_mark = 2131298188;
        vs_dialog_bottom = 2131298191;
        vs_dialog_title = 2131298192;
        webview = 2131298221;
        year = 2131298235;
        zxing_auto_focus = 2131298238;
        zxing_decode = 2131298239;
        zxing_decode_failed = 2131298240;
        zxing_decode_succeeded = 2131298241;
        zxing_launch_product_query = 2131298242;
        zxing_quit = 2131298243;
        zxing_restart_preview = 2131298244;
        // zxing_return_scan_result is the last assignment. Every value in this block and in the
        // declarations lies between 2131296266 and 2131298245, below Integer.MAX_VALUE of
        // 2147483647, so each fits the int type without overflow.
        zxing_return_scan_result = 2131298245;
    }

    /**
     * ViewIds has no instance fields, so a constructed object carries nothing. Every id is read
     * through the class name, and because the class is final, no subclass can add to it.
     */
    public ViewIds() {
    }
}
