/*
 * Holds named int constants, one per name such as AppTheme, Widget_AppCompat_Toolbar or
 * pickerDialog, for other code to read by name. Nothing here computes, checks or changes a value,
 * and no two members depend on each other. Most constants are compile-time constants, so their
 * values are copied into the code that reads them. The two fields set in the static block are read
 * from this class at run time instead. Declarations run in character-code order of their names,
 * not in order of value, so the numbers are not sorted by position.
 */
package com.huawei.gdesoptype;

/**
 * Declares only static members and no constructor, so Java supplies a default public constructor.
 * Creating an instance is allowed but gives access to nothing extra. The final modifier only stops
 * subclassing, so no subclass can hide a constant by declaring a field with the same name.
 */
public final class StyleResourceIds {
    /**
     * Each constant with an initializer on its own line is a constant variable, so javac copies
     * the number into every class that reads it. If a number here changes, every class that reads
     * it must be recompiled, or it keeps the old number. Reading these constants from another
     * class does not by itself cause this class to be initialized.
     */
    public static final int AlertDialogButton = 2131755011;
    public static final int AlertDialogMessage = 2131755012;
    /**
     * The order follows character codes, not values. AlertDialog_AppCompat holds 2131755009 but
     * comes after AlertDialogMessage at 2131755012, because 'B' and 'M' sort below '_'. A
     * sorted-by-value assumption would put this entry first.
     */
    public static final int AlertDialog_AppCompat = 2131755009;
    public static final int AlertDialog_AppCompat_Light = 2131755010;
    /**
     * AnimationActivity at 2131755018 sits before Animation_AppCompat_Dialog at 2131755014 for the
     * same reason: 'A' sorts below '_'. Not every number in a range has a name here: 2131755017
     * and 2131755019 appear on no line. Code should compare ids only for equality, not step from
     * one to the next.
     */
    public static final int AnimationActivity = 2131755018;
    public static final int Animation_AppCompat_Dialog = 2131755014;
    public static final int Animation_AppCompat_DropDownUp = 2131755015;
    public static final int Animation_AppCompat_Tooltip = 2131755016;
    /**
     * AppTheme and AppTheme_Toolbar hold consecutive values, 2131755020 and 2131755021. The next
     * entry, Base_Activity_Animation, jumps to 2131755024, so 2131755022 and 2131755023 have no
     * constant in this class.
     */
    public static final int AppTheme = 2131755020;
    public static final int AppTheme_Toolbar = 2131755021;
    public static final int Base_Activity_Animation = 2131755024;
    public static final int Base_Activity_Theme = 2131755025;
    public static final int Base_AlertDialog_AppCompat = 2131755026;
    public static final int Base_AlertDialog_AppCompat_Light = 2131755027;
    public static final int Base_Animation_AppCompat_Dialog = 2131755028;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131755029;
    public static final int Base_Animation_AppCompat_Tooltip = 2131755030;
    /**
     * Base_Button holds 2131755031 and the next value shown is 2131755034, out of order.
     * 2131755032 does not occur, another gap that rules out treating the ids as a dense index.
     */
    public static final int Base_Button = 2131755031;
    /**
     * Background at 2131755034 is declared before Base_DialogWindowTitle_AppCompat at 2131755033.
     * Comparing the two names, 'B' after "Title" sorts below '_'. Adding a name therefore means
     * placing it by character code, not by number, if the ordering is to be kept.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131755034;
    public static final int Base_DialogWindowTitle_AppCompat = 2131755033;
    public static final int Base_Form_Body = 2131755035;
    /**
     * Within the Base_Form_Editor names, the values step 2131755036, 2131755039, 2131755041,
     * 2131755042, 2131755044, 2131755045, 2131755046. The missing numbers in between belong to no
     * field here.
     */
    public static final int Base_Form_Editor = 2131755036;
    public static final int Base_Form_Editor_Date = 2131755039;
    public static final int Base_Form_Editor_Input = 2131755041;
    public static final int Base_Form_Editor_Local = 2131755042;
    public static final int Base_Form_Editor_Popup = 2131755044;
    public static final int Base_Form_Editor_Search = 2131755045;
    public static final int Base_Form_Editor_Time = 2131755046;
    public static final int Base_Form_Title = 2131755047;
    public static final int Base_List_Body = 2131755048;
    public static final int Base_List_BodyCard = 2131755049;
    public static final int Base_List_Card_Body = 2131755050;
    public static final int Base_List_Card_Item = 2131755051;
    public static final int Base_List_Item = 2131755052;
    public static final int Base_List_ItemActionBar = 2131755054;
    public static final int Base_List_ItemBody = 2131755055;
    public static final int Base_List_ItemBodyWithActionBar = 2131755056;
    public static final int Base_List_ItemTitleBar = 2131755057;
    /**
     * Base_List_Item_SelectIcon holds 2131755053, lower than the four Base_List_Item entries above
     * it. "Item_" sorts after "ItemA", "ItemB" and "ItemT" because '_' has a higher code than any
     * uppercase letter.
     */
    public static final int Base_List_Item_SelectIcon = 2131755053;
    public static final int Base_List_TabBarOnBottom = 2131755058;
    public static final int Base_List_Title = 2131755059;
    /**
     * The Base_TextAppearance block runs with consecutive values from 2131755060 through
     * 2131755131, one per line in declaration order. Inserting or removing a line in this stretch
     * would break the one-step pattern a reader might rely on when scanning for a number.
     */
    public static final int Base_TextAppearance = 2131755060;
    public static final int Base_TextAppearance_AppCompat = 2131755061;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131755062;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131755063;
    public static final int Base_TextAppearance_AppCompat_Button = 2131755064;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131755065;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131755066;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131755067;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131755068;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131755069;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131755070;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131755071;
    public static final int Base_TextAppearance_AppCompat_Large = 2131755072;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131755073;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755074;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755075;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131755076;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131755077;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131755078;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131755079;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131755080;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131755081;
    public static final int Base_TextAppearance_AppCompat_Small = 2131755082;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131755083;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131755084;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131755085;
    public static final int Base_TextAppearance_AppCompat_Title = 2131755086;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131755087;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131755088;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755089;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755090;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755091;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755092;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755093;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755094;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755095;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131755096;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755097;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131755098;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131755099;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131755100;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755101;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755102;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755103;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131755104;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755105;
    public static final int Base_TextAppearance_BottomTab = 2131755106;
    public static final int Base_TextAppearance_Button_Icon_Large = 2131755107;
    public static final int Base_TextAppearance_Button_Icon_Medium = 2131755108;
    public static final int Base_TextAppearance_Button_Icon_Small = 2131755109;
    public static final int Base_TextAppearance_Button_Icon_XSmall = 2131755110;
    public static final int Base_TextAppearance_Button_Large = 2131755111;
    public static final int Base_TextAppearance_Button_Medium = 2131755112;
    public static final int Base_TextAppearance_Button_Small = 2131755113;
    public static final int Base_TextAppearance_Button_XLarge = 2131755114;
    public static final int Base_TextAppearance_Catagory = 2131755115;
    public static final int Base_TextAppearance_Form_Editor_Label = 2131755116;
    public static final int Base_TextAppearance_Form_Editor_Value = 2131755117;
    public static final int Base_TextAppearance_Form_Field_Label = 2131755118;
    public static final int Base_TextAppearance_Form_Field_Value = 2131755119;
    public static final int Base_TextAppearance_Form_Title = 2131755120;
    public static final int Base_TextAppearance_List_Item_Desc = 2131755121;
    public static final int Base_TextAppearance_List_Item_FieldLabel = 2131755122;
    public static final int Base_TextAppearance_List_Item_FieldValue = 2131755123;
    public static final int Base_TextAppearance_List_Item_Link = 2131755124;
    public static final int Base_TextAppearance_List_Item_Strong = 2131755125;
    public static final int Base_TextAppearance_List_Item_Title = 2131755126;
    public static final int Base_TextAppearance_List_Title = 2131755127;
    public static final int Base_TextAppearance_Title = 2131755128;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755129;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755130;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755131;
    public static final int Base_ThemeOverlay_AppCompat = 2131755163;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131755164;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131755165;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131755166;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131755167;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131755168;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131755169;
    public static final int Base_Theme_AppCompat = 2131755132;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131755133;
    public static final int Base_Theme_AppCompat_Dialog = 2131755134;
    /**
     * DialogWhenLarge at 2131755138 is listed before Dialog_Alert at 2131755135, since "DialogW"
     * sorts below "Dialog_". The same pattern repeats for the Light variants on the lines below.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131755138;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131755135;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131755136;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131755137;
    public static final int Base_Theme_AppCompat_Light = 2131755139;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131755140;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131755141;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131755145;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131755142;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131755143;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131755144;
    /**
     * Base_Title_Background holds 2131755172, after Base_ThemeOverlay_AppCompat_Light at
     * 2131755169. 2131755170 and 2131755171 have no name in this class.
     */
    public static final int Base_Title_Background = 2131755172;
    /**
     * As with the unversioned names, the ThemeOverlay entry at 2131755186 sorts ahead of the Theme
     * entries at 2131755182 through 2131755185.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131755186;
    public static final int Base_V21_Theme_AppCompat = 2131755182;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131755183;
    public static final int Base_V21_Theme_AppCompat_Light = 2131755184;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131755185;
    public static final int Base_V22_Theme_AppCompat = 2131755187;
    public static final int Base_V22_Theme_AppCompat_Light = 2131755188;
    public static final int Base_V23_Theme_AppCompat = 2131755189;
    public static final int Base_V23_Theme_AppCompat_Light = 2131755190;
    public static final int Base_V26_Theme_AppCompat = 2131755191;
    public static final int Base_V26_Theme_AppCompat_Light = 2131755192;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131755193;
    public static final int Base_V28_Theme_AppCompat = 2131755194;
    public static final int Base_V28_Theme_AppCompat_Light = 2131755195;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131755200;
    public static final int Base_V7_Theme_AppCompat = 2131755196;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131755197;
    public static final int Base_V7_Theme_AppCompat_Light = 2131755198;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131755199;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131755201;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131755202;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131755203;
    public static final int Base_Widget_AppCompat_ActionBar = 2131755204;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131755205;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131755206;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131755207;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131755208;
    public static final int Base_Widget_AppCompat_ActionButton = 2131755209;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131755210;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131755211;
    public static final int Base_Widget_AppCompat_ActionMode = 2131755212;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131755213;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131755214;
    public static final int Base_Widget_AppCompat_Button = 2131755215;
    /**
     * Base_Widget_AppCompat_ButtonBar at 2131755221 is placed before
     * Base_Widget_AppCompat_Button_Borderless at 2131755216, since "ButtonB" sorts below
     * "Button_". The five Button_ entries fill 2131755216 to 2131755220.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131755221;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131755222;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131755216;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131755217;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755218;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131755219;
    public static final int Base_Widget_AppCompat_Button_Small = 2131755220;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131755223;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131755224;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131755225;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131755226;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131755227;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131755228;
    public static final int Base_Widget_AppCompat_EditText = 2131755229;
    public static final int Base_Widget_AppCompat_ImageButton = 2131755230;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131755231;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131755232;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131755233;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131755234;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755235;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131755236;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131755237;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131755238;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131755239;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131755240;
    public static final int Base_Widget_AppCompat_ListView = 2131755241;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131755242;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131755243;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131755244;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131755245;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131755246;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131755247;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131755248;
    public static final int Base_Widget_AppCompat_RatingBar = 2131755249;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131755250;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131755251;
    public static final int Base_Widget_AppCompat_SearchView = 2131755252;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131755253;
    public static final int Base_Widget_AppCompat_SeekBar = 2131755254;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131755255;
    public static final int Base_Widget_AppCompat_Spinner = 2131755256;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131755257;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131755258;
    public static final int Base_Widget_AppCompat_Toolbar = 2131755259;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131755260;
    public static final int Base_Widget_Button = 2131755261;
    public static final int Base_Widget_Button_Inset = 2131755262;
    public static final int Base_Widget_Button_Small = 2131755263;
    public static final int Base_Widget_Button_Toggle = 2131755264;
    public static final int Base_Widget_CompoundButton_CheckBox = 2131755265;
    public static final int Base_Widget_CompoundButton_RadioButton = 2131755266;
    /**
     * Base_Widget_EditText holds 2131755268, so 2131755267 is skipped after the RadioButton entry
     * at 2131755266. Base_Window_Title at 2131755272 then leaves 2131755269 to 2131755271 unnamed.
     */
    public static final int Base_Widget_EditText = 2131755268;
    public static final int Base_Window_Title = 2131755272;
    /**
     * The Calendar names hold 2131755277 to 2131755280, after a gap of four numbers from
     * Base_Window_Title. Entries from here to Platform_AppCompat skip several values, for example
     * 2131755290 to 2131755294 to 2131755306.
     */
    public static final int CalendarCell = 2131755277;
    public static final int CalendarCell_CalendarDate = 2131755278;
    public static final int CalendarCell_DayHeader = 2131755279;
    public static final int CalendarTitle = 2131755280;
    public static final int CheckBoxApperance = 2131755284;
    public static final int DataLoadingProgress = 2131755290;
    public static final int DetailLabelTextAppearance = 2131755294;
    public static final int GrantorNoActionBar = 2131755306;
    public static final int GrantorNoDisplay = 2131755307;
    public static final int LoadingProgress = 2131755312;
    /**
     * The Platform names run 2131755319, 2131755320, then 2131755325 to 2131755332, with nothing
     * here for 2131755321 to 2131755324.
     */
    public static final int Platform_AppCompat = 2131755319;
    public static final int Platform_AppCompat_Light = 2131755320;
    public static final int Platform_ThemeOverlay_AppCompat = 2131755325;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131755326;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131755327;
    public static final int Platform_V21_AppCompat = 2131755328;
    public static final int Platform_V21_AppCompat_Light = 2131755329;
    public static final int Platform_V25_AppCompat = 2131755330;
    public static final int Platform_V25_AppCompat_Light = 2131755331;
    public static final int Platform_Widget_AppCompat_Spinner = 2131755332;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131755335;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131755336;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131755337;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131755338;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131755339;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131755340;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131755341;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131755342;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131755343;
    /**
     * SearchView_MagIcon at 2131755349 is declared before Search_DropDown at 2131755344, since
     * "SearchV" sorts below "Search_". The five Search_DropDown entries fill 2131755344 to
     * 2131755348.
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131755349;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131755344;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131755345;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131755346;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131755347;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131755348;
    /**
     * Both RtlUnderlay names follow every RtlOverlay name because 'U' sorts after 'O', and their
     * values 2131755350 and 2131755351 continue directly from 2131755349.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131755350;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131755351;
    /**
     * The TextAppearance_AppCompat block is consecutive from 2131755357 through 2131755404.
     * TextAppearance_Compat_Notification then starts at 2131755406, skipping 2131755405.
     */
    public static final int TextAppearance_AppCompat = 2131755357;
    public static final int TextAppearance_AppCompat_Body1 = 2131755358;
    public static final int TextAppearance_AppCompat_Body2 = 2131755359;
    public static final int TextAppearance_AppCompat_Button = 2131755360;
    public static final int TextAppearance_AppCompat_Caption = 2131755361;
    public static final int TextAppearance_AppCompat_Display1 = 2131755362;
    public static final int TextAppearance_AppCompat_Display2 = 2131755363;
    public static final int TextAppearance_AppCompat_Display3 = 2131755364;
    public static final int TextAppearance_AppCompat_Display4 = 2131755365;
    public static final int TextAppearance_AppCompat_Headline = 2131755366;
    public static final int TextAppearance_AppCompat_Inverse = 2131755367;
    public static final int TextAppearance_AppCompat_Large = 2131755368;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131755369;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131755370;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131755371;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131755372;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131755373;
    public static final int TextAppearance_AppCompat_Medium = 2131755374;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131755375;
    public static final int TextAppearance_AppCompat_Menu = 2131755376;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131755377;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131755378;
    public static final int TextAppearance_AppCompat_Small = 2131755379;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131755380;
    public static final int TextAppearance_AppCompat_Subhead = 2131755381;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131755382;
    public static final int TextAppearance_AppCompat_Title = 2131755383;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131755384;
    public static final int TextAppearance_AppCompat_Tooltip = 2131755385;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131755386;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131755387;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131755388;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131755389;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131755390;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131755391;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131755392;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131755393;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131755394;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131755395;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131755396;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131755397;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131755398;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131755399;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131755400;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131755401;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131755402;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131755403;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131755404;
    public static final int TextAppearance_Compat_Notification = 2131755406;
    public static final int TextAppearance_Compat_Notification_Info = 2131755407;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131755408;
    public static final int TextAppearance_Compat_Notification_Time = 2131755409;
    public static final int TextAppearance_Compat_Notification_Title = 2131755410;
    /**
     * After TextAppearance_Compat_Notification_Title at 2131755410, the next value is 2131755436.
     * The 25 numbers from 2131755411 to 2131755435 have no field in this class.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131755436;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131755437;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131755438;
    /**
     * ThemeOverlay names at 2131755497 to 2131755503 come before the Theme_ names at 2131755439
     * and up, again because 'O' sorts below '_'. Declaration order and value order disagree across
     * this boundary.
     */
    public static final int ThemeOverlay_AppCompat = 2131755497;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131755498;
    public static final int ThemeOverlay_AppCompat_Dark = 2131755499;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131755500;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131755501;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131755502;
    public static final int ThemeOverlay_AppCompat_Light = 2131755503;
    /**
     * Theme_App at 2131755439 and Theme_AppCompat at 2131755441 leave 2131755440 unnamed. Inside
     * the DayNight group, DialogWhenLarge at 2131755448 sits above Dialog_Alert at 2131755446 by
     * the same '_' rule.
     */
    public static final int Theme_App = 2131755439;
    public static final int Theme_AppCompat = 2131755441;
    public static final int Theme_AppCompat_CompactMenu = 2131755442;
    public static final int Theme_AppCompat_DayNight = 2131755443;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131755444;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131755445;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131755448;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131755446;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131755447;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131755449;
    public static final int Theme_AppCompat_Dialog = 2131755450;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131755453;
    public static final int Theme_AppCompat_Dialog_Alert = 2131755451;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131755452;
    public static final int Theme_AppCompat_Light = 2131755454;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131755455;
    public static final int Theme_AppCompat_Light_Dialog = 2131755456;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131755459;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131755457;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131755458;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131755460;
    public static final int Theme_AppCompat_NoActionBar = 2131755461;
    /**
     * Theme_Base at 2131755462 is followed by Theme_Dialog at 2131755469 and Theme_NoTitle at
     * 2131755493. The values between these entries have no names in this class.
     */
    public static final int Theme_Base = 2131755462;
    public static final int Theme_Dialog = 2131755469;
    public static final int Theme_Dialog_NoFrame = 2131755470;
    public static final int Theme_Dialog_NoTitle = 2131755471;
    public static final int Theme_NoTitle = 2131755493;
    public static final int Theme_NoTitleBar = 2131755494;
    public static final int Theme_NoTitleBar_Fullscreen = 2131755495;
    /**
     * TitleDropText and TitleText follow every Theme name because "Ti" sorts after "Th". They hold
     * 2131755516 and 2131755517, after ThemeOverlay_AppCompat_Light at 2131755503.
     */
    public static final int TitleDropText = 2131755516;
    public static final int TitleText = 2131755517;
    /**
     * The Widget_AppCompat block is consecutive from 2131755518 through 2131755589, and the two
     * Widget_Compat names continue to 2131755591. As above, ButtonBar at 2131755535 sorts before
     * Button_Borderless at 2131755530.
     */
    public static final int Widget_AppCompat_ActionBar = 2131755518;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131755519;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131755520;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131755521;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131755522;
    public static final int Widget_AppCompat_ActionButton = 2131755523;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131755524;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131755525;
    public static final int Widget_AppCompat_ActionMode = 2131755526;
    public static final int Widget_AppCompat_ActivityChooserView = 2131755527;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131755528;
    public static final int Widget_AppCompat_Button = 2131755529;
    public static final int Widget_AppCompat_ButtonBar = 2131755535;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131755536;
    public static final int Widget_AppCompat_Button_Borderless = 2131755530;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131755531;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131755532;
    public static final int Widget_AppCompat_Button_Colored = 2131755533;
    public static final int Widget_AppCompat_Button_Small = 2131755534;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131755537;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131755538;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131755539;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131755540;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131755541;
    public static final int Widget_AppCompat_EditText = 2131755542;
    public static final int Widget_AppCompat_ImageButton = 2131755543;
    public static final int Widget_AppCompat_Light_ActionBar = 2131755544;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131755545;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131755546;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131755547;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131755548;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131755549;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131755550;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131755551;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131755552;
    public static final int Widget_AppCompat_Light_ActionButton = 2131755553;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131755554;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131755555;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131755556;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131755557;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131755558;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131755559;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131755560;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131755561;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131755562;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131755563;
    public static final int Widget_AppCompat_Light_SearchView = 2131755564;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131755565;
    public static final int Widget_AppCompat_ListMenuView = 2131755566;
    public static final int Widget_AppCompat_ListPopupWindow = 2131755567;
    public static final int Widget_AppCompat_ListView = 2131755568;
    public static final int Widget_AppCompat_ListView_DropDown = 2131755569;
    public static final int Widget_AppCompat_ListView_Menu = 2131755570;
    public static final int Widget_AppCompat_PopupMenu = 2131755571;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131755572;
    public static final int Widget_AppCompat_PopupWindow = 2131755573;
    public static final int Widget_AppCompat_ProgressBar = 2131755574;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131755575;
    public static final int Widget_AppCompat_RatingBar = 2131755576;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131755577;
    public static final int Widget_AppCompat_RatingBar_Small = 2131755578;
    public static final int Widget_AppCompat_SearchView = 2131755579;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131755580;
    public static final int Widget_AppCompat_SeekBar = 2131755581;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131755582;
    public static final int Widget_AppCompat_Spinner = 2131755583;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131755584;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131755585;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131755586;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131755587;
    public static final int Widget_AppCompat_Toolbar = 2131755588;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131755589;
    public static final int Widget_Compat_NotificationActionContainer = 2131755590;
    public static final int Widget_Compat_NotificationActionText = 2131755591;
    /**
     * Names starting with a lowercase letter come after every uppercase one, because lowercase
     * codes are higher than both uppercase letters and '_'. baseIdcardInfo at 2131755640 follows
     * Widget_Compat_NotificationActionText at 2131755591, with 48 unnamed numbers between them.
     */
    public static final int baseIdcardInfo = 2131755640;
    public static final int buttonStyle = 2131755641;
    public static final int common_dialog = 2131755643;
    /**
     * Declared without an initializer and assigned in the static block, so this field is not a
     * constant variable. Its value is not copied into callers: each read goes through this class
     * and triggers class initialization the first time. It cannot be used as a switch case label
     * or an annotation value, unlike the constants above it.
     */
    public static final int custom_dialog;
    public static final int loading_progress = 2131755652;
    /**
     * Like custom_dialog, this blank final is not a compile-time constant. Other classes read its
     * current value from this class, so changing the number here needs only this class recompiled.
     * The same switch-label and annotation restrictions apply.
     */
    public static final int pickerDialog;

    static {
        // The value 2131755644 falls between common_dialog at 2131755643 and loading_progress at
        // 2131755652. The value order therefore matches the name order here, even though this
        // number is not set on its declaration line.
        custom_dialog = 2131755644;
        // The value 2131755655 is higher than loading_progress at 2131755652, leaving 2131755653
        // and 2131755654 without a field in this class. Like every value here, it is below
        // Integer.MAX_VALUE, 2147483647, so it is a positive int.
        pickerDialog = 2131755655;
    }
}
