/*
 * Holds a flat set of public int constants, one per named view or resource, for code that looks
 * items up by id. Most constants get their value in their own declaration. Seven blank finals get
 * theirs in the static block at the end: ll_share, bg_share and the five tv_share_ fields. The
 * class has no methods and no instance state, so it is only read through its static fields.
 */
package app.share;

public final class ResourceIds {

    /**
     * A constant given a literal in its declaration is a compile-time constant, so the compiler
     * copies its value into every class that reads it. Changing one here has no effect on those
     * callers until they are rebuilt. Such values can also serve as case labels in a switch.
     */
    public static final int action_container=2131296293;
    public static final int action_bar_root=2131296289;
    public static final int action_mode_bar_stub=2131296300;
    public static final int action_mode_close_button=2131296301;
    public static final int activity_chooser_view_content=2131296304;
    public static final int alertTitle=2131296325;
    public static final int buttonPanel=2131296556;
    public static final int content=2131296672;
    public static final int contentPanel=2131296673;
    public static final int customPanel=2131296689;
    public static final int edit_query=2131296768;
    public static final int image=2131296929;
    public static final int multiply=2131297358;
    public static final int none=2131297364;
    public static final int parentPanel=2131297387;
    public static final int progress_horizontal=2131297436;
    public static final int screen=2131297582;
    public static final int scrollIndicatorDown=2131297586;
    public static final int scrollIndicatorUp=2131297587;
    public static final int scrollView=2131297588;

    public static final int search_button = 2131297599;


    /**
     * Ids are plain ints with no type of their own, so passing one of these where a different kind
     * of id is expected still compiles. No code here checks that a value refers to the intended
     * item.
     */
    public static final int async = 2131296350;
    public static final int blocking = 2131296395;
    public static final int chronometer = 2131296622;
    public static final int forever = 2131296839;
    /**
     * ll_share is a blank final: it has no value here and is set in the static block, so it is not
     * a compile-time constant. Other classes load it at run time, and it cannot be a switch case
     * label.
     */
    public static final int ll_share;
    public static final int normal = 2131297365;
    public static final int notification_background = 2131297366;
    public static final int notification_main_column = 2131297367;
    public static final int notification_main_column_container = 2131297368;
    public static final int tag_transition_group = 2131297711;
    public static final int tag_unhandled_key_event_manager = 2131297712;
    public static final int tag_unhandled_key_listeners = 2131297713;
    public static final int time = 2131297733;
    public static final int title_template = 2131297740;
    public static final int topPanel = 2131297747;
    public static final int wrap_content = 2131298234;



    public static final int search_bar = 2131297595;

    public static final int search_close_btn = 2131297600;

    public static final int search_edit_frame = 2131297603;

    public static final int search_go_btn = 2131297609;

    public static final int search_mag_icon = 2131297613;

    public static final int search_plate = 2131297616;

    public static final int search_voice_btn = 2131297621;








    /**
     * These five share ids, like ll_share and bg_share, are blank finals. Each must be assigned
     * exactly once in the static block, or the class fails to compile.
     */
    public static final int tv_share_qq_qz;
    public static final int tv_share_qq_ss;
    public static final int tv_share_sms;
    public static final int tv_share_wx_ss;
    public static final int tv_share_wx_tl;

    /**
     * The values are decimal literals and none is computed from another, so each can be edited on
     * its own.
     */
    public static final int action_bar = 2131296286;
    public static final int action_bar_activity_content = 2131296287;
    public static final int action_bar_container = 2131296288;
    public static final int action_bar_spinner = 2131296290;
    public static final int action_bar_subtitle = 2131296291;
    public static final int action_bar_title = 2131296292;
    public static final int action_context_bar = 2131296294;
    public static final int action_divider = 2131296295;
    public static final int action_image = 2131296296;
    public static final int action_menu_divider = 2131296297;
    public static final int action_menu_presenter = 2131296298;
    public static final int action_mode_bar = 2131296299;
    public static final int action_text = 2131296302;
    public static final int actions = 2131296303;
    public static final int add = 2131296312;
    public static final int back = 2131296365;
    public static final int checkbox = 2131296617;
    public static final int custom = 2131296688;
    public static final int decor_content_parent = 2131296696;
    public static final int default_activity_button = 2131296698;
    public static final int expand_activities_button = 2131296817;
    public static final int expanded_menu = 2131296818;
    public static final int group_divider = 2131296878;
    public static final int home = 2131296899;
    public static final int icon = 2131296909;
    public static final int icon_group = 2131296910;
    public static final int info = 2131297007;
    public static final int italic = 2131297009;
    public static final int line1 = 2131297141;
    public static final int line3 = 2131297142;
    public static final int listMode = 2131297148;
    public static final int list_item = 2131297151;
    public static final int message = 2131297338;
    public static final int progress_circular = 2131297434;
    public static final int radio = 2131297451;
    public static final int right_icon = 2131297535;
    public static final int right_side = 2131297536;
    public static final int search_badge = 2131297594;
    public static final int search_src_text = 2131297619;
    public static final int select_dialog_listview = 2131297630;
    public static final int shortcut = 2131297643;
    public static final int spacer = 2131297672;
    public static final int split_action_bar = 2131297676;
    public static final int src_atop = 2131297679;
    public static final int src_in = 2131297680;
    public static final int src_over = 2131297681;
    public static final int submenuarrow = 2131297695;
    public static final int submit_area = 2131297696;
    public static final int tabMode = 2131297701;
    public static final int text = 2131297718;
    public static final int text2 = 2131297719;
    public static final int textSpacerNoButtons = 2131297720;
    public static final int textSpacerNoTitle = 2131297721;
    public static final int title = 2131297735;
    public static final int titleDividerNoCustom = 2131297736;
    public static final int topbar = 2131297749;
    public static final int uniform = 2131298144;
    public static final int up = 2131298146;
    public static final int web_view = 2131298220;

    /**
     * Although declared last, this blank final gets its value only when the static block below
     * runs during class initialization.
     */
    public static final int bg_share;

    static {
        // Runs once, when the class is first initialized, before any read of these seven fields
        // can complete. The assignment order inside the block does not matter, because none of
        // them depends on another.
        bg_share = 2131296394;
        ll_share = 2131297220;
        tv_share_qq_qz = 2131298081;
        tv_share_qq_ss = 2131298082;
        tv_share_sms = 2131298083;
        tv_share_wx_ss = 2131298084;
        tv_share_wx_tl = 2131298085;
    }
}
