/*
 * Provides a second table of named int identifiers, read as ViewIds.<name>, with no methods and no
 * mutable state. Every value has the upper half 0x7f09. It mixes two kinds of field: constants
 * with initializers, which javac copies into referencing classes, and blank finals, which are set
 * by the static block and read from this class at run time. Most blank finals are declared
 * together near the end. Values rise with name order across both kinds, so the two lists
 * interleave numerically even though they are declared apart.
 */
package app.res.dimen;

/**
 * The class is final and static-only, so it is never subclassed and need not be instantiated. The
 * first read of any blank-final field below runs the static block. Reading an initialized constant
 * does not, since its value was already inlined into the reader.
 */
public final class ViewIds {

	/**
	 * Values climb with the name in character-code order, one step at a time: action_bar is
	 * 0x7f09001e, action_bar_activity_content is 0x7f09001f, and so on through
	 * activity_chooser_view_content at 0x7f090030. After that the sequence jumps to 0x38 for add.
	 */
	public static final int action_bar = 0x7f09001e;
	public static final int action_bar_activity_content = 0x7f09001f;
	public static final int action_bar_container = 0x7f090020;
	public static final int action_bar_root = 0x7f090021;
	public static final int action_bar_spinner = 0x7f090022;
	public static final int action_bar_subtitle = 0x7f090023;
	public static final int action_bar_title = 0x7f090024;
	public static final int action_container = 0x7f090025;
	public static final int action_context_bar = 0x7f090026;
	public static final int action_divider = 0x7f090027;
	public static final int action_image = 0x7f090028;
	public static final int action_menu_divider = 0x7f090029;
	public static final int action_menu_presenter = 0x7f09002a;
	public static final int action_mode_bar = 0x7f09002b;
	public static final int action_mode_bar_stub = 0x7f09002c;
	public static final int action_mode_close_button = 0x7f09002d;
	public static final int action_text = 0x7f09002e;
	public static final int actions = 0x7f09002f;
	public static final int activity_chooser_view_content = 0x7f090030;
	public static final int add = 0x7f090038;
	public static final int alertTitle = 0x7f090045;
	public static final int async = 0x7f09005e;
	public static final int auto = 0x7f09006b;
	public static final int blocking = 0x7f09008b;
	public static final int bottom = 0x7f09008d;
	public static final int btn_quick_login = 0x7f090100;
	public static final int btn_reload = 0x7f090102;
	public static final int buttonPanel = 0x7f09012c;
	public static final int center = 0x7f090152;
	public static final int checkbox = 0x7f090169;
	public static final int chronometer = 0x7f09016e;
	public static final int container = 0x7f090199;
	public static final int contentPanel = 0x7f0901a1;
	public static final int coordinator = 0x7f0901a7;
	public static final int custom = 0x7f0901b0;
	public static final int customPanel = 0x7f0901b1;
	public static final int decor_content_parent = 0x7f0901b8;
	public static final int default_activity_button = 0x7f0901ba;
	public static final int design_bottom_sheet = 0x7f0901bb;
	public static final int design_menu_item_action_area = 0x7f0901bc;
	public static final int design_menu_item_action_area_stub = 0x7f0901bd;
	public static final int design_menu_item_text = 0x7f0901be;
	public static final int design_navigation_view = 0x7f0901bf;
	/**
	 * This field and dialogLine1 and dialogLine2 are the initialized members of a run from
	 * 0x7f0901c5 to 0x7f0901ce. The static block fills the other slots in that run with
	 * dialogButtonDefaultNegative through dialogTitle, so the run is split between the two lists.
	 */
	public static final int dialogLayoutProgress = 0x7f0901c9;
	public static final int dialogLine1 = 0x7f0901ca;
	public static final int dialogLine2 = 0x7f0901cb;
	public static final int edit_query = 0x7f090200;
	public static final int end = 0x7f090208;
	public static final int expand_activities_button = 0x7f090231;
	public static final int expanded_menu = 0x7f090232;
	public static final int fill = 0x7f090237;
	public static final int fixed = 0x7f09023b;
	public static final int flTitleBarContainer = 0x7f09023d;
	public static final int forever = 0x7f090247;
	public static final int ghost_view = 0x7f090264;
	public static final int home = 0x7f090283;
	public static final int home_titlebar_iv_back = 0x7f090285;
	public static final int home_titlebar_left_me = 0x7f090286;
	public static final int home_titlebar_panel = 0x7f090287;
	public static final int home_titlebar_right_me = 0x7f090288;
	public static final int icon = 0x7f09028d;
	public static final int icon_group = 0x7f09028e;
	public static final int image = 0x7f0902a1;
	public static final int image_picker_item_iv_video = 0x7f0902af;
	public static final int info = 0x7f0902ef;
	public static final int italic = 0x7f0902f1;
	public static final int item_touch_helper_previous_elevation = 0x7f090305;
	public static final int largeLabel = 0x7f09035f;
	public static final int layRoundBar = 0x7f090361;
	public static final int left = 0x7f09036e;
	public static final int line1 = 0x7f090375;
	/**
	 * line1 is 0x7f090375 and line3 is 0x7f090376 with nothing between them, so no field in this
	 * class has a name that sorts between the two.
	 */
	public static final int line3 = 0x7f090376;
	public static final int listMode = 0x7f09037c;
	public static final int list_item = 0x7f09037f;
	public static final int llSearch = 0x7f09038e;
	public static final int login_description = 0x7f0903ec;
	public static final int login_logo = 0x7f0903ed;
	public static final int login_mode_container = 0x7f0903ee;
	public static final int login_password_forgot = 0x7f0903ef;
	public static final int login_privacy_checkbox = 0x7f0903f0;
	public static final int login_privacy_checkbox_container = 0x7f0903f1;
	public static final int login_privacy_container = 0x7f0903f2;
	public static final int login_privacy_text = 0x7f0903f3;
	public static final int login_register = 0x7f0903f4;
	public static final int login_submit = 0x7f0903f5;
	public static final int masked = 0x7f090439;
	public static final int message = 0x7f09043a;
	public static final int mini = 0x7f090440;
	public static final int multiply = 0x7f09044e;
	public static final int navigation_header_container = 0x7f090452;
	public static final int none = 0x7f090454;
	public static final int normal = 0x7f090455;
	public static final int notification_background = 0x7f090456;
	public static final int notification_main_column = 0x7f090457;
	public static final int notification_main_column_container = 0x7f090458;
	public static final int parallax = 0x7f090468;
	public static final int parentPanel = 0x7f09046b;
	public static final int parent_matrix = 0x7f09046d;
	public static final int pin = 0x7f090484;
	/**
	 * progressBar is a blank final declared among initialized constants. The static block sets it
	 * to 0x7f090499, one below progress_circular at 0x7f09049a. Like every blank final here, it
	 * cannot serve as a switch case label or an annotation value.
	 */
	public static final int progressBar;
	public static final int progress_circular = 0x7f09049a;
	public static final int progress_horizontal = 0x7f09049c;
	public static final int prompt_anchor = 0x7f09049f;
	public static final int radio = 0x7f0904ab;
	public static final int right = 0x7f0904fb;
	public static final int right_icon = 0x7f0904ff;
	public static final int right_side = 0x7f090500;
	/**
	 * rlItem, rlTitleBarContainer and rtlRightContainer are also blank finals. The static block
	 * assigns them 0x7f090503, 0x7f090505 and 0x7f090521, and 0x7f090504 goes to rlRoot, which is
	 * declared far below.
	 */
	public static final int rlItem;
	public static final int rlTitleBarContainer;
	public static final int rtlRightContainer;
	public static final int save_image_matrix = 0x7f090527;
	public static final int save_non_transition_alpha = 0x7f090528;
	public static final int save_scale_type = 0x7f090529;
	public static final int screen = 0x7f09052e;
	public static final int scrollIndicatorDown = 0x7f090532;
	public static final int scrollIndicatorUp = 0x7f090533;
	public static final int scrollView = 0x7f090534;
	public static final int scrollable = 0x7f090535;
	public static final int search_badge = 0x7f09053a;
	public static final int search_bar = 0x7f09053b;
	public static final int search_button = 0x7f09053f;
	public static final int search_close_btn = 0x7f090540;
	public static final int search_edit_frame = 0x7f090543;
	public static final int search_go_btn = 0x7f090549;
	public static final int search_mag_icon = 0x7f09054d;
	public static final int search_plate = 0x7f090550;
	public static final int search_src_text = 0x7f090553;
	public static final int search_voice_btn = 0x7f090555;
	public static final int select_dialog_listview = 0x7f09055e;
	public static final int shortcut = 0x7f09056b;
	public static final int smallLabel = 0x7f09057e;
	public static final int snackbar_action = 0x7f090582;
	public static final int snackbar_text = 0x7f090583;
	public static final int spacer = 0x7f090588;
	public static final int split_action_bar = 0x7f09058c;
	public static final int src_atop = 0x7f09058f;
	public static final int src_in = 0x7f090590;
	public static final int src_over = 0x7f090591;
	public static final int start = 0x7f09059a;
	public static final int status_bar = 0x7f09059d;
	public static final int submenuarrow = 0x7f09059f;
	public static final int submit_area = 0x7f0905a0;
	public static final int tabMode = 0x7f0905a5;
	public static final int tag_transition_group = 0x7f0905af;
	public static final int text = 0x7f0905b6;
	public static final int text2 = 0x7f0905b7;
	public static final int textSpacerNoButtons = 0x7f0905b8;
	public static final int textSpacerNoTitle = 0x7f0905b9;
	public static final int text_input_password_toggle = 0x7f0905be;
	public static final int textinput_counter = 0x7f0905c1;
	public static final int textinput_error = 0x7f0905c2;
	public static final int time = 0x7f0905c5;
	public static final int title = 0x7f0905c7;
	public static final int titleDividerNoCustom = 0x7f0905c8;
	public static final int title_template = 0x7f0905cc;
	public static final int top = 0x7f0905d2;
	public static final int topPanel = 0x7f0905d3;
	public static final int touch_outside = 0x7f0905d6;
	public static final int transition_current_scene = 0x7f0905d8;
	public static final int transition_layout_save = 0x7f0905d9;
	public static final int transition_position = 0x7f0905da;
	public static final int transition_scene_layoutid_cache = 0x7f0905db;
	public static final int transition_transform = 0x7f0905dc;
	/**
	 * The value jumps here from transition_transform at 0x7f0905dc to 0x7f090760. The static-block
	 * values tv_cancel through tv_title, 0x7f090626 to 0x7f09073e, fill much of that range.
	 */
	public static final int uniform = 0x7f090760;
	public static final int up = 0x7f090762;
	public static final int view_offset_helper = 0x7f090780;
	public static final int visible = 0x7f09078d;
	public static final int wrap_content = 0x7f0907ba;
	/**
	 * From here to the end of the field list, the declarations are blank finals. Each must be
	 * assigned exactly once in the static block below. Their declaration order here does not match
	 * the assignment order there, and that has no effect, since Java only requires one definite
	 * assignment per field.
	 */
	public static final int adbWebView_container;
	public static final int btn_left;
	public static final int btn_right;
	public static final int ltlLeftContainer;
	public static final int mtlMiddleContainer;
	public static final int tvAction;
	public static final int roundBar;
	/**
	 * ivCancel is the only field in this group with an initializer, so unlike its neighbours it is
	 * a compile-time constant. Its value 0x7f09030b sits between ivBack at 0x7f09030a and ivClear
	 * at 0x7f09030d.
	 */
	public static final int ivCancel = 0x7f09030b;
	public static final int ll_status_container;
	public static final int tvTitle;
	public static final int tv_open_camera;
	public static final int tv_open_file;
	public static final int tv_open_gallery;
	public static final int ivIcon;
	public static final int btnCanel;
	public static final int camera_divider;
	public static final int dialogButtonDefaultPositive;
	public static final int dialogButtonDefaultNegative;
	public static final int dialogContent;
	public static final int dialogInput;
	public static final int dialogProgress;
	public static final int dialogProgressText;
	public static final int dialogTitle;
	public static final int etSearch;
	public static final int flLoading;
	public static final int gallery_divider;
	public static final int home_titlebar_title;
	/**
	 * The image_picker_ fields take consecutive values in name order, from 0x7f0902aa for the
	 * iv_expand field to 0x7f0902b7 for the tv_size field. The one exception is 0x7f0902af, which
	 * belongs to the initialized image_picker_item_iv_video declared near the top.
	 */
	public static final int image_picker_activity_main_select_iv_expand;
	public static final int image_picker_activity_main_select_tv_folder_name;
	public static final int image_picker_activity_main_select_tv_time;
	public static final int image_picker_item_iv;
	public static final int image_picker_item_iv_gif;
	public static final int image_picker_item_ll_check;
	public static final int image_picker_item_root;
	public static final int image_picker_item_tv_check;
	public static final int image_picker_item_tv_videoDuration;
	public static final int image_picker_recycler_item_folder_iv_check;
	public static final int image_picker_recycler_item_folder_iv_cover;
	public static final int image_picker_recycler_item_folder_tv_name;
	public static final int image_picker_recycler_item_folder_tv_size;
	public static final int ivBack;
	public static final int ivClear;
	public static final int ivPoint;
	public static final int llStatusBar;
	public static final int picker_activity_main_select_cv_pictures;
	public static final int picker_activity_main_select_ll_folder;
	public static final int picker_popup_folders_cv_main;
	public static final int rbTabBar1;
	public static final int rbTabBar2;
	public static final int rgTabBar;
	public static final int rlRoot;
	public static final int tvCircle;
	public static final int tvCommit;
	public static final int tvMessage;
	public static final int tvName;
	public static final int tvProgress;
	public static final int tvUnRead;
	public static final int tv_cancel;
	public static final int tv_content;
	public static final int tv_title;
	public static final int view_divider;
	/**
	 * webview and webview_toolbar_container get 0x7f0907ad and 0x7f0907b6. Both fall just below
	 * wrap_content at 0x7f0907ba, the highest value in the class.
	 */
	public static final int webview;
	public static final int webview_toolbar_container;

