/*
 * Holds a flat table of named int color identifiers as public static final fields of a final
 * class, with no methods or state. Each value is a compile-time constant, so Java copies it into
 * every class that reads it, and a changed value only takes effect there once those classes are
 * recompiled. The names are sorted in ASCII order and the values rise strictly in that same order,
 * with gaps. No two fields share a value, so any of them can be used together as case labels in
 * one switch statement.
 */
package com.huawei.gdesoptype;

/**
 * Declared final with no constructor, so Java supplies an implicit public no-argument constructor.
 * The class can be instantiated even though every field is static, but it cannot be subclassed.
 */
public final class ColorResources {
    /**
     * The twenty-four abc_ fields run without gaps from 2131099676 to 2131099699. Because each
     * _dark name sorts just before its _light partner, the dark value is exactly one below the
     * light one, as with 2131099676 and 2131099677 here.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099676;
    public static final int abc_background_cache_hint_selector_material_light = 2131099677;
    public static final int abc_btn_colored_borderless_text_material = 2131099678;
    public static final int abc_btn_colored_text_material = 2131099679;
    public static final int abc_color_highlight_material = 2131099680;
    public static final int abc_hint_foreground_material_dark = 2131099681;
    public static final int abc_hint_foreground_material_light = 2131099682;
    public static final int abc_input_method_navigation_guard = 2131099683;
    public static final int abc_primary_text_disable_only_material_dark = 2131099684;
    public static final int abc_primary_text_disable_only_material_light = 2131099685;
    public static final int abc_primary_text_material_dark = 2131099686;
    public static final int abc_primary_text_material_light = 2131099687;
    public static final int abc_search_url_text = 2131099688;
    public static final int abc_search_url_text_normal = 2131099689;
    public static final int abc_search_url_text_pressed = 2131099690;
    public static final int abc_search_url_text_selected = 2131099691;
    public static final int abc_secondary_text_material_dark = 2131099692;
    public static final int abc_secondary_text_material_light = 2131099693;
    public static final int abc_tint_btn_checkable = 2131099694;
    public static final int abc_tint_default = 2131099695;
    public static final int abc_tint_edittext = 2131099696;
    public static final int abc_tint_seek_thumb = 2131099697;
    public static final int abc_tint_spinner = 2131099698;
    public static final int abc_tint_switch_track = 2131099699;
    public static final int accent_material_dark = 2131099700;
    public static final int accent_material_light = 2131099701;
    /**
     * A gap opens here: accent_material_light ends at 2131099701 and all_item_choose_bg takes
     * 2131099703, so 2131099702 is not assigned in this class. Code must not assume that
     * neighbouring names have consecutive values.
     */
    public static final int all_item_choose_bg = 2131099703;
    public static final int attach_text_bg = 2131099708;
    public static final int background_floating_material_dark = 2131099709;
    public static final int background_floating_material_light = 2131099710;
    public static final int background_material_dark = 2131099711;
    public static final int background_material_light = 2131099712;
    public static final int bg_lightgray = 2131099720;
    public static final int bg_line = 2131099721;
    public static final int bg_list_divider = 2131099722;
    public static final int bg_table_boder = 2131099726;
    /**
     * bg_table_row_even and bg_table_row_odd are consecutive, 2131099727 and 2131099728, because
     * "even" sorts directly before "odd" with no other name between them.
     */
    public static final int bg_table_row_even = 2131099727;
    public static final int bg_table_row_odd = 2131099728;
    public static final int bg_transparent = 2131099729;
    public static final int black = 2131099732;
    public static final int black_434343 = 2131099733;
    public static final int black_black = 2131099735;
    public static final int black_title = 2131099736;
    public static final int blue = 2131099737;
    public static final int blue_2D4E85 = 2131099739;
    public static final int blue_577CAB = 2131099742;
    public static final int blue_7CDEFF = 2131099743;
    public static final int blue_A7C0D7 = 2131099744;
    public static final int blue_price = 2131099748;
    public static final int bright_foreground_disabled_material_dark = 2131099751;
    public static final int bright_foreground_disabled_material_light = 2131099752;
    public static final int bright_foreground_inverse_material_dark = 2131099753;
    public static final int bright_foreground_inverse_material_light = 2131099754;
    public static final int bright_foreground_material_dark = 2131099755;
    public static final int bright_foreground_material_light = 2131099756;
    public static final int button_material_dark = 2131099764;
    public static final int button_material_light = 2131099765;
    public static final int calendar_active_month_bg = 2131099770;
    public static final int calendar_bg = 2131099771;
    public static final int calendar_daytext = 2131099772;
    public static final int calendar_divider = 2131099773;
    public static final int calendar_highlighted_day_bg = 2131099774;
    public static final int calendar_inactive_month_bg = 2131099775;
    public static final int calendar_selected_day_bg = 2131099776;
    public static final int calendar_selected_range_bg = 2131099777;
    /**
     * The double underscore sorts this field ahead of calendar_text_active, because '_' (95)
     * precedes 'a' (97) in ASCII. That is why 2131099778 is the lowest value in the calendar_text
     * group.
     */
    public static final int calendar_text__square_selector = 2131099778;
    public static final int calendar_text_active = 2131099779;
    public static final int calendar_text_inactive = 2131099780;
    public static final int calendar_text_selected = 2131099781;
    public static final int calendar_text_today_color = 2131099782;
    public static final int calendar_text_unselectable = 2131099783;
    /**
     * Upper-case letters sort before '_', so colorAccent (2131099805) and the other camel-case
     * names come ahead of color_00 (2131099810). A reference must match the exact spelling and
     * case: colorWhite and color_white are separate fields, holding 2131099809 and 2131099966.
     */
    public static final int colorAccent = 2131099805;
    public static final int colorPrimary = 2131099807;
    public static final int colorPrimaryDark = 2131099808;
    public static final int colorWhite = 2131099809;
    public static final int color_00 = 2131099810;
    /**
     * Between color_00 at 2131099810 and color_black at 2131099945 there is a gap of 135 values. A
     * new field placed between these two keeps the ascending order only if its value falls inside
     * that gap.
     */
    public static final int color_black = 2131099945;
    public static final int color_blue = 2131099946;
    public static final int color_gray = 2131099954;
    public static final int color_green = 2131099955;
    public static final int color_main = 2131099959;
    public static final int color_main_gray = 2131099960;
    public static final int color_pink = 2131099962;
    public static final int color_purple = 2131099963;
    public static final int color_red = 2131099964;
    public static final int color_white = 2131099966;
    public static final int comm_divider = 2131099970;
    public static final int comm_search = 2131099971;
    public static final int common_bg = 2131099972;
    public static final int cor_list_item_black = 2131099973;
    public static final int cor_list_item_orange = 2131099974;
    public static final int cor_middle_title = 2131099975;
    public static final int cor_tab_bar_bg = 2131099976;
    public static final int dialog_btn_positive_textcolor = 2131099992;
    public static final int dialog_focused_on = 2131099994;
    public static final int dialog_title = 2131099995;
    public static final int dialog_title_line = 2131099996;
    /**
     * The four dim_foreground fields run from 2131099997 to 2131100000. They are plain ints, so
     * comparing them numerically matches declaration order even where the decimal digits roll
     * over.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099997;
    public static final int dim_foreground_disabled_material_light = 2131099998;
    public static final int dim_foreground_material_dark = 2131099999;
    public static final int dim_foreground_material_light = 2131100000;
    public static final int divider = 2131100001;
    public static final int dkgray = 2131100003;
    public static final int error_color_material_dark = 2131100005;
    public static final int error_color_material_light = 2131100006;
    public static final int etas_blue = 2131100007;
    public static final int etas_grey_bg = 2131100008;
    public static final int foreground_material_dark = 2131100010;
    public static final int foreground_material_light = 2131100011;
    public static final int form_editor_input_hint = 2131100015;
    public static final int gray = 2131100044;
    public static final int gray_909090 = 2131100045;
    public static final int gray_cccccc = 2131100048;
    public static final int gray_e6e6e6 = 2131100049;
    public static final int green = 2131100053;
    public static final int highlighted_text_material_dark = 2131100055;
    public static final int highlighted_text_material_light = 2131100056;
    public static final int hint_color = 2131100057;
    public static final int item_setting_back_bg = 2131100066;
    public static final int item_setting_bg = 2131100067;
    public static final int item_setting_line = 2131100068;
    public static final int link_color = 2131100072;
    public static final int list_count_bg = 2131100073;
    public static final int list_divider = 2131100074;
    public static final int list_item_bg_color = 2131100075;
    public static final int list_word_gray = 2131100076;
    public static final int loca_bottom_bg = 2131100078;
    public static final int loca_warning_bg = 2131100079;
    public static final int lock_dialog_bg = 2131100080;
    public static final int lock_line_blue = 2131100081;
    public static final int lock_line_red = 2131100082;
    public static final int ltgray = 2131100088;
    public static final int main_color = 2131100089;
    public static final int material_blue_grey_800 = 2131100090;
    public static final int material_blue_grey_900 = 2131100091;
    public static final int material_blue_grey_950 = 2131100092;
    public static final int material_deep_teal_200 = 2131100093;
    public static final int material_deep_teal_500 = 2131100094;
    public static final int material_grey_100 = 2131100095;
    public static final int material_grey_300 = 2131100096;
    /**
     * Suffixes sort as text, not as numbers. material_grey_50 (2131100097) follows
     * material_grey_300 (2131100096) and precedes material_grey_600 (2131100098), so the number in
     * a name does not predict where its value lies.
     */
    public static final int material_grey_50 = 2131100097;
    public static final int material_grey_600 = 2131100098;
    public static final int material_grey_800 = 2131100099;
    public static final int material_grey_850 = 2131100100;
    public static final int material_grey_900 = 2131100101;
    /**
     * The twenty-three meta_ fields occupy 2131100103 through 2131100125 without gaps. Within each
     * level run the value rises by one per level; for example, meta_alert_level_1 is 2131100103
     * and meta_alert_level_3 is 2131100105.
     */
    public static final int meta_alert_level_1 = 2131100103;
    public static final int meta_alert_level_2 = 2131100104;
    public static final int meta_alert_level_3 = 2131100105;
    public static final int meta_assist_a = 2131100106;
    public static final int meta_assist_b = 2131100107;
    public static final int meta_assist_c = 2131100108;
    public static final int meta_assist_d = 2131100109;
    public static final int meta_assist_e = 2131100110;
    public static final int meta_container_body = 2131100111;
    public static final int meta_container_content = 2131100112;
    public static final int meta_container_level_1 = 2131100113;
    public static final int meta_container_level_2 = 2131100114;
    public static final int meta_container_level_3 = 2131100115;
    public static final int meta_fifth = 2131100116;
    public static final int meta_fourth = 2131100117;
    public static final int meta_primary = 2131100118;
    public static final int meta_secondary = 2131100119;
    public static final int meta_tertiary = 2131100120;
    public static final int meta_text_fifth = 2131100121;
    public static final int meta_text_fourth = 2131100122;
    public static final int meta_text_primary = 2131100123;
    public static final int meta_text_secondary = 2131100124;
    public static final int meta_text_tertiary = 2131100125;
    public static final int module_splite_bg = 2131100126;
    /**
     * After module_splite_bg at 2131100126, the next value here is 2131100153, a gap of 27. The
     * notification_ pair that follows is consecutive.
     */
    public static final int notification_action_color_filter = 2131100153;
    public static final int notification_icon_bg_color = 2131100154;
    public static final int orange = 2131100155;
    public static final int orange3 = 2131100156;
    public static final int orange_item = 2131100157;
    public static final int primary_dark_material_dark = 2131100169;
    public static final int primary_dark_material_light = 2131100170;
    public static final int primary_material_dark = 2131100171;
    public static final int primary_material_light = 2131100172;
    public static final int primary_text_default_material_dark = 2131100173;
    public static final int primary_text_default_material_light = 2131100174;
    public static final int primary_text_disabled_material_dark = 2131100175;
    public static final int primary_text_disabled_material_light = 2131100176;
    public static final int prod_color = 2131100177;
    public static final int red = 2131100186;
    public static final int ripple_material_dark = 2131100188;
    public static final int ripple_material_light = 2131100189;
    public static final int secondary_text_default_material_dark = 2131100190;
    public static final int secondary_text_default_material_light = 2131100191;
    public static final int secondary_text_disabled_material_dark = 2131100192;
    public static final int secondary_text_disabled_material_light = 2131100193;
    public static final int selector_topradiobtn_color = 2131100195;
    public static final int selprodpriv_child_item_bg = 2131100196;
    public static final int slave_btn_normal_bg = 2131100202;
    public static final int slave_btn_press_bg = 2131100203;
    public static final int slave_text = 2131100204;
    public static final int slave_text_title = 2131100205;
    public static final int slave_title_grey = 2131100206;
    public static final int slidegroup_tab_tv_selector = 2131100207;
    /**
     * The six switch_thumb fields run from 2131100214 to 2131100219 in dark/light pairs. Each
     * _dark value is one below its _light partner, for example 2131100214 and 2131100215.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100214;
    public static final int switch_thumb_disabled_material_light = 2131100215;
    public static final int switch_thumb_material_dark = 2131100216;
    public static final int switch_thumb_material_light = 2131100217;
    public static final int switch_thumb_normal_material_dark = 2131100218;
    public static final int switch_thumb_normal_material_light = 2131100219;
    /**
     * text_black, text_black_gray and text_black_title are consecutive (2131100222 to 2131100224),
     * but text_hint jumps to 2131100226, so 2131100225 is not assigned in this class.
     */
    public static final int text_black = 2131100222;
    public static final int text_black_gray = 2131100223;
    public static final int text_black_title = 2131100224;
    public static final int text_hint = 2131100226;
    public static final int text_red = 2131100227;
    public static final int theme_blue = 2131100228;
    public static final int title_shadow_color = 2131100231;
    public static final int toast_bg = 2131100232;
    public static final int tooltip_background_dark = 2131100234;
    public static final int tooltip_background_light = 2131100235;
    public static final int translucent = 2131100236;
    public static final int transparent = 2131100238;
    /**
     * warning_level_1 to warning_level_5 are consecutive, 2131100241 to 2131100245, so level n
     * from 1 to 5 equals 2131100240 + n. Going past 5 lands on an unrelated field: 2131100246 is
     * wheel_button_bg.
     */
    public static final int warning_level_1 = 2131100241;
    public static final int warning_level_2 = 2131100242;
    public static final int warning_level_3 = 2131100243;
    public static final int warning_level_4 = 2131100244;
    public static final int warning_level_5 = 2131100245;
    public static final int wheel_button_bg = 2131100246;
    public static final int white = 2131100247;
    public static final int white55 = 2131100248;
    public static final int word_27 = 2131100251;
    public static final int word_2a = 2131100252;
    public static final int word_393939 = 2131100253;
    public static final int word_43 = 2131100254;
    public static final int word_black = 2131100255;
    public static final int word_f1 = 2131100257;
    public static final int word_lightblue = 2131100258;
    public static final int word_lightgray = 2131100259;
    public static final int word_littlegray = 2131100260;
    public static final int word_main = 2131100261;
    public static final int word_orange = 2131100262;
    public static final int word_sub_list = 2131100263;
    public static final int word_vermilion = 2131100264;
    public static final int yellow = 2131100265;
    /**
     * The last three fields are consecutive from 2131100267 to 2131100269. The largest value,
     * 2131100269, is 16383378 below Integer.MAX_VALUE (2147483647), and the smallest is
     * 2131099676, so every value is a positive int and none is 0.
     */
    public static final int zxing_possible_result_points = 2131100267;
    public static final int zxing_result_view = 2131100268;
    public static final int zxing_viewfinder_mask = 2131100269;
}
