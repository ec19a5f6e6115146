/*
 * Holds a flat table of int constants under symbolic names, with no methods and no state beyond
 * these compile-time values. Every value shares the upper half 0x7f06 and differs only in the low
 * sixteen bits, which run from 0x0000 up to 0x0259 with gaps. Names are declared in case-sensitive
 * character order: uppercase before lowercase, digits before letters, and a shorter name before
 * any longer name it prefixes. The values rise strictly along that same order, so no two names
 * share a value. Callers read the fields directly, and nothing here computes or checks anything at
 * run time.
 */
package app.res;

/**
 * Declared final so nothing can subclass it. Every member is a static constant variable, so Java
 * copies each value into any code that names it, and an edited number here reaches that code only
 * once that code is rebuilt too.
 */
public final class ColorIds {

    /**
     * Lowest value in the table, with low sixteen bits of zero. From here to accent_material_light
     * at 0x7f060035 the values step by exactly one with no gaps.
     */
    public static final int APP_LINE_D2D2D2 = 0x7f060000;
    public static final int APP_LINE_DCDCDC = 0x7f060001;
    public static final int APP_LINE_EDEDED = 0x7f060002;
    /**
     * The eight-digit suffix here and on APP_MAIN_30000000 is part of the identifier only; this
     * field's value is 0x7f060003, which bears no relation to those digits.
     */
    public static final int APP_MAIN_20000000 = 0x7f060003;
    public static final int APP_MAIN_30000000 = 0x7f060004;
    public static final int APP_MAIN_305189 = 0x7f060005;
    public static final int APP_MAIN_38E0FF = 0x7f060006;
    public static final int APP_MAIN_39A0FF = 0x7f060007;
    public static final int APP_MAIN_4884FF = 0x7f060008;
    public static final int APP_MAIN_4DE1FF = 0x7f060009;
    public static final int APP_MAIN_50495D = 0x7f06000a;
    public static final int APP_MAIN_59DE3A = 0x7f06000b;
    /**
     * APP_MAIN_70ffffff and APP_MAIN_80FFFFFF differ in letter case as well as digits, and Java
     * names are case sensitive, so a reference must match the case exactly.
     */
    public static final int APP_MAIN_70ffffff = 0x7f06000c;
    public static final int APP_MAIN_80FFFFFF = 0x7f06000d;
    public static final int APP_MAIN_AEEF39 = 0x7f06000e;
    public static final int APP_MAIN_C8C8C8 = 0x7f06000f;
    public static final int APP_MAIN_E6E6E6 = 0x7f060010;
    public static final int APP_MAIN_F8F8F8 = 0x7f060011;
    public static final int APP_MAIN_FF006D = 0x7f060012;
    public static final int APP_MAIN_FF5A5A = 0x7f060013;
    public static final int APP_MAIN_FFA12A = 0x7f060014;
    /**
     * Shares its suffix with color_FFB44E further down, yet the two are separate fields:
     * 0x7f060015 here against 0x7f060123 there, so swapping one name for the other changes the
     * value used.
     */
    public static final int APP_MAIN_FFB44E = 0x7f060015;
    public static final int APP_MAIN_FFF5E6 = 0x7f060016;
    public static final int APP_MAIN_FFF5F5 = 0x7f060017;
    public static final int APP_MAIN_FFFFFF = 0x7f060018;
    /**
     * The three APP_TEXT fields take 0x19, 0x1a and 0x1b in the low bits. The color_ fields with
     * the same suffixes (191919, 666666, 999999) take 0xb6, 0xd6 and 0xe5, so a matching suffix
     * never means a matching value.
     */
    public static final int APP_TEXT_191919 = 0x7f060019;
    public static final int APP_TEXT_666666 = 0x7f06001a;
    public static final int APP_TEXT_999999 = 0x7f06001b;
    /**
     * Uppercase APP_ names come before this lowercase abc_ block because uppercase letters order
     * before lowercase ones. The values keep rising across that boundary, from 0x7f06001b to
     * 0x7f06001c.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06001c;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06001d;
    public static final int abc_btn_colored_borderless_text_material = 0x7f06001e;
    public static final int abc_btn_colored_text_material = 0x7f06001f;
    public static final int abc_color_highlight_material = 0x7f060020;
    /**
     * In every _dark/_light pair in the table, such as this one at 0x21 and its partner at 0x22,
     * the _dark value is exactly one below the _light value, because _dark orders first and the
     * two are adjacent. Nothing in the class enforces that spacing.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060021;
    public static final int abc_hint_foreground_material_light = 0x7f060022;
    public static final int abc_input_method_navigation_guard = 0x7f060023;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060024;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060025;
    public static final int abc_primary_text_material_dark = 0x7f060026;
    public static final int abc_primary_text_material_light = 0x7f060027;
    /**
     * abc_search_url_text precedes its _normal, _pressed and _selected variants because a name
     * orders before every longer name it prefixes, giving the run 0x28 to 0x2b.
     */
    public static final int abc_search_url_text = 0x7f060028;
    public static final int abc_search_url_text_normal = 0x7f060029;
    public static final int abc_search_url_text_pressed = 0x7f06002a;
    public static final int abc_search_url_text_selected = 0x7f06002b;
    public static final int abc_secondary_text_material_dark = 0x7f06002c;
    public static final int abc_secondary_text_material_light = 0x7f06002d;
    public static final int abc_tint_btn_checkable = 0x7f06002e;
    public static final int abc_tint_default = 0x7f06002f;
    public static final int abc_tint_edittext = 0x7f060030;
    public static final int abc_tint_seek_thumb = 0x7f060031;
    public static final int abc_tint_spinner = 0x7f060032;
    public static final int abc_tint_switch_track = 0x7f060033;
    public static final int accent_material_dark = 0x7f060034;
    public static final int accent_material_light = 0x7f060035;
    /**
     * First gap in the values: the low bits jump from 0x35 to 0x3d. The values are therefore not a
     * dense index, and the number of fields cannot be read off the largest value.
     */
    public static final int background_floating_material_dark = 0x7f06003d;
    public static final int background_floating_material_light = 0x7f06003e;
    public static final int background_material_dark = 0x7f06003f;
    public static final int background_material_light = 0x7f060040;
    public static final int bar_grey = 0x7f060042;
    public static final int bg = 0x7f060043;
    public static final int bg_app = 0x7f060044;
    public static final int bg_btn = 0x7f060045;
    public static final int bg_divider = 0x7f060046;
    public static final int bg_gray = 0x7f060047;
    /**
     * Another gap: bg_gray holds 0x47 and this field 0x4c, with no field here between them.
     */
    public static final int bg_tab_normal = 0x7f06004c;
    public static final int bg_tab_selected = 0x7f06004d;
    public static final int bg_white = 0x7f060052;
    public static final int bg_white90 = 0x7f060053;
    public static final int black_alpha_240 = 0x7f060056;
    public static final int blue = 0x7f060059;
    public static final int bright_foreground_disabled_material_dark = 0x7f060067;
    public static final int bright_foreground_disabled_material_light = 0x7f060068;
    public static final int bright_foreground_inverse_material_dark = 0x7f060069;
    public static final int bright_foreground_inverse_material_light = 0x7f06006a;
    public static final int bright_foreground_material_dark = 0x7f06006b;
    public static final int bright_foreground_material_light = 0x7f06006c;
    public static final int button_material_dark = 0x7f060074;
    public static final int button_material_light = 0x7f060075;
    public static final int button_nor_color = 0x7f060076;
    public static final int button_sel_color = 0x7f060079;
    /**
     * color1, color11, color12, color13 and color16 take 0x8f, 0x91, 0x92, 0x93 and 0x94. The
     * numeric part is just text, so color11 does not sit eleven places after color1.
     */
    public static final int color1 = 0x7f06008f;
    public static final int color11 = 0x7f060091;
    public static final int color12 = 0x7f060092;
    public static final int color13 = 0x7f060093;
    public static final int color16 = 0x7f060094;

