/*
 * Re-exports layout ids from R.layout for web view pages, the alert and download dialogs, the
 * image and video picker, and the loading and title bar views, each under its resource name.
 */
package app.res.dimen;

import com.huawei.hebplatformmix.R;

/**
 * 布局资源：R 的别名，数值随 R 生成
 */
public final class LayoutIds {
    /**
     * A LayoutIds class in app.share.core holds other layouts, so an import must name this package
     * to reach these constants.
     */
    public static final int activity_ado_webview = R.layout.activity_ado_webview;
    public static final int dialog_alert = R.layout.dialog_alert;
    public static final int dialog_download_progress = R.layout.dialog_download_progress;
    public static final int dialog_webview_file_choice = R.layout.dialog_webview_file_choice;
    /**
     * Picker layouts: the main selection screen, its basic, single, input and progress dialogs,
     * and the recycler rows for folders, images and videos.
     */
    public static final int picker_activity_main_select = R.layout.picker_activity_main_select;
    public static final int picker_dialog_view_basic = R.layout.picker_dialog_view_basic;
    public static final int picker_dialog_view_basic_single = R.layout.picker_dialog_view_basic_single;
    public static final int picker_dialog_view_input = R.layout.picker_dialog_view_input;
    public static final int picker_dialog_view_progress = R.layout.picker_dialog_view_progress;
    public static final int picker_recycler_item_folder = R.layout.picker_recycler_item_folder;
    public static final int picker_recycler_item_image = R.layout.picker_recycler_item_image;
    public static final int picker_recycler_item_video = R.layout.picker_recycler_item_video;
    public static final int view_ado_webview_pageview = R.layout.view_ado_webview_pageview;
    /**
     * Title bar layouts: the home bar, the general bar, its button, icon, search, tab bar and
     * title items, and the search bar.
     */
    public static final int view_home_titlebar = R.layout.view_home_titlebar;
    public static final int view_loading = R.layout.view_loading;
    public static final int view_titlebar_general = R.layout.view_titlebar_general;
    public static final int view_titlebar_item_btn = R.layout.view_titlebar_item_btn;
    public static final int view_titlebar_item_icon = R.layout.view_titlebar_item_icon;
    public static final int view_titlebar_item_search = R.layout.view_titlebar_item_search;
    public static final int view_titlebar_item_tarbar = R.layout.view_titlebar_item_tarbar;
    public static final int view_titlebar_item_title = R.layout.view_titlebar_item_title;
    public static final int view_titlebar_search = R.layout.view_titlebar_search;
    public static final int view_webview = R.layout.view_webview;
}
