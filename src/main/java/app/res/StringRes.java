/*
 * Gives each named text entry a fixed int constant. Values rise strictly in declaration order from
 * 2131689473 to 2131692056, with gaps, and all lie above DrawableRes and IdRes, so no value
 * repeats across the three classes. As static final ints with constant initializers, they are
 * inlined into readers at compile time and are valid switch case labels.
 */
package app.res;

/**
 * Final with only the implicit public constructor; every member is a static field read through the
 * class name.
 */
public final class StringRes {
	/**
	 * The four DownloadNotifier_ fields take 2131689473 to 2131689476, and the two Set_exit_
	 * fields continue at 2131689477 and 2131689478.
	 */
	public static final int DownloadNotifier_download_fail = 2131689473;

	public static final int DownloadNotifier_download_finish = 2131689474;

	public static final int DownloadNotifier_download_pre = 2131689475;

	public static final int DownloadNotifier_downloading = 2131689476;

	public static final int Set_exit_adddownloadtask = 2131689477;

	public static final int Set_exit_downloadtaskexist = 2131689478;

	/**
	 * The abc_ fields run without a gap from 2131689488 to 2131689507, twenty values. They then
	 * resume at 2131689518 with abc_search_hint, leaving ten numbers unnamed.
	 */
	public static final int abc_action_bar_home_description = 2131689488;

	public static final int abc_action_bar_up_description = 2131689489;

	public static final int abc_action_menu_overflow_description = 2131689490;

	public static final int abc_action_mode_done = 2131689491;

	public static final int abc_activity_chooser_view_see_all = 2131689492;

	public static final int abc_activitychooserview_choose_application = 2131689493;

	public static final int abc_capital_off = 2131689494;

	public static final int abc_capital_on = 2131689495;

	public static final int abc_font_family_body_1_material = 2131689496;

	public static final int abc_font_family_body_2_material = 2131689497;

	public static final int abc_font_family_button_material = 2131689498;

	public static final int abc_font_family_caption_material = 2131689499;

	public static final int abc_font_family_display_1_material = 2131689500;

	public static final int abc_font_family_display_2_material = 2131689501;

	public static final int abc_font_family_display_3_material = 2131689502;

	public static final int abc_font_family_display_4_material = 2131689503;

	public static final int abc_font_family_headline_material = 2131689504;

	public static final int abc_font_family_menu_material = 2131689505;

	public static final int abc_font_family_subhead_material = 2131689506;

	public static final int abc_font_family_title_material = 2131689507;

	public static final int abc_search_hint = 2131689518;

	public static final int abc_searchview_description_clear = 2131689519;

	public static final int abc_searchview_description_query = 2131689520;

	public static final int abc_searchview_description_search = 2131689521;

	public static final int abc_searchview_description_submit = 2131689522;

	public static final int abc_searchview_description_voice = 2131689523;

	public static final int abc_shareactionprovider_share_with = 2131689524;

	public static final int abc_shareactionprovider_share_with_application = 2131689525;

	public static final int abc_toolbar_collapse_description = 2131689526;

	public static final int app_name = 2131689537;

	/**
	 * After app_name at 2131689537 the next value is 2131691265, a jump of 1728. IdRes also
	 * declares cancel, with 2131296575, so a static import of both classes makes a bare cancel
	 * ambiguous.
	 */
	public static final int cancel = 2131691265;

	public static final int confirm = 2131691307;

	public static final int exchange_txt_hint8 = 2131691386;

	public static final int fgh_mask_bottom = 2131691399;

	public static final int fgh_mask_top_pull = 2131691400;

	public static final int fgh_mask_top_release = 2131691401;

	public static final int fgh_text_game_over = 2131691402;

	public static final int fgh_text_loading = 2131691403;

	public static final int fgh_text_loading_failed = 2131691404;

	public static final int fgh_text_loading_finish = 2131691405;

	public static final int g_font_file = 2131691409;

	public static final int load_end = 2131691589;

	public static final int load_failed = 2131691590;

	/**
	 * This loading (2131691591) differs from IdRes.loading and DrawableRes.loading; the class
	 * qualifier chooses which is meant.
	 */
	public static final int loading = 2131691591;

	public static final int message_download_10085 = 2131691640;

	public static final int msg_unknown_error = 2131691648;

	public static final int search_menu_title = 2131691847;

	/**
	 * srl_component_falsify through srl_header_update are seventeen consecutive values, 2131691871
	 * to 2131691887, with the footer entries before the header entries.
	 */
	public static final int srl_component_falsify = 2131691871;

	public static final int srl_content_empty = 2131691872;

	public static final int srl_footer_failed = 2131691873;

	public static final int srl_footer_finish = 2131691874;

	public static final int srl_footer_loading = 2131691875;

	public static final int srl_footer_nothing = 2131691876;

	public static final int srl_footer_pulling = 2131691877;

	public static final int srl_footer_refreshing = 2131691878;

	public static final int srl_footer_release = 2131691879;

	public static final int srl_header_failed = 2131691880;

	public static final int srl_header_finish = 2131691881;

	public static final int srl_header_loading = 2131691882;

	public static final int srl_header_pulling = 2131691883;

	public static final int srl_header_refreshing = 2131691884;

	public static final int srl_header_release = 2131691885;

	public static final int srl_header_secondary = 2131691886;

	public static final int srl_header_update = 2131691887;

	public static final int status_bar_notification_info_overflow = 2131691891;

	public static final int text_common_retry = 2131691929;

	public static final int text_prompt = 2131691933;

	/**
	 * The last five fields take 2131692052 to 2131692056. ycuew_datepicker_decide and
	 * ycuwq_datepicker_decide are separate fields with different values, so they are not
	 * interchangeable.
	 */
	public static final int ycuew_datepicker_decide = 2131692052;

	public static final int ycuwq_datepicker_cancel = 2131692053;

	public static final int ycuwq_datepicker_decide = 2131692054;

	public static final int ycuwq_datepicker_hour = 2131692055;

	public static final int ycuwq_datepicker_minute = 2131692056;
}