    /**
     * colorAccent and colorPrimary follow the digit-suffixed names because digits order before
     * uppercase letters. Both come before every color_ name because uppercase letters order before
     * the underscore.
     */
    public static final int colorAccent = 0x7f06009d;
    public static final int colorPrimary = 0x7f06009f;

    public static final int colorPrimaryDark = 0x7f0600a0;
    public static final int color_000000 = 0x7f0600a3;

    /**
     * color_00000000 and color_00000020 follow color_000000 because a shorter name orders first.
     * They come before color_000000_10 because the digit 2 orders before the underscore, and the
     * values 0xa3, 0xa4, 0xa5 and 0xa6 track that order.
     */
    public static final int color_00000000 = 0x7f0600a4;
    public static final int color_00000020 = 0x7f0600a5;
    /**
     * The _10 to _100 suffixes do not order numerically: color_000000_100 (0xa7) falls between _10
     * (0xa6) and _20 (0xa8), since names compare character by character.
     */
    public static final int color_000000_10 = 0x7f0600a6;
    public static final int color_000000_100 = 0x7f0600a7;
    public static final int color_000000_20 = 0x7f0600a8;

    public static final int color_000000_30 = 0x7f0600a9;
    public static final int color_000000_40 = 0x7f0600aa;
    public static final int color_000000_50 = 0x7f0600ab;
    public static final int color_000000_60 = 0x7f0600ac;
    public static final int color_000000_70 = 0x7f0600ad;

