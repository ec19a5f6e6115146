/*
 * Re-exports the layout ids of the outbound screens, dialogs, list items and empty views from
 * R.layout. There is one constant per layout, named exactly as its resource, so renaming or
 * deleting a layout file breaks compilation here until the alias follows it.
 */
package app.res;

import com.huawei.hebplatformmix.R;

/**
 * 布局资源：R 的别名，数值随 R 生成
 */
public final class LayoutRes {
    public static final int activity_back_recordob = R.layout.activity_back_recordob;
    public static final int activity_call_record_detailob = R.layout.activity_call_record_detailob;
    /**
     * Each constant name must match its layout file name character for character, dailog_requestob
     * included, because R generates its fields from those file names.
     */
    public static final int dailog_requestob = R.layout.dailog_requestob;
    public static final int dialog_app_layoutob = R.layout.dialog_app_layoutob;
    public static final int dialog_bottomob = R.layout.dialog_bottomob;
    public static final int dialog_mediaplayerob = R.layout.dialog_mediaplayerob;
    public static final int dialog_one_item_newob = R.layout.dialog_one_item_newob;
    public static final int dialog_one_itemob = R.layout.dialog_one_itemob;
    public static final int dialog_two_itemob = R.layout.dialog_two_itemob;
    /**
     * Entries are sorted by resource name; keeping that order makes a missing alias easy to spot
     * against the layout folder.
     */
    public static final int fragment_customerob = R.layout.fragment_customerob;
    public static final int fragment_detail_webob = R.layout.fragment_detail_webob;
    public static final int fragment_markcustomob = R.layout.fragment_markcustomob;
    public static final int fragment_markdetailob = R.layout.fragment_markdetailob;
    public static final int item_back_detailob = R.layout.item_back_detailob;
    public static final int item_back_recordob = R.layout.item_back_recordob;
    public static final int item_call_mainlist_no_callob = R.layout.item_call_mainlist_no_callob;
    public static final int item_call_mainlistob = R.layout.item_call_mainlistob;
    public static final int item_drawer_back_recordob = R.layout.item_drawer_back_recordob;
    public static final int item_marketmodule_userprofileob = R.layout.item_marketmodule_userprofileob;
    public static final int public_top_layoutob = R.layout.public_top_layoutob;
    public static final int view_empty_marketingob = R.layout.view_empty_marketingob;
    public static final int view_empty_messageob = R.layout.view_empty_messageob;
}
