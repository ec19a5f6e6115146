/*
 * Holds a fixed table of named int constants for dimension-style names, with no methods, no
 * mutable state and no call order to respect. Callers read a value straight off the class, for
 * example DimenResIds.pxtodp10, and use it wherever an int id is expected. Fields are listed in
 * plain character order of their names, and their values rise strictly in that same order. The
 * values form runs of consecutive integers separated by gaps, so no two fields share a value and a
 * lookup by value finds at most one name.
 */
package com.huawei.gdesoptype;

/**
 * The class is final and every field is static, so there is nothing to subclass and nothing per
 * instance; Java still supplies an implicit public no-argument constructor because none is
 * declared. Each field is a static final int set from a literal, which makes it a constant
 * variable that Java copies into every class that reads it. Changing a number here therefore only
 * reaches those readers once they are recompiled.
 */
public final class DimenResIds {
    /**
     * The abc_ run is gap-free: it starts at 2131167991 and ends at 2131168065 on
     * abc_text_size_title_material_toolbar. That spans 2131168065 - 2131167991 + 1 = 75 values,
     * matching the 75 fields in the run one for one.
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
    public static final int abc_dialog_corner_radius_material = 2131168018;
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
     * The two disabled_alpha entries sort after abc_dialog_title_divider_material because "dis"
     * follows "dia" character by character. Their values 2131168030 and 2131168031 keep the strict
     * one-step rise inside this run.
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
     * A gap opens here: the previous field holds 2131168065 and this one 2131168079, so no field
     * in this class uses 2131168066 through 2131168078. A new constant placed in that range would
     * not collide with any value shown.
     */
    public static final int calendar_day_headers_paddingbottom = 2131168079;
    public static final int calendar_month_title_bottommargin = 2131168080;
    public static final int calendar_month_topmargin = 2131168081;
    public static final int calendar_text_medium = 2131168082;
    public static final int calendar_text_small = 2131168083;
    /**
     * The compat_ run occupies 2131168087 to 2131168093 with no holes. It sits three values after
     * calendar_text_small at 2131168083, leaving 2131168084 to 2131168086 unused by this class.
     */
    public static final int compat_button_inset_horizontal_material = 2131168087;
    public static final int compat_button_inset_vertical_material = 2131168088;
    public static final int compat_button_padding_horizontal_material = 2131168089;
    public static final int compat_button_padding_vertical_material = 2131168090;
    public static final int compat_control_corner_material = 2131168091;
    public static final int compat_notification_large_icon_max_height = 2131168092;
    public static final int compat_notification_large_icon_max_width = 2131168093;
    /**
     * The two default_thumbnail fields are adjacent at 2131168096 and 2131168097. The next field,
     * dialog_bottom_hieght, jumps to 2131168142, leaving 44 values unused in between.
     */
    public static final int default_thumbnail_height = 2131168096;
    public static final int default_thumbnail_width = 2131168097;
    public static final int dialog_bottom_hieght = 2131168142;
    public static final int dialog_min_height = 2131168143;
    public static final int dialog_min_width = 2131168144;
    public static final int digital_axis_text_size_small = 2131168145;
    public static final int digital_axis_text_size_xsmall = 2131168146;
    public static final int disabled_alpha_material_dark = 2131168147;
    public static final int disabled_alpha_material_light = 2131168148;
    /**
     * The highlight_ and hint_ names form one unbroken run from 2131168247 to 2131168253. Their
     * dark, light and colored suffixes sort alphabetically, so the values reflect name order only.
     */
    public static final int highlight_alpha_material_colored = 2131168247;
    public static final int highlight_alpha_material_dark = 2131168248;
    public static final int highlight_alpha_material_light = 2131168249;
    public static final int hint_alpha_material_dark = 2131168250;
    public static final int hint_alpha_material_light = 2131168251;
    public static final int hint_pressed_alpha_material_dark = 2131168252;
    public static final int hint_pressed_alpha_material_light = 2131168253;
    /**
     * These three item_touch_helper fields take 2131168271 to 2131168273. line_extra_height
     * follows at 2131168277, and meta_ resumes at 2131168287.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131168271;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131168272;
    public static final int item_touch_helper_swipe_escape_velocity = 2131168273;
    public static final int line_extra_height = 2131168277;
    /**
     * The meta_text_size suffixes sort as large, medium, small, xlarge, xsmall, xxlarge, and the
     * values 2131168287 to 2131168292 follow that character order. A larger value therefore says
     * nothing about a larger size.
     */
    public static final int meta_text_size_large = 2131168287;
    public static final int meta_text_size_medium = 2131168288;
    public static final int meta_text_size_small = 2131168289;
    public static final int meta_text_size_xlarge = 2131168290;
    public static final int meta_text_size_xsmall = 2131168291;
    public static final int meta_text_size_xxlarge = 2131168292;
    /**
     * notification_ fields run from 2131168341 to 2131168355, and padding_ continues straight on
     * at 2131168356 with no gap. These 20 names therefore form a single block of consecutive
     * values.
     */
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
    public static final int padding_list_sub_top = 2131168356;
    public static final int padding_view_bottom = 2131168357;
    public static final int padding_view_left_right_14 = 2131168358;
    public static final int padding_view_left_right_24 = 2131168359;
    public static final int padding_view_top = 2131168360;
    /**
     * The numeric suffixes are compared as characters, not numbers, so pxtodp10 = 2131168364 comes
     * before pxtodp115 = 2131168365, which comes before pxtodp12 = 2131168366. Likewise pxtodp2 at
     * 2131168372 lands between pxtodp18 and pxtodp20. Never infer a field's value from the size of
     * its suffix.
     */
    public static final int pxtodp10 = 2131168364;
    public static final int pxtodp115 = 2131168365;
    public static final int pxtodp12 = 2131168366;
    public static final int pxtodp135 = 2131168367;
    public static final int pxtodp15 = 2131168368;
    public static final int pxtodp150 = 2131168369;
    public static final int pxtodp172 = 2131168370;
    public static final int pxtodp18 = 2131168371;
    public static final int pxtodp2 = 2131168372;
    public static final int pxtodp20 = 2131168373;
    public static final int pxtodp21 = 2131168374;
    public static final int pxtodp210 = 2131168375;
    public static final int pxtodp22 = 2131168376;
    public static final int pxtodp24 = 2131168377;
    public static final int pxtodp25 = 2131168378;
    public static final int pxtodp26 = 2131168379;
    public static final int pxtodp28 = 2131168380;
    public static final int pxtodp285 = 2131168381;
    public static final int pxtodp3 = 2131168382;
    public static final int pxtodp30 = 2131168383;
    public static final int pxtodp35 = 2131168384;
    public static final int pxtodp39 = 2131168385;
    public static final int pxtodp4 = 2131168386;
    public static final int pxtodp40 = 2131168387;
    public static final int pxtodp45 = 2131168388;
    public static final int pxtodp50 = 2131168389;
    public static final int pxtodp52 = 2131168390;
    public static final int pxtodp54 = 2131168391;
    public static final int pxtodp55 = 2131168392;
    public static final int pxtodp56 = 2131168393;
    public static final int pxtodp57 = 2131168394;
    public static final int pxtodp6 = 2131168395;
    public static final int pxtodp60 = 2131168396;
    public static final int pxtodp62 = 2131168397;
    public static final int pxtodp63 = 2131168398;
    public static final int pxtodp66 = 2131168399;
    public static final int pxtodp67 = 2131168400;
    public static final int pxtodp75 = 2131168401;
    public static final int pxtodp77 = 2131168402;
    public static final int pxtodp8 = 2131168403;
    public static final int pxtodp87 = 2131168404;
    public static final int pxtodp95 = 2131168405;
    /**
     * The pxtosp run carries on directly from the last pxtodp value, 2131168405, starting at
     * 2131168406 and ending at 2131168440. The same character ordering applies: pxtosp19 =
     * 2131168415 is immediately followed by pxtosp2 = 2131168416.
     */
    public static final int pxtosp10 = 2131168406;
    public static final int pxtosp11 = 2131168407;
    public static final int pxtosp12 = 2131168408;
    public static final int pxtosp13 = 2131168409;
    public static final int pxtosp14 = 2131168410;
    public static final int pxtosp15 = 2131168411;
    public static final int pxtosp16 = 2131168412;
    public static final int pxtosp17 = 2131168413;
    public static final int pxtosp18 = 2131168414;
    public static final int pxtosp19 = 2131168415;
    public static final int pxtosp2 = 2131168416;
    public static final int pxtosp20 = 2131168417;
    public static final int pxtosp21 = 2131168418;
    public static final int pxtosp22 = 2131168419;
    public static final int pxtosp23 = 2131168420;
    public static final int pxtosp24 = 2131168421;
    public static final int pxtosp25 = 2131168422;
    public static final int pxtosp26 = 2131168423;
    public static final int pxtosp27 = 2131168424;
    public static final int pxtosp28 = 2131168425;
    public static final int pxtosp3 = 2131168426;
    public static final int pxtosp30 = 2131168427;
    public static final int pxtosp32 = 2131168428;
    public static final int pxtosp34 = 2131168429;
    public static final int pxtosp36 = 2131168430;
    public static final int pxtosp38 = 2131168431;
    public static final int pxtosp4 = 2131168432;
    public static final int pxtosp40 = 2131168433;
    public static final int pxtosp42 = 2131168434;
    public static final int pxtosp44 = 2131168435;
    public static final int pxtosp5 = 2131168436;
    public static final int pxtosp6 = 2131168437;
    public static final int pxtosp7 = 2131168438;
    public static final int pxtosp8 = 2131168439;
    public static final int pxtosp9 = 2131168440;
    /**
     * Character order places spacing_10x (2131168503), spacing_12x and spacing_16x before
     * spacing_1x (2131168506), and spacing_8x last among the multiplier names at 2131168513. A gap
     * of 62 values separates this run from pxtosp9 at 2131168440.
     */
    public static final int spacing_10x = 2131168503;
    public static final int spacing_12x = 2131168504;
    public static final int spacing_16x = 2131168505;
    public static final int spacing_1x = 2131168506;
    public static final int spacing_20x = 2131168507;
    public static final int spacing_2x = 2131168508;
    public static final int spacing_3x = 2131168509;
    public static final int spacing_4x = 2131168510;
    public static final int spacing_5x = 2131168511;
    public static final int spacing_6x = 2131168512;
    public static final int spacing_8x = 2131168513;
    /**
     * The spacing_container names continue the same run from 2131168514 to 2131168518. They sort
     * after spacing_8x because the character "8" precedes "c".
     */
    public static final int spacing_container_body = 2131168514;
    public static final int spacing_container_content = 2131168515;
    public static final int spacing_container_level1 = 2131168516;
    public static final int spacing_container_level2 = 2131168517;
    public static final int spacing_container_level3 = 2131168518;
    /**
     * The tooltip_ run covers 2131168529 to 2131168536, and the _non_touch entry precedes _touch
     * by character order. Values 2131168519 to 2131168528 before it are not used by any field
     * here.
     */
    public static final int tooltip_corner_radius = 2131168529;
    public static final int tooltip_horizontal_padding = 2131168530;
    public static final int tooltip_margin = 2131168531;
    public static final int tooltip_precise_anchor_extra_offset = 2131168532;
    public static final int tooltip_precise_anchor_threshold = 2131168533;
    public static final int tooltip_vertical_padding = 2131168534;
    public static final int tooltip_y_offset_non_touch = 2131168535;
    public static final int tooltip_y_offset_touch = 2131168536;
    /**
     * windowTitleSize is the last field and holds the largest value, 2131168541. Its mixed-case
     * name still sorts after every tooltip_ name, because the character "w" follows "t". A
     * constant added after it needs a name and value beyond both to keep the shared ordering.
     */
    public static final int windowTitleSize = 2131168541;
}