    public static final int color_000000_80 = 0x7f0600ae;
    public static final int color_000000_90 = 0x7f0600af;

    public static final int color_0084CF = 0x7f0600b0;

    public static final int color_00A0E9 = 0x7f0600b1;

    public static final int color_0385CF = 0x7f0600b2;
    public static final int color_0B91DD = 0x7f0600b3;

    public static final int color_0B95E3 = 0x7f0600b4;
    public static final int color_0F8EEB = 0x7f0600b5;
    public static final int color_191919 = 0x7f0600b6;
    public static final int color_1FC434 = 0x7f0600b7;
    public static final int color_212121 = 0x7f0600b8;
    public static final int color_240000 = 0x7f0600b9;
    public static final int color_26C953 = 0x7f0600ba;
    public static final int color_29BD10 = 0x7f0600bb;
    public static final int color_3099FE = 0x7f0600bc;
    public static final int color_30D2BE = 0x7f0600bd;
    public static final int color_312E3F = 0x7f0600be;
    public static final int color_313B50 = 0x7f0600bf;
    public static final int color_3197CC = 0x7f0600c0;
    public static final int color_333333 = 0x7f0600c1;
    public static final int color_353535 = 0x7f0600c2;
    public static final int color_3A84FE = 0x7f0600c3;
    public static final int color_3BA2FF = 0x7f0600c4;
    public static final int color_3BA3FF = 0x7f0600c5;
    public static final int color_3CA0FF = 0x7f0600c6;
    public static final int color_3CA2FF = 0x7f0600c7;
    public static final int color_3E3E3E = 0x7f0600c8;
    public static final int color_414141 = 0x7f0600c9;
    public static final int color_4169E1 = 0x7f0600ca;
    public static final int color_49000000 = 0x7f0600cb;
    public static final int color_4A7DFF = 0x7f0600cc;
    public static final int color_50FFFFFF = 0x7f0600cd;
    public static final int color_547DFF = 0x7f0600ce;
    /**
     * color_547DFF and color_557dff differ in one digit and in letter case, yet they are unrelated
     * fields at 0xce and 0xcf.
     */
    public static final int color_557dff = 0x7f0600cf;
    public static final int color_5E65EE = 0x7f0600d0;
    /**
     * One character longer than color_5E65EE just above; the extra character makes it a separate
     * field at 0xd1 against 0xd0.
     */
    public static final int color_5E65EE5 = 0x7f0600d1;
    public static final int color_6069FF = 0x7f0600d2;
    public static final int color_61C562 = 0x7f0600d3;
    public static final int color_6267FF = 0x7f0600d4;
    /**
     * color_666 and color_666666 are adjacent but distinct (0xd5 and 0xd6), and the same holds for
     * color_999 and color_999999 at 0xe4 and 0xe5. The short and long spellings cannot stand in
     * for each other without changing the value.
     */
    public static final int color_666 = 0x7f0600d5;
    public static final int color_666666 = 0x7f0600d6;
    /**
     * color_6F6F6 holds 0xd7 and color_6F6F6F holds 0xd8. Because both names exist, dropping the
     * final character yields a different value rather than a compile error.
     */
    public static final int color_6F6F6 = 0x7f0600d7;
    public static final int color_6F6F6F = 0x7f0600d8;
    public static final int color_70000000 = 0x7f0600d9;
    public static final int color_71B606 = 0x7f0600da;

    public static final int color_797979 = 0x7f0600db;
    public static final int color_7D7D7D = 0x7f0600dc;
    public static final int color_80FF4848 = 0x7f0600dd;

    public static final int color_8DC21F = 0x7f0600de;

    public static final int color_93D417 = 0x7f0600df;
    public static final int color_95DFF6 = 0x7f0600e0;

    public static final int color_979797 = 0x7f0600e1;

