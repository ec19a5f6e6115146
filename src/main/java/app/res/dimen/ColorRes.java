/*
 * Declares one int constant per named color, each followed by a trailing color: comment, and all
 * sharing the upper half 0x7f06. The class has no state and no methods, so callers read the fields
 * directly. Every field is a public static final int set from a literal, so the Java compiler
 * copies the value into each class that reads it. Changing a value here only takes effect in code
 * that is recompiled against this class.
 */
package app.res.dimen;

/**
 * Color资源管理类. Color地址集合.
 */
public final class ColorRes {
    /**
     * Values rise with declaration order, and that order follows the character order of the names.
     * The sequence starts at 0x7f06001c here and ends at 0x7f06024e on transparent.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06001c; // color:abc_background_cache_hint_selector_material_dark
    /**
     * Each _dark name is followed by its _light partner, whose value is one higher, as 0x7f06001c
     * and 0x7f06001d show; every dark and light pair in the class keeps that one-step distance.
     */
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06001d; // color:abc_background_cache_hint_selector_material_light
    public static final int abc_btn_colored_borderless_text_material = 0x7f06001e; // color:abc_btn_colored_borderless_text_material
    public static final int abc_btn_colored_text_material = 0x7f06001f; // color:abc_btn_colored_text_material
    public static final int abc_color_highlight_material = 0x7f060020; // color:abc_color_highlight_material
    public static final int abc_hint_foreground_material_dark = 0x7f060021; // color:abc_hint_foreground_material_dark
    public static final int abc_hint_foreground_material_light = 0x7f060022; // color:abc_hint_foreground_material_light
    public static final int abc_input_method_navigation_guard = 0x7f060023; // color:abc_input_method_navigation_guard
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060024; // color:abc_primary_text_disable_only_material_dark
    public static final int abc_primary_text_disable_only_material_light = 0x7f060025; // color:abc_primary_text_disable_only_material_light
    public static final int abc_primary_text_material_dark = 0x7f060026; // color:abc_primary_text_material_dark
    public static final int abc_primary_text_material_light = 0x7f060027; // color:abc_primary_text_material_light
    /**
     * These four names step by exactly one, from 0x7f060028 to 0x7f06002b, but the sequence as a
     * whole skips numbers, so a value cannot be worked out from its neighbour's.
     */
    public static final int abc_search_url_text = 0x7f060028; // color:abc_search_url_text
    public static final int abc_search_url_text_normal = 0x7f060029; // color:abc_search_url_text_normal
    public static final int abc_search_url_text_pressed = 0x7f06002a; // color:abc_search_url_text_pressed
    public static final int abc_search_url_text_selected = 0x7f06002b; // color:abc_search_url_text_selected
    public static final int abc_secondary_text_material_dark = 0x7f06002c; // color:abc_secondary_text_material_dark
    public static final int abc_secondary_text_material_light = 0x7f06002d; // color:abc_secondary_text_material_light
    public static final int abc_tint_btn_checkable = 0x7f06002e; // color:abc_tint_btn_checkable
    public static final int abc_tint_default = 0x7f06002f; // color:abc_tint_default
    public static final int abc_tint_edittext = 0x7f060030; // color:abc_tint_edittext
    public static final int abc_tint_seek_thumb = 0x7f060031; // color:abc_tint_seek_thumb
    public static final int abc_tint_spinner = 0x7f060032; // color:abc_tint_spinner
    public static final int abc_tint_switch_track = 0x7f060033; // color:abc_tint_switch_track
    public static final int accent_material_dark = 0x7f060034; // color:accent_material_dark
    public static final int accent_material_light = 0x7f060035; // color:accent_material_light
    /**
     * The value jumps here from 0x7f060035 to 0x7f06003d, one of several places where the numbers
     * are not consecutive.
     */
    public static final int background_floating_material_dark = 0x7f06003d; // color:background_floating_material_dark
    public static final int background_floating_material_light = 0x7f06003e; // color:background_floating_material_light
    public static final int background_material_dark = 0x7f06003f; // color:background_material_dark
    public static final int background_material_light = 0x7f060040; // color:background_material_light
    public static final int bright_foreground_disabled_material_dark = 0x7f060067; // color:bright_foreground_disabled_material_dark
    public static final int bright_foreground_disabled_material_light = 0x7f060068; // color:bright_foreground_disabled_material_light
    public static final int bright_foreground_inverse_material_dark = 0x7f060069; // color:bright_foreground_inverse_material_dark
    public static final int bright_foreground_inverse_material_light = 0x7f06006a; // color:bright_foreground_inverse_material_light
    public static final int bright_foreground_material_dark = 0x7f06006b; // color:bright_foreground_material_dark
    public static final int bright_foreground_material_light = 0x7f06006c; // color:bright_foreground_material_light
    public static final int button_material_dark = 0x7f060074; // color:button_material_dark
    public static final int button_material_light = 0x7f060075; // color:button_material_light
    /**
     * Names sort character by character, so color10 to color13 fall between color1 and color2:
     * color1 is 0x7f06008f and color10 is 0x7f060090, and color2 resumes at 0x7f060095 after
     * 0x7f060094 is skipped.
     */
    public static final int color0 = 0x7f06008e; // color:color0
    public static final int color1 = 0x7f06008f; // color:color1
    public static final int color10 = 0x7f060090; // color:color10
    public static final int color11 = 0x7f060091; // color:color11
    public static final int color12 = 0x7f060092; // color:color12
    public static final int color13 = 0x7f060093; // color:color13
    public static final int color2 = 0x7f060095; // color:color2
    public static final int color3 = 0x7f060096; // color:color3
    public static final int color4 = 0x7f060097; // color:color4
    public static final int color5 = 0x7f060098; // color:color5
    public static final int color6 = 0x7f060099; // color:color6
    public static final int color7 = 0x7f06009a; // color:color7
    public static final int color8 = 0x7f06009b; // color:color8
    public static final int color9 = 0x7f06009c; // color:color9
    /**
     * Digits sort before capital letters, and capitals sort before the underscore, which puts
     * colorAccent after color9 and color_bg after colorPrimaryDark; 0x7f06009e is skipped between
     * colorAccent and colorPrimary.
     */
    public static final int colorAccent = 0x7f06009d; // color:colorAccent
    public static final int colorPrimary = 0x7f06009f; // color:colorPrimary
    public static final int colorPrimaryDark = 0x7f0600a0; // color:colorPrimaryDark
    public static final int color_bg = 0x7f060128; // color:color_bg
    public static final int color_login_bee_login_bg_disable = 0x7f060134; // color:color_login_bee_login_bg_disable
    public static final int color_login_privacy_text = 0x7f060135; // color:color_login_privacy_text
    public static final int color_login_text = 0x7f060136; // color:color_login_text
    /**
     * There are two skipped values between this entry at 0x7f06014a and design_error at
     * 0x7f06014d, and then the design_ entries run consecutively up to 0x7f060156.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f06014a; // color:design_bottom_navigation_shadow_color
    public static final int design_error = 0x7f06014d; // color:design_error
    public static final int design_fab_shadow_end_color = 0x7f06014e; // color:design_fab_shadow_end_color
    public static final int design_fab_shadow_mid_color = 0x7f06014f; // color:design_fab_shadow_mid_color
    public static final int design_fab_shadow_start_color = 0x7f060150; // color:design_fab_shadow_start_color
    public static final int design_fab_stroke_end_inner_color = 0x7f060151; // color:design_fab_stroke_end_inner_color
    public static final int design_fab_stroke_end_outer_color = 0x7f060152; // color:design_fab_stroke_end_outer_color
    public static final int design_fab_stroke_top_inner_color = 0x7f060153; // color:design_fab_stroke_top_inner_color
    public static final int design_fab_stroke_top_outer_color = 0x7f060154; // color:design_fab_stroke_top_outer_color
    public static final int design_snackbar_background_color = 0x7f060155; // color:design_snackbar_background_color
    public static final int design_tint_password_toggle = 0x7f060156; // color:design_tint_password_toggle
    public static final int dim_foreground_disabled_material_dark = 0x7f06015d; // color:dim_foreground_disabled_material_dark
    public static final int dim_foreground_disabled_material_light = 0x7f06015e; // color:dim_foreground_disabled_material_light
    public static final int dim_foreground_material_dark = 0x7f06015f; // color:dim_foreground_material_dark
    public static final int dim_foreground_material_light = 0x7f060160; // color:dim_foreground_material_light
    public static final int foreground_material_dark = 0x7f06016a; // color:foreground_material_dark
    public static final int foreground_material_light = 0x7f06016b; // color:foreground_material_light
    public static final int highlighted_text_material_dark = 0x7f060197; // color:highlighted_text_material_dark
    public static final int highlighted_text_material_light = 0x7f060198; // color:highlighted_text_material_light
    /**
     * line_stroke_bee_color sorts before line_stroke_color because b comes before c, which gives
     * it the lower value 0x7f0601a6.
     */
    public static final int line_stroke_bee_color = 0x7f0601a6; // color:line_stroke_bee_color
    public static final int line_stroke_color = 0x7f0601a7; // color:line_stroke_color
    /**
     * Numeric suffixes sort as text within each hue, so material_grey_50 at 0x7f0601c1 comes after
     * material_grey_300 and before material_grey_600.
     */
    public static final int material_blue_grey_800 = 0x7f0601ba; // color:material_blue_grey_800
    public static final int material_blue_grey_900 = 0x7f0601bb; // color:material_blue_grey_900
    public static final int material_blue_grey_950 = 0x7f0601bc; // color:material_blue_grey_950
    public static final int material_deep_teal_200 = 0x7f0601bd; // color:material_deep_teal_200
    public static final int material_deep_teal_500 = 0x7f0601be; // color:material_deep_teal_500
    public static final int material_grey_100 = 0x7f0601bf; // color:material_grey_100
    public static final int material_grey_300 = 0x7f0601c0; // color:material_grey_300
    public static final int material_grey_50 = 0x7f0601c1; // color:material_grey_50
    public static final int material_grey_600 = 0x7f0601c2; // color:material_grey_600
    public static final int material_grey_800 = 0x7f0601c3; // color:material_grey_800
    public static final int material_grey_850 = 0x7f0601c4; // color:material_grey_850
    public static final int material_grey_900 = 0x7f0601c5; // color:material_grey_900
    public static final int notification_action_color_filter = 0x7f0601f9; // color:notification_action_color_filter
    public static final int notification_icon_bg_color = 0x7f0601fa; // color:notification_icon_bg_color
    /**
     * The picker entries run consecutively from 0x7f0601fe, and picker_select_image comes after
     * picker_color20 because s sorts after c.
     */
    public static final int picker_color16 = 0x7f0601fe; // color:picker_color16
    public static final int picker_color18 = 0x7f0601ff; // color:picker_color18
    public static final int picker_color19 = 0x7f060200; // color:picker_color19
    public static final int picker_color20 = 0x7f060201; // color:picker_color20
    public static final int picker_select_image = 0x7f060202; // color:picker_select_image
    public static final int primary_dark_material_dark = 0x7f060209; // color:primary_dark_material_dark
    public static final int primary_dark_material_light = 0x7f06020a; // color:primary_dark_material_light
    public static final int primary_material_dark = 0x7f06020b; // color:primary_material_dark
    public static final int primary_material_light = 0x7f06020c; // color:primary_material_light
    public static final int primary_text_default_material_dark = 0x7f06020d; // color:primary_text_default_material_dark
    public static final int primary_text_default_material_light = 0x7f06020e; // color:primary_text_default_material_light
    public static final int primary_text_disabled_material_dark = 0x7f06020f; // color:primary_text_disabled_material_dark
    public static final int primary_text_disabled_material_light = 0x7f060210; // color:primary_text_disabled_material_light
    public static final int ripple_material_dark = 0x7f06021c; // color:ripple_material_dark
    public static final int ripple_material_light = 0x7f06021d; // color:ripple_material_light
    public static final int secondary_text_default_material_dark = 0x7f06021e; // color:secondary_text_default_material_dark
    public static final int secondary_text_default_material_light = 0x7f06021f; // color:secondary_text_default_material_light
    public static final int secondary_text_disabled_material_dark = 0x7f060220; // color:secondary_text_disabled_material_dark
    public static final int secondary_text_disabled_material_light = 0x7f060221; // color:secondary_text_disabled_material_light
    /**
     * The three switch thumb pairs fill 0x7f060236 to 0x7f06023b with no skips, dark before light
     * in each pair.
     */
    public static final int switch_thumb_disabled_material_dark = 0x7f060236; // color:switch_thumb_disabled_material_dark
    public static final int switch_thumb_disabled_material_light = 0x7f060237; // color:switch_thumb_disabled_material_light
    public static final int switch_thumb_material_dark = 0x7f060238; // color:switch_thumb_material_dark
    public static final int switch_thumb_material_light = 0x7f060239; // color:switch_thumb_material_light
    public static final int switch_thumb_normal_material_dark = 0x7f06023a; // color:switch_thumb_normal_material_dark
    public static final int switch_thumb_normal_material_light = 0x7f06023b; // color:switch_thumb_normal_material_light
    public static final int toolbar_background_color = 0x7f060249; // color:toolbar_background_color
    public static final int tooltip_background_dark = 0x7f06024a; // color:tooltip_background_dark
    public static final int tooltip_background_light = 0x7f06024b; // color:tooltip_background_light
    /**
     * This is the highest value in the class, 0x7f06024e.
     */
    public static final int transparent = 0x7f06024e; // color:transparent
}
