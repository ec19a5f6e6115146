/*
 * Gives each named image a fixed int constant. The values rise by exactly one per field in
 * declaration order, from 2131558400 for arrow_down_blue to 2131558449 for workbench_icon_img_jt,
 * which makes fifty distinct values. Each field is a static final int set by a constant
 * expression, so Java copies its value into every class that reads it when that class is compiled.
 * Changing a number here only reaches those readers once they are recompiled.
 */
package app.res;

/**
 * Final, so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and an instance would carry no state.
 */
public final class DrawableRes {
    public static final int arrow_down_blue = 2131558400;

    /**
     * call1 through call5 hold 2131558401 to 2131558405. Here the digit in each name equals its
     * distance from arrow_down_blue, but only because the values run consecutively in this order.
     */
    public static final int call1 = 2131558401;

    public static final int call2 = 2131558402;

    public static final int call3 = 2131558403;

    public static final int call4 = 2131558404;

    public static final int call5 = 2131558405;

    public static final int call_tips_bg = 2131558406;

    public static final int call_tips_phone = 2131558407;

    public static final int cloud_store_logo = 2131558408;

    public static final int common_back_white = 2131558409;

    public static final int common_delete = 2131558410;

    public static final int default_workbench = 2131558411;

    public static final int delete = 2131558412;

    public static final int h5_icon_img = 2131558413;

    public static final int h5_icon_img_login = 2131558414;

    public static final int home_title_doc = 2131558415;

    public static final int home_title_ijoin = 2131558416;

    public static final int ic_launcher = 2131558417;

    public static final int icon_gb = 2131558418;

    public static final int icon_jf = 2131558419;

    public static final int icon_kd = 2131558420;

    public static final int icon_nb = 2131558421;

    public static final int icon_sosuo = 2131558422;

    public static final int icon_ss = 2131558423;

    /**
     * IdRes.loading (2131297256) and StringRes.loading (2131691591) have the same name but
     * different values from this field (2131558424). Qualify it with the class name, because
     * static-importing more than one of these classes makes a bare loading ambiguous and it will
     * not compile.
     */
    public static final int loading = 2131558424;

    public static final int market5 = 2131558425;

    public static final int marketing_real_time = 2131558426;

    public static final int marketing_return = 2131558427;

    public static final int marketing_setting = 2131558428;

    public static final int mediplayer = 2131558429;

    public static final int message_icon_img_empty = 2131558430;

    public static final int moren = 2131558431;

    public static final int on30 = 2131558432;

    public static final int player_bg = 2131558433;

    public static final int player_close = 2131558434;

    public static final int player_open = 2131558435;

    public static final int player_pause = 2131558436;

    public static final int player_quick = 2131558437;

    public static final int player_slow = 2131558438;

    public static final int record_down = 2131558439;

    public static final int retract_more = 2131558440;

    public static final int see_more = 2131558441;

    public static final int shaixuan = 2131558442;

    public static final int sim_take_loding = 2131558443;

    public static final int splash_tips = 2131558444;

    public static final int store_icon_share_nor = 2131558445;

    public static final int top_back = 2131558446;

    public static final int white_right = 2131558447;

    public static final int workbench_button_img = 2131558448;

    /**
     * This is the last and largest value in the class. A new entry needs a number not used in any
     * of the three classes, or two names would denote the same int.
     */
    public static final int workbench_icon_img_jt = 2131558449;
}