    /**
     * The underscore suffix orders after the bare color_979797, so this field takes the next
     * value: 0xe2 after 0xe1.
     */
    public static final int color_979797_100 = 0x7f0600e2;

    public static final int color_99000000 = 0x7f0600e3;

    public static final int color_999 = 0x7f0600e4;

    public static final int color_999999 = 0x7f0600e5;
    public static final int color_9B9B9B = 0x7f0600e6;
    public static final int color_A0A0A0 = 0x7f0600e7;
    public static final int color_A3A3A3 = 0x7f0600e8;
    public static final int color_A577FE = 0x7f0600e9;
    public static final int color_AFB3BE = 0x7f0600ea;
    public static final int color_B8B8B8 = 0x7f0600eb;

    public static final int color_BBC1D4 = 0x7f0600ec;
    public static final int color_C0C0C0 = 0x7f0600ed;
    public static final int color_C2C2C2 = 0x7f0600ee;
    public static final int color_C5C5C5 = 0x7f0600ef;

    public static final int color_C8C8C8 = 0x7f0600f0;

    public static final int color_C9C9C9 = 0x7f0600f1;

    public static final int color_CC3300 = 0x7f0600f2;
    public static final int color_CCCCCC = 0x7f0600f3;

    public static final int color_CDCECE = 0x7f0600f4;
    public static final int color_D6D6D6 = 0x7f0600f5;
    /**
     * A two-character suffix still sorts by character: color_D8 sits between color_D6D6D6 and
     * color_DCDCDC, at 0xf6.
     */
    public static final int color_D8 = 0x7f0600f6;
    public static final int color_DCDCDC = 0x7f0600f7;

    public static final int color_DDDDDD = 0x7f0600f8;
    public static final int color_DFDFDF = 0x7f0600f9;
    public static final int color_E0DFDF = 0x7f0600fa;

    public static final int color_E30077 = 0x7f0600fb;

    public static final int color_E3E3E3 = 0x7f0600fc;

    public static final int color_E5E5E5 = 0x7f0600fd;

    public static final int color_E6000000 = 0x7f0600fe;

    public static final int color_E6EAF2 = 0x7f0600ff;
    public static final int color_EBEBEB = 0x7f060100;
    public static final int color_EBF2FF = 0x7f060101;
    public static final int color_EDEDED = 0x7f060102;
    public static final int color_EE084C = 0x7f060103;

    public static final int color_EFEFEF = 0x7f060104;

    public static final int color_F0F0F0 = 0x7f060105;
    public static final int color_F0F5FF = 0x7f060106;
    public static final int color_F15948 = 0x7f060107;
    public static final int color_F1F1F1 = 0x7f060108;
    public static final int color_F1F6FF = 0x7f060109;

    public static final int color_F2F2F2 = 0x7f06010a;

    public static final int color_F2F6FF = 0x7f06010b;
    public static final int color_F4F4F4 = 0x7f06010c;

    public static final int color_F5F5F5 = 0x7f06010d;

    public static final int color_F6F6F6 = 0x7f06010e;
    public static final int color_F76B1C = 0x7f06010f;

    public static final int color_F7F7F7 = 0x7f060110;

    public static final int color_F8F8F8 = 0x7f060111;

    public static final int color_FAD961 = 0x7f060112;

    public static final int color_FAFAFA = 0x7f060113;

    public static final int color_FEA22A = 0x7f060114;

    public static final int color_FF0000 = 0x7f060115;
    public static final int color_FF2C2E = 0x7f060116;
    public static final int color_FF3B30 = 0x7f060117;

    public static final int color_FF4242 = 0x7f060118;
    public static final int color_FF4848 = 0x7f060119;

    public static final int color_FF4D7E = 0x7f06011a;

    public static final int color_FF534F = 0x7f06011b;
    public static final int color_FF595B = 0x7f06011c;

    public static final int color_FF5E5E = 0x7f06011d;
    public static final int color_FF6647 = 0x7f06011e;

    public static final int color_FF9646 = 0x7f06011f;

    /**
     * color_FF999999 (0x120) sorts after color_FF9646 because 9 follows 6 at the fourth suffix
     * character. color_FF9B4BB (0x121) follows it because B follows 9.
     */
    public static final int color_FF999999 = 0x7f060120;

    public static final int color_FF9B4BB = 0x7f060121;

    public static final int color_FFB202 = 0x7f060122;

    public static final int color_FFB44E = 0x7f060123;

