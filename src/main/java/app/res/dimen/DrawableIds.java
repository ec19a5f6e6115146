/*
 * Provides a table of named int identifiers, read as DrawableIds.<name>, with no methods and no
 * mutable state. Most fields are compile-time constants, and javac copies their values into each
 * referencing class when that class is compiled. The rest are blank finals filled in by the static
 * block, and other classes read those from here at run time. Every value shares the upper half
 * 0x7f08. Across both kinds of field, the lower half rises as the names go up in character-code
 * order.
 */
package app.res.dimen;

/**
 * The class is final and holds only static fields, so callers use it through its name rather than
 * through instances or subclasses. The first read of a blank-final field below runs the static
 * block. Reading a field with an initializer does not run it, because that value was already
 * inlined into the reader.
 */
public final class DrawableIds {

	/**
	 * Names sort by character code, not by number. So a0000010 falls between a000001 and a000002
	 * and takes the value between theirs: 0x7f080006, 0x7f080007, 0x7f080008.
	 */
	public static final int a000001 = 0x7f080006;
	public static final int a0000010 = 0x7f080007;
	public static final int a000002 = 0x7f080008;
	public static final int a000003 = 0x7f080009;
	public static final int a000004 = 0x7f08000a;
	public static final int a000005 = 0x7f08000b;
	public static final int a000006 = 0x7f08000c;
	public static final int a000007 = 0x7f08000d;
	public static final int a000008 = 0x7f08000e;
	public static final int a000009 = 0x7f08000f;
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080010;
	public static final int abc_action_bar_item_background_material = 0x7f080011;
	public static final int abc_btn_borderless_material = 0x7f080012;
	public static final int abc_btn_check_material = 0x7f080013;
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080014;
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080015;
	public static final int abc_btn_colored_material = 0x7f080016;
	public static final int abc_btn_default_mtrl_shape = 0x7f080017;
	public static final int abc_btn_radio_material = 0x7f080018;
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080019;
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001a;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001b;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001c;
	public static final int abc_cab_background_internal_bg = 0x7f08001d;
	public static final int abc_cab_background_top_material = 0x7f08001e;
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001f;
	public static final int abc_control_background_material = 0x7f080020;
	public static final int abc_dialog_material_background = 0x7f080021;
	public static final int abc_edit_text_material = 0x7f080022;
	public static final int abc_ic_ab_back_material = 0x7f080023;
	public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080024;
	public static final int abc_ic_clear_material = 0x7f080025;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080026;
	public static final int abc_ic_go_search_api_material = 0x7f080027;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080028;
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080029;
	public static final int abc_ic_menu_overflow_material = 0x7f08002a;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002b;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002c;
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002d;
	public static final int abc_ic_search_api_material = 0x7f08002e;
	public static final int abc_ic_star_black_16dp = 0x7f08002f;
	public static final int abc_ic_star_black_36dp = 0x7f080030;
	public static final int abc_ic_star_black_48dp = 0x7f080031;
	public static final int abc_ic_star_half_black_16dp = 0x7f080032;
	public static final int abc_ic_star_half_black_36dp = 0x7f080033;
	public static final int abc_ic_star_half_black_48dp = 0x7f080034;
	public static final int abc_ic_voice_search_api_material = 0x7f080035;
	public static final int abc_item_background_holo_dark = 0x7f080036;
	public static final int abc_item_background_holo_light = 0x7f080037;
	/**
	 * The lower half skips from 0x37 to 0x39 here, so no field in this class holds 0x7f080038.
	 * Gaps like this recur further down; for example, about_icon at 0x65 is followed by app_search
	 * at 0xb5.
	 */
	public static final int abc_list_divider_mtrl_alpha = 0x7f080039;
	public static final int abc_list_focused_holo = 0x7f08003a;
	public static final int abc_list_longpressed_holo = 0x7f08003b;
	public static final int abc_list_pressed_holo_dark = 0x7f08003c;
	public static final int abc_list_pressed_holo_light = 0x7f08003d;
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003e;
	public static final int abc_list_selector_background_transition_holo_light = 0x7f08003f;
	public static final int abc_list_selector_disabled_holo_dark = 0x7f080040;
	public static final int abc_list_selector_disabled_holo_light = 0x7f080041;
	public static final int abc_list_selector_holo_dark = 0x7f080042;
	public static final int abc_list_selector_holo_light = 0x7f080043;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080044;
	public static final int abc_popup_background_mtrl_mult = 0x7f080045;
	public static final int abc_ratingbar_indicator_material = 0x7f080046;
	public static final int abc_ratingbar_material = 0x7f080047;
	public static final int abc_ratingbar_small_material = 0x7f080048;
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080049;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004a;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004b;
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004c;
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004d;
	public static final int abc_seekbar_thumb_material = 0x7f08004e;
	public static final int abc_seekbar_tick_mark_material = 0x7f08004f;
	public static final int abc_seekbar_track_material = 0x7f080050;
	public static final int abc_spinner_mtrl_am_alpha = 0x7f080051;
	public static final int abc_spinner_textfield_background_material = 0x7f080052;
	public static final int abc_switch_thumb_material = 0x7f080053;
	public static final int abc_switch_track_mtrl_alpha = 0x7f080054;
	public static final int abc_tab_indicator_material = 0x7f080055;
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f080056;
	public static final int abc_text_cursor_material = 0x7f080057;
	public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080058;
	public static final int abc_text_select_handle_left_mtrl_light = 0x7f080059;
	public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005a;
	public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005b;
	public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005c;
	public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005d;
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005e;
	public static final int abc_textfield_default_mtrl_alpha = 0x7f08005f;
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080060;
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080061;
	public static final int abc_textfield_search_material = 0x7f080062;
	public static final int abc_vector_test = 0x7f080063;
	/**
	 * This blank final has no initializer, so the static block must assign it exactly once, and
	 * javac rejects the class if that assignment is removed or repeated. Because it is not a
	 * constant expression, it cannot be a switch case label or an annotation element value.
	 * Referencing classes read its current value at run time instead of a copied one.
	 */
	public static final int ic_toolbar_back;
	/**
	 * about_icon is declared after ic_toolbar_back, but its value 0x7f080065 is lower than
	 * 0x7f080268. Values follow name order, where "ab" comes before "ic", not position in the
	 * file.
	 */
	public static final int about_icon = 0x7f080065;
	public static final int app_search = 0x7f0800b5;
	public static final int avd_hide_password = 0x7f0800d5;
	public static final int avd_show_password = 0x7f0800d6;
	public static final int bg_dialog_progress = 0x7f0800f3;
	public static final int bluetooth_pb = 0x7f08011e;
	public static final int corner_bg = 0x7f0801d3;
	public static final int corner_circle_bg = 0x7f0801d4;
	public static final int delete = 0x7f0801eb;
	public static final int design_bottom_navigation_item_background = 0x7f0801ec;
	public static final int design_fab_background = 0x7f0801ed;
	public static final int design_ic_visibility = 0x7f0801ee;
	public static final int design_ic_visibility_off = 0x7f0801ef;
	public static final int design_password_eye = 0x7f0801f0;
	public static final int design_snackbar_background = 0x7f0801f1;
	public static final int dialog_common_alert = 0x7f080201;
	public static final int dialog_webview_file_choice_bg = 0x7f080219;
	/**
	 * Like ic_toolbar_back, each of these eight fields is filled in by the static block. Their
	 * values rise in name order from 0x7f080280 for icon_add to 0x7f0802d8 for icon_stat.
	 */
	public static final int icon_add;
	public static final int icon_back;
	public static final int icon_edit;
	public static final int icon_more;
	public static final int icon_photo;
	public static final int icon_search;
	public static final int icon_share;
	public static final int icon_stat;
	public static final int navigation_empty_icon = 0x7f080367;
	public static final int notification_action_background = 0x7f08036b;
	public static final int notification_bg = 0x7f08036c;
	public static final int notification_bg_low = 0x7f08036d;
	public static final int notification_bg_low_normal = 0x7f08036e;
	public static final int notification_bg_low_pressed = 0x7f08036f;
	public static final int notification_bg_normal = 0x7f080370;
	public static final int notification_bg_normal_pressed = 0x7f080371;
	public static final int notification_icon_background = 0x7f080372;
	public static final int notification_template_icon_bg = 0x7f080373;
	public static final int notification_template_icon_low_bg = 0x7f080374;
	public static final int notification_tile_bg = 0x7f080375;
	public static final int notify_panel_notification_icon_bg = 0x7f080376;
	public static final int pagestatusview_shape_btn_bg = 0x7f080381;
	public static final int pb_rotate = 0x7f080383;
	/**
	 * This is a blank final among initialized neighbours. Its static-block value 0x7f080391 sits
	 * just below picker_icon_gif at 0x7f080394, and the two picker_ic_expand fields take 0x392 and
	 * 0x393 in between.
	 */
	public static final int picker_bg_shape_dialog_view;
	public static final int picker_icon_gif = 0x7f080394;
	public static final int picker_icon_image_folder = 0x7f080395;
	public static final int picker_icon_image_folder_checked = 0x7f080396;
	public static final int picker_icon_video = 0x7f080397;
	/**
	 * It is declared after picker_icon_video, yet its value 0x7f080392 comes before
	 * picker_icon_gif's. That is because picker_ic_ sorts before picker_ico: the underscore has a
	 * lower character code than the letter o.
	 */
	public static final int picker_ic_expand_filling_down;
	public static final int picker_ic_expand_filling_up;
	public static final int picker_progress_horizontal_bar_dialog_view = 0x7f080398;
	public static final int picker_selector_image_check = 0x7f080399;
	public static final int progress_horizontal_bar_dialog_view = 0x7f0803a6;
	public static final int prompt_close_ic = 0x7f0803ab;
	public static final int prompt_warning_ic = 0x7f0803ac;
	public static final int rb_text_color = 0x7f0803b1;
	public static final int search_bg = 0x7f0803c7;
	public static final int sms_verify_back = 0x7f080470;
	/**
	 * The static block sets this to 0x7f080490, which places it between sms_verify_back at 0x470
	 * and toolbar_background_color at 0x498.
	 */
	public static final int title_gradient;
	public static final int toolbar_background_color = 0x7f080498;
	public static final int tooltip_frame_dark = 0x7f080499;
	public static final int tooltip_frame_light = 0x7f08049a;
	/**
	 * This is the last blank final. Its value 0x7f0804a9 falls between tooltip_frame_light at
	 * 0x49a and webview_progress_style at 0x4b8.
	 */
	public static final int view_loading_point;
	public static final int webview_progress_style = 0x7f0804b8;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// Each statement here pairs with one blank-final declaration above. No statement reads
		// another field, so the order of the statements changes no result.
		ic_toolbar_back = 0x7f080268;
		icon_add = 0x7f080280;
		icon_back = 0x7f08028a;
		icon_edit = 0x7f080293;
		icon_more = 0x7f0802bb;
		icon_photo = 0x7f0802c4;
		icon_search = 0x7f0802d2;
		icon_share = 0x7f0802d4;
		icon_stat = 0x7f0802d8;
		picker_bg_shape_dialog_view = 0x7f080391;
		picker_ic_expand_filling_down = 0x7f080392;
		picker_ic_expand_filling_up = 0x7f080393;
		title_gradient = 0x7f080490;
		// This is the last assignment. Any new blank-final field needs its own line in this block,
		// or compilation fails because the field is not initialized.
		view_loading_point = 0x7f0804a9;
	}
}
