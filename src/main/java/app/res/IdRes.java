/*
 * Holds named int constants for view and layout identifiers, so code can name an element by symbol
 * rather than by a raw number. Values rise strictly in declaration order from 2131296257 to
 * 2131298236, with gaps, so no two fields here share a value. That whole range lies below
 * DrawableRes and StringRes, so none of these values appears in either of those classes. All
 * fields are compile-time constants: they are inlined into reading classes and can be used as
 * switch case labels, where a repeated value would fail to compile.
 */
package app.res;

/**
 * Final with only an implicit public no-argument constructor; all state is in static fields read
 * through the class name.
 */
public final class IdRes {
    public static final int BLOCK = 2131296257;

    public static final int BOTH = 2131296258;

    /**
     * Java names are case-sensitive, so BOTTOM (2131296259) and bottom (2131296397) are two fields
     * with two values. Writing one in place of the other refers to a different element.
     */
    public static final int BOTTOM = 2131296259;

    /**
     * The four BaseQuickAdapter_ fields take the consecutive values 2131296260 to 2131296263. Here
     * they are plain ints, and nothing in this class links them to any type.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;

    public static final int BaseQuickAdapter_dragging_support = 2131296261;

    public static final int BaseQuickAdapter_swiping_support = 2131296262;

    public static final int BaseQuickAdapter_viewholder_support = 2131296263;

    /**
     * The sequence jumps from 2131296263 to 2131296266 here. Looking up 2131296264 or 2131296265
     * by number therefore finds no name in this class.
     */
    public static final int FixedBehind = 2131296266;

    public static final int FixedFront = 2131296267;

    public static final int LEFT = 2131296268;

    public static final int MatchLayout = 2131296270;

    /**
     * NONE (2131296271) and none (2131297364) are unrelated. The same split holds for
     * NORMAL/normal, LEFT/left, RIGHT/right and TOP/top, each pair with its own value.
     */
    public static final int NONE = 2131296271;

    public static final int NORMAL = 2131296272;

    public static final int RIGHT = 2131296273;

    public static final int SELECT = 2131296275;

    public static final int Scale = 2131296278;

    public static final int TOP = 2131296279;

    public static final int TRIANGLE = 2131296280;

    public static final int Translate = 2131296281;

    /**
     * action_bar through activity_chooser_view_content run without a gap from 2131296286 to
     * 2131296304, nineteen values in a row.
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

    /**
     * The value jumps from 2131296304 to 2131296312 here, so the seven numbers in between are not
     * named in this class.
     */
    public static final int add = 2131296312;

    public static final int alertTitle = 2131296325;

    public static final int all = 2131296326;

    public static final int always = 2131296327;

    public static final int async = 2131296350;

    public static final int auto = 2131296363;

    public static final int basic = 2131296391;

    public static final int blocking = 2131296395;

    public static final int bottom = 2131296397;

    /**
     * Several cancel-style identifiers exist side by side: btnCancel 2131296411, btn_cancel
     * 2131296432, cancel 2131296575, iv_cancel 2131297048 and tv_cancel 2131297830. Each is its
     * own value, so one cannot stand in for another.
     */
    public static final int btnCancel = 2131296411;

    public static final int btnConfirm = 2131296414;

    public static final int btn_cancel = 2131296432;

    public static final int btn_confirm = 2131296445;

    public static final int btn_decide = 2131296447;

    public static final int btn_dialog_date_cancel = 2131296449;

    public static final int btn_dialog_date_decide = 2131296450;

    public static final int btn_get = 2131296456;

    public static final int btn_login = 2131296464;

    public static final int btn_tip_cancel = 2131296533;

    public static final int btn_tip_comfirm = 2131296534;

    public static final int buttonPanel = 2131296556;

    public static final int call_type = 2131296567;

    /**
     * StringRes also has a field named cancel, with the value 2131691265. Because the two values
     * are unrelated, a reference must be qualified by class, and static-importing both classes
     * makes a bare cancel fail to compile.
     */
    public static final int cancel = 2131296575;

    public static final int chains = 2131296601;

    public static final int chance = 2131296602;

    public static final int checkbox = 2131296617;

    public static final int chronometer = 2131296622;

