/*
 * Holds named int animation identifiers as public static final compile-time constants in a final
 * class. Java copies each value into the classes that read it, so a changed value only reaches
 * them after they are recompiled. Values rise in declaration order, and no two fields share a
 * value.
 */
package com.huawei.gdesoptype;

public final class AnimationResources {
    /**
     * The twelve abc_ fields are consecutive, 2130771968 through 2130771979, in the same order as
     * their names.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    /**
     * Numbering resumes at 2130771987 after a gap, so values between the listed ones are not
     * assigned in this class.
     */
    public static final int anim_slide_left = 2130771987;
    public static final int anim_slide_right = 2130771988;
    public static final int checkin_anim = 2130771989;
    public static final int fade = 2130772002;
    public static final int hold = 2130772003;
    public static final int hyperspace_in = 2130772004;
    public static final int hyperspace_out = 2130772005;
    public static final int in_from_left = 2130772006;
    public static final int in_from_right = 2130772007;
    public static final int list_anim = 2130772008;
    public static final int list_anim_layout = 2130772009;
    public static final int my_alpha_action = 2130772012;
    public static final int my_scale_action = 2130772013;
    public static final int out_to_left = 2130772014;
    public static final int out_to_right = 2130772015;
    public static final int push_left_in = 2130772018;
    public static final int push_left_out = 2130772019;
    public static final int push_up_in = 2130772020;
    public static final int push_up_out = 2130772021;
    /**
     * scale_rotate, scale_translate and scale_translate_rotate hold the consecutive values
     * 2130772025 to 2130772027.
     */
    public static final int scale_rotate = 2130772025;
    public static final int scale_translate = 2130772026;
    public static final int scale_translate_rotate = 2130772027;
    public static final int slide_down_out = 2130772037;
    public static final int slide_left = 2130772038;
    public static final int slide_right = 2130772039;
    public static final int slide_up_in = 2130772040;
    /**
     * wave_scale holds the largest value, 2130772047, which is still well below Integer.MAX_VALUE,
     * so every field is a positive int.
     */
    public static final int wave_scale = 2130772047;
}