    /**
     * Last of the uppercase-suffix color_ names. After it the table moves to lowercase suffixes,
     * and the values jump from 0x124 to 0x12b.
     */
    public static final int color_FFFFFF_80 = 0x7f060124;
    public static final int color_border_blue = 0x7f06012b;
    public static final int color_d5e9ff = 0x7f06012d;
    /**
     * color_f4 (0x12e) comes before color_f4d516 (0x12f), and both come before color_f5 (0x130),
     * because names compare one character at a time before length counts.
     */
    public static final int color_f4 = 0x7f06012e;
    public static final int color_f4d516 = 0x7f06012f;
    public static final int color_f5 = 0x7f060130;
    public static final int color_fa8124 = 0x7f060131;
    public static final int color_orange = 0x7f060139;

    public static final int color_splash_bg = 0x7f06013d;
    /**
     * com_ names follow every color_ name because the third character m orders after l. The two
     * datepicker fields sit at 0x13f and 0x140.
     */
    public static final int com_ycuwq_datepicker_divider = 0x7f06013f;
    public static final int com_ycuwq_datepicker_selectedTextColor = 0x7f060140;
    public static final int darker_gray = 0x7f060149;
    public static final int dialog_bg = 0x7f060157;
    public static final int dialog_divider = 0x7f060159;
    public static final int dim_foreground_disabled_material_dark = 0x7f06015d;
    public static final int dim_foreground_disabled_material_light = 0x7f06015e;
    public static final int dim_foreground_material_dark = 0x7f06015f;
    public static final int dim_foreground_material_light = 0x7f060160;
    public static final int divider = 0x7f060161;
    public static final int edit_bg = 0x7f060164;
    public static final int font_text = 0x7f060169;
    public static final int foreground_material_dark = 0x7f06016a;
    public static final int foreground_material_light = 0x7f06016b;
    /**
     * The g_default_ fields occupy one unbroken run of values from 0x171 to 0x18a.
     */
    public static final int g_default_accent = 0x7f060171;
    public static final int g_default_background = 0x7f060172;

    /**
     * g_default_background (0x172) precedes this field (0x173) because, after the shared ba, c
     * orders before s. Within each base group the bare name comes first, then Dark, then Light,
     * since a shorter name orders first and D orders before L.
     */
    public static final int g_default_base_accent = 0x7f060173;
    public static final int g_default_base_accentDark = 0x7f060174;
    public static final int g_default_base_accentLight = 0x7f060175;
    public static final int g_default_base_background = 0x7f060176;
    public static final int g_default_base_backgroundDark = 0x7f060177;
    public static final int g_default_base_backgroundLight = 0x7f060178;
    public static final int g_default_base_primary = 0x7f060179;
    public static final int g_default_base_primaryDark = 0x7f06017a;
    public static final int g_default_base_primaryLight = 0x7f06017b;
    public static final int g_default_base_ripple = 0x7f06017c;
    public static final int g_default_base_secondary = 0x7f06017d;
    public static final int g_default_base_secondaryDark = 0x7f06017e;
    public static final int g_default_base_secondaryLight = 0x7f06017f;
    public static final int g_default_base_transparent = 0x7f060180;
    public static final int g_default_check_box = 0x7f060181;
    public static final int g_default_edit_view_hint = 0x7f060182;