    public static final int circle = 2131296623;

    public static final int click = 2131296637;

    public static final int contentPanel = 2131296673;

    public static final int content_container = 2131296675;

    public static final int custom = 2131296688;

    public static final int customPanel = 2131296689;

    /**
     * dayPicker, monthPicker (2131297349) and yearPicker (2131298236) are far apart in value. Code
     * that steps from one to another by arithmetic would land on other fields or on none.
     */
    public static final int dayPicker = 2131296694;

    public static final int dayPicker_dialog = 2131296695;

    public static final int decor_content_parent = 2131296696;

    public static final int default_activity_button = 2131296698;

    /**
     * After default_activity_button at 2131296698 the values skip to 2131296751, leaving 52
     * numbers unnamed in this class.
     */
    public static final int download = 2131296751;

    public static final int ease = 2131296758;

    public static final int edit_query = 2131296768;

    public static final int et_search = 2131296813;

    public static final int et_url = 2131296815;

    public static final int expand_activities_button = 2131296817;

    public static final int expanded_menu = 2131296818;

    public static final int fl_container = 2131296832;

    public static final int forever = 2131296839;

    public static final int go_back = 2131296869;

    public static final int go_back_migu = 2131296870;

    public static final int go_finish = 2131296871;

    public static final int header = 2131296892;

    public static final int home = 2131296899;

    public static final int icon = 2131296909;

    public static final int icon_group = 2131296910;

    public static final int image = 2131296929;

    public static final int imgArrow = 2131296955;

    public static final int info = 2131297007;

    public static final int italic = 2131297009;

    public static final int item_touch_helper_previous_elevation = 2131297029;

    public static final int ivGif = 2131297038;

    public static final int ivSearch = 2131297041;

    public static final int iv_1 = 2131297042;

    public static final int iv_cancel = 2131297048;

    public static final int iv_gf_loading = 2131297058;

    public static final int iv_icon = 2131297063;

    public static final int iv_img = 2131297067;

    /**
     * iv_return, iv_right, iv_right_l, iv_setting and iv_share hold the consecutive values
     * 2131297100 to 2131297104.
     */
    public static final int iv_return = 2131297100;

    public static final int iv_right = 2131297101;

    public static final int iv_right_l = 2131297102;

    public static final int iv_setting = 2131297103;

    public static final int iv_share = 2131297104;

    public static final int iv_tab_icon = 2131297111;

    public static final int layDown = 2131297120;

    public static final int layout_header = 2131297129;

    public static final int left = 2131297134;

    public static final int line = 2131297140;

    /**
     * line1 and line3 are 2131297141 and 2131297142. The suffix digit does not predict the value:
     * line1 plus one is line3, and this class declares no line2.
     */
    public static final int line1 = 2131297141;

    public static final int line3 = 2131297142;

    public static final int listMode = 2131297148;

    public static final int list_item = 2131297151;

    public static final int llContains = 2131297163;

    public static final int llFoot = 2131297164;

    public static final int llRight = 2131297165;

    public static final int ll_1 = 2131297168;

    public static final int ll_button = 2131297175;

    public static final int ll_end = 2131297189;

    public static final int ll_father = 2131297190;

    public static final int ll_header = 2131297196;

    public static final int ll_message = 2131297209;

    public static final int ll_start = 2131297221;

    public static final int ll_tap = 2131297225;

    public static final int ll_tip = 2131297227;

    public static final int ll_title_text = 2131297228;

    public static final int ll_two_btn = 2131297229;

    public static final int ll_url = 2131297230;

    public static final int ll_used = 2131297231;

    /**
     * The three load_more_ fields take 2131297253 to 2131297255, and loading follows directly at
     * 2131297256.
     */
    public static final int load_more_load_end_view = 2131297253;

    public static final int load_more_load_fail_view = 2131297254;

    public static final int load_more_loading_view = 2131297255;

    /**
     * This loading is distinct from DrawableRes.loading (2131558424) and StringRes.loading
     * (2131691591). Only the class qualifier decides which value a reference gets.
     */
    public static final int loading = 2131297256;

    public static final int loading_progress = 2131297258;

    public static final int loading_text = 2131297259;