	// Assigned at class initialization, so these are not compile-time constants
	static {
		// The statements are sorted by name rather than by declaration, so values climb from
		// 0x7f090037 on this line to 0x7f0907b6 on the last. No statement reads another field, so
		// this order has no effect on the results.
		adbWebView_container = 0x7f090037;
		// btnCanel sorts before btn_left because C has a lower character code than the underscore,
		// which matches 0x7f09009c against 0x7f0900cd.
		btnCanel = 0x7f09009c;
		btn_left = 0x7f0900cd;
		// btn_right jumps to 0x7f090106 because btn_quick_login at 0x7f090100 and btn_reload at
		// 0x7f090102, both initialized above, sort between btn_left and btn_right.
		btn_right = 0x7f090106;
		camera_divider = 0x7f09013d;
		dialogButtonDefaultNegative = 0x7f0901c5;
		dialogButtonDefaultPositive = 0x7f0901c6;
		dialogContent = 0x7f0901c7;
		dialogInput = 0x7f0901c8;
		dialogProgress = 0x7f0901cc;
		dialogProgressText = 0x7f0901cd;
		dialogTitle = 0x7f0901ce;
		etSearch = 0x7f09020f;
		flLoading = 0x7f09023c;
		gallery_divider = 0x7f090257;
		home_titlebar_title = 0x7f090289;
		image_picker_activity_main_select_iv_expand = 0x7f0902aa;
		image_picker_activity_main_select_tv_folder_name = 0x7f0902ab;
		image_picker_activity_main_select_tv_time = 0x7f0902ac;
		image_picker_item_iv = 0x7f0902ad;
		image_picker_item_iv_gif = 0x7f0902ae;
		image_picker_item_ll_check = 0x7f0902b0;
		image_picker_item_root = 0x7f0902b1;
		image_picker_item_tv_check = 0x7f0902b2;
		image_picker_item_tv_videoDuration = 0x7f0902b3;
		image_picker_recycler_item_folder_iv_check = 0x7f0902b4;
		image_picker_recycler_item_folder_iv_cover = 0x7f0902b5;
		image_picker_recycler_item_folder_tv_name = 0x7f0902b6;
		image_picker_recycler_item_folder_tv_size = 0x7f0902b7;
		ivBack = 0x7f09030a;
		ivClear = 0x7f09030d;
		ivIcon = 0x7f09030f;
		ivPoint = 0x7f090310;
		llStatusBar = 0x7f09038f;
		ll_status_container = 0x7f0903c6;
		ltlLeftContainer = 0x7f0903fb;
		mtlMiddleContainer = 0x7f090449;
		picker_activity_main_select_cv_pictures = 0x7f090481;
		picker_activity_main_select_ll_folder = 0x7f090482;
		picker_popup_folders_cv_main = 0x7f090483;
		// progressBar is declared in the upper list but assigned here. Where a blank final is
		// declared does not matter, as long as it is assigned exactly once inside this block.
		progressBar = 0x7f090499;
		rbTabBar1 = 0x7f0904ae;
		rbTabBar2 = 0x7f0904af;
		rgTabBar = 0x7f0904f5;
		rlItem = 0x7f090503;
		rlRoot = 0x7f090504;
		rlTitleBarContainer = 0x7f090505;
		// roundBar gets 0x7f09051c, which places it between rlTitleBarContainer at 0x7f090505 and
		// rtlRightContainer at 0x7f090521.
		roundBar = 0x7f09051c;
		rtlRightContainer = 0x7f090521;
		tvAction = 0x7f0905df;
		tvCircle = 0x7f0905e2;
		tvCommit = 0x7f0905e3;
		tvMessage = 0x7f0905e6;
		tvName = 0x7f0905e7;
		tvProgress = 0x7f0905f2;
		tvTitle = 0x7f0905f6;
		tvUnRead = 0x7f0905f7;
		tv_cancel = 0x7f090626;
		tv_content = 0x7f09063d;
		tv_open_camera = 0x7f0906d6;
		tv_open_file = 0x7f0906d7;
		tv_open_gallery = 0x7f0906d8;
		tv_title = 0x7f09073e;
		view_divider = 0x7f090779;
		webview = 0x7f0907ad;
		// This is the final assignment. A blank-final field added to the class without a matching
		// line here makes compilation fail.
		webview_toolbar_container = 0x7f0907b6;
	}
}