    public static final int g_default_edit_view_line = 0x7f060183;
    public static final int g_default_float_action_bg = 0x7f060184;
    public static final int g_default_primary = 0x7f060185;
    public static final int g_default_seek_bar_indicator = 0x7f060186;
    public static final int g_default_seek_bar_ripple = 0x7f060187;
    public static final int g_default_seek_bar_scrubber = 0x7f060188;
    public static final int g_default_seek_bar_thumb = 0x7f060189;
    public static final int g_default_seek_bar_track = 0x7f06018a;
    public static final int grey = 0x7f060196;
    public static final int highlighted_text_material_dark = 0x7f060197;
    public static final int highlighted_text_material_light = 0x7f060198;
    public static final int holo_red_dark = 0x7f06019a;
    public static final int holo_red_light = 0x7f06019b;
    public static final int line_color = 0x7f0601a5;
    public static final int listview_divider = 0x7f0601ad;
    /**
     * The material_grey_ suffixes order as text, not as numbers: grey_50 (0x1c1) falls between
     * grey_300 (0x1c0) and grey_600 (0x1c2).
     */
    public static final int material_blue_grey_800 = 0x7f0601ba;
    public static final int material_blue_grey_900 = 0x7f0601bb;
    public static final int material_blue_grey_950 = 0x7f0601bc;
    public static final int material_deep_teal_200 = 0x7f0601bd;
    public static final int material_deep_teal_500 = 0x7f0601be;
    public static final int material_grey_100 = 0x7f0601bf;
    public static final int material_grey_300 = 0x7f0601c0;
    public static final int material_grey_50 = 0x7f0601c1;
    public static final int material_grey_600 = 0x7f0601c2;
    public static final int material_grey_800 = 0x7f0601c3;
    public static final int material_grey_850 = 0x7f0601c4;
    public static final int material_grey_900 = 0x7f0601c5;
    /**
     * Largest jump in the table: the low bits go from 0x1c5 at material_grey_900 to 0x1f9 here.
     */
    public static final int notification_action_color_filter = 0x7f0601f9;
    public static final int notification_icon_bg_color = 0x7f0601fa;
    public static final int primary_dark_material_dark = 0x7f060209;
    public static final int primary_dark_material_light = 0x7f06020a;
    public static final int primary_material_dark = 0x7f06020b;
    public static final int primary_material_light = 0x7f06020c;
    public static final int primary_text_default_material_dark = 0x7f06020d;
    public static final int primary_text_default_material_light = 0x7f06020e;
    public static final int primary_text_disabled_material_dark = 0x7f06020f;
    public static final int primary_text_disabled_material_light = 0x7f060210;
    /**
     * public_big_divier_bg precedes public_blue because i orders before l. The public_ fields then
     * run without gaps from 0x213 to 0x219.
     */
    public static final int public_big_divier_bg = 0x7f060213;
    public static final int public_blue = 0x7f060214;
    public static final int public_divier = 0x7f060215;
    public static final int public_gray = 0x7f060216;
    public static final int public_line_color = 0x7f060217;
    public static final int public_red = 0x7f060218;
    public static final int public_title_bar_bg = 0x7f060219;
    public static final int ripple_material_dark = 0x7f06021c;
    public static final int ripple_material_light = 0x7f06021d;
    public static final int secondary_text_default_material_dark = 0x7f06021e;
    public static final int secondary_text_default_material_light = 0x7f06021f;
    public static final int secondary_text_disabled_material_dark = 0x7f060220;
    public static final int secondary_text_disabled_material_light = 0x7f060221;
    /**
     * Separate from com_ycuwq_datepicker_selectedTextColor, which holds 0x140; this field holds
     * 0x222, so the shared tail of the two names does not tie their values.
     */
    public static final int selectedTextColor = 0x7f060222;

    public static final int sensor_chance_tabIndicatorColor = 0x7f060225;
    public static final int sensor_chance_tabTextColor = 0x7f060226;
    public static final int shadow_bg = 0x7f060227;
    public static final int side_bar_text = 0x7f060228;
    public static final int state_item_normal = 0x7f060230;
    public static final int state_item_press = 0x7f060231;
    /**
     * The four swiperefresh fields are consecutive, 0x232 through 0x235. Each suffix digit is one
     * more than the last and so is each value, but only because no other name sorts between them.
     */
    public static final int swiperefresh_color1 = 0x7f060232;
    public static final int swiperefresh_color2 = 0x7f060233;
    public static final int swiperefresh_color3 = 0x7f060234;
    public static final int swiperefresh_color4 = 0x7f060235;
    /**
     * Three switch_thumb pairs run from 0x236 to 0x23b. In each pair the _dark value is the even
     * one, one below its _light partner.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060236;
    public static final int switch_thumb_disabled_material_light = 0x7f060237;
    public static final int switch_thumb_material_dark = 0x7f060238;
    public static final int switch_thumb_material_light = 0x7f060239;
    public static final int switch_thumb_normal_material_dark = 0x7f06023a;
    public static final int switch_thumb_normal_material_light = 0x7f06023b;
    public static final int tab_unselect = 0x7f06023d;

    public static final int tooltip_background_dark = 0x7f06024a;
    public static final int tooltip_background_light = 0x7f06024b;
    public static final int transparent = 0x7f06024e;
    public static final int userinfo_bg = 0x7f06024f;
    /**
     * white (0x257) and white_bg (0x259) are not adjacent even though no name declared here sorts
     * between them; no field in this class holds 0x7f060258.
     */
    public static final int white = 0x7f060257;
    /**
     * Highest value in the table, 0x7f060259. A field added after it in name order keeps the
     * rising order only if its value is larger.
     */
    public static final int white_bg = 0x7f060259;

}