    public static final int longClick = 2131297274;

    public static final int main_drawer_layout = 2131297325;

    public static final int message = 2131297338;

    public static final int migu_share = 2131297343;

    public static final int monthPicker = 2131297349;

    public static final int multiply = 2131297358;

    public static final int music_cur = 2131297359;

    public static final int music_length = 2131297360;

    public static final int none = 2131297364;

    public static final int normal = 2131297365;

    public static final int notification_background = 2131297366;

    public static final int notification_main_column = 2131297367;

    public static final int notification_main_column_container = 2131297368;

    public static final int packed = 2131297381;

    public static final int parent = 2131297385;

    public static final int parentPanel = 2131297387;

    public static final int play = 2131297413;

    public static final int pop_recy = 2131297414;

    public static final int pop_recy2 = 2131297415;

    public static final int press = 2131297420;

    public static final int profile = 2131297432;

    public static final int progress_circular = 2131297434;

    public static final int progress_horizontal = 2131297436;

    public static final int progress_loading = 2131297437;

    public static final int public_title_view = 2131297444;

    public static final int pullOut = 2131297445;

    public static final int radio = 2131297451;

    /**
     * recycler, recyclerView, rv and vs_rv are four separate values (2131297504, 2131297505,
     * 2131297571, 2131298194), not aliases.
     */
    public static final int recycler = 2131297504;

    public static final int recyclerView = 2131297505;

    public static final int refreshLayout = 2131297507;

    public static final int right = 2131297531;

    public static final int right_1 = 2131297533;

    public static final int right_icon = 2131297535;

    public static final int right_side = 2131297536;

    public static final int ripple = 2131297538;

    public static final int rl_header = 2131297543;

    public static final int rl_header_new = 2131297544;

    public static final int rl_right = 2131297551;

    public static final int root_layout = 2131297563;

    public static final int rtv_msg_tip = 2131297570;

    public static final int rv = 2131297571;

    public static final int screen = 2131297582;

    /**
     * scrollIndicatorDown and scrollIndicatorUp are neighbours at 2131297586 and 2131297587,
     * followed directly by scrollView at 2131297588.
     */
    public static final int scrollIndicatorDown = 2131297586;

    public static final int scrollIndicatorUp = 2131297587;

    public static final int scrollView = 2131297588;

    /**
     * The search_ fields are spread out rather than consecutive, running from 2131297594 to
     * 2131297621. Their order here matches their values, but their spacing is uneven.
     */
    public static final int search_badge = 2131297594;

    public static final int search_bar = 2131297595;

    public static final int search_button = 2131297599;

    public static final int search_close_btn = 2131297600;

    public static final int search_edit_frame = 2131297603;

    public static final int search_go_btn = 2131297609;

    public static final int search_mag_icon = 2131297613;

    public static final int search_plate = 2131297616;

    public static final int search_src_text = 2131297619;

    public static final int search_voice_btn = 2131297621;

    public static final int seekBar = 2131297624;

    public static final int select_dialog_listview = 2131297630;

    public static final int shortcut = 2131297643;

    public static final int slide = 2131297655;

    public static final int slow = 2131297660;

    public static final int smart_refresh = 2131297663;

    public static final int smscode = 2131297665;

    public static final int spacer = 2131297672;

    public static final int split_action_bar = 2131297676;

    public static final int spread = 2131297677;

    public static final int spread_inside = 2131297678;

    public static final int src_atop = 2131297679;

    public static final int src_in = 2131297680;

    public static final int src_over = 2131297681;

    /**
     * The five srl_classics_ fields occupy 2131297682 to 2131297686 with no gaps.
     */
    public static final int srl_classics_arrow = 2131297682;

    public static final int srl_classics_center = 2131297683;

    public static final int srl_classics_progress = 2131297684;

    public static final int srl_classics_title = 2131297685;

    public static final int srl_classics_update = 2131297686;

    public static final int status = 2131297692;

    public static final int submenuarrow = 2131297695;

    public static final int submit_area = 2131297696;

    public static final int swipe_refresh = 2131297699;

    public static final int tabLayout = 2131297700;

    public static final int tabMode = 2131297701;

    public static final int text = 2131297718;

    public static final int text2 = 2131297719;

    public static final int textSpacerNoButtons = 2131297720;

    public static final int textSpacerNoTitle = 2131297721;

    public static final int textView5 = 2131297725;

    public static final int time = 2131297733;

    public static final int title = 2131297735;

    public static final int titleDividerNoCustom = 2131297736;

    public static final int title_template = 2131297740;

    public static final int top = 2131297746;

    public static final int topPanel = 2131297747;

    public static final int tvChange = 2131297761;

    public static final int tvName = 2131297767;

    public static final int tvStatus = 2131297781;

    public static final int tvTitle = 2131297782;

    /**
     * tv_1 to tv_4 hold 2131297784 to 2131297787. Unlike line1 and line3, these digits do track
     * the values, but only within this run.
     */
    public static final int tv_1 = 2131297784;

    public static final int tv_2 = 2131297785;

    public static final int tv_3 = 2131297786;

    public static final int tv_4 = 2131297787;

    public static final int tv_call_time = 2131297827;

    public static final int tv_cancel = 2131297830;

    public static final int tv_circle = 2131297844;

    public static final int tv_confirm = 2131297851;

    public static final int tv_content = 2131297853;

    public static final int tv_content1 = 2131297854;

    public static final int tv_dangci = 2131297867;

    public static final int tv_date = 2131297870;

    public static final int tv_day = 2131297872;

    public static final int tv_des = 2131297874;

    public static final int tv_end = 2131297880;

    public static final int tv_fee = 2131297891;

    public static final int tv_handle = 2131297908;

    public static final int tv_loadUrl = 2131297946;

    public static final int tv_loading_text = 2131297947;

    public static final int tv_message = 2131297978;

    public static final int tv_money = 2131297981;

    public static final int tv_more = 2131297982;

    public static final int tv_name = 2131297990;

    public static final int tv_negative = 2131297991;

    public static final int tv_neutral = 2131297993;

    public static final int tv_open = 2131298005;

    public static final int tv_order = 2131298012;

    public static final int tv_phone = 2131298028;

    public static final int tv_positive = 2131298032;

    public static final int tv_prompt = 2131298044;

    public static final int tv_recommand = 2131298051;

    public static final int tv_right = 2131298070;

    /**
     * tv_right1 (2131298071), right_1 (2131297533) and tv_right (2131298070) are three different
     * values despite their similar names.
     */
    public static final int tv_right1 = 2131298071;

    public static final int tv_search = 2131298076;

    public static final int tv_sms = 2131298090;

    public static final int tv_start = 2131298092;

    public static final int tv_status = 2131298093;

    public static final int tv_sum = 2131298096;

    public static final int tv_sure = 2131298098;

    public static final int tv_tab_title = 2131298100;

    public static final int tv_time = 2131298107;

    public static final int tv_tips = 2131298108;

    public static final int tv_title = 2131298110;

    public static final int tv_title_text = 2131298115;

    public static final int tv_zhangqi = 2131298134;

    public static final int type = 2131298140;

    public static final int uniform = 2131298144;

    public static final int up = 2131298146;

    public static final int username = 2131298149;

    public static final int username_current = 2131298151;

    public static final int view = 2131298162;

    public static final int viewPager = 2131298163;

    public static final int view_first = 2131298170;

    public static final int view_header_divider = 2131298172;

    /**
     * vs_alert, vs_progress and vs_rv are 2131298190, 2131298193 and 2131298194, so 2131298191 and
     * 2131298192 have no name here.
     */
    public static final int vs_alert = 2131298190;

    public static final int vs_progress = 2131298193;

    public static final int vs_rv = 2131298194;

    public static final int webview = 2131298221;

    public static final int webview_progressBar = 2131298226;

    /**
     * wrap and wrap_content are separate values, 2131298233 and 2131298234, and neither can
     * replace the other.
     */
    public static final int wrap = 2131298233;

    public static final int wrap_content = 2131298234;

    /**
     * This is the largest value in the class. A new field keeps the ascending order only if it
     * takes a higher, unused number, and it must not reuse any value from DrawableRes or
     * StringRes.
     */
    public static final int yearPicker = 2131298236;
}
