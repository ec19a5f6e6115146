/*
 * Copies layout ids from R into fields named after the layouts, so code that reads LayoutRes needs
 * no reference to R. Each right-hand side must name an existing layout, so renaming or deleting a
 * layout file breaks compilation here. The values come from R as it is generated for each build,
 * so they should not be stored or compared across builds.
 */
package com.huawei.gdesoptype;

import com.huawei.hebplatformmix.R;

/** Layout ids read by the framework classes; they hold R's values. */
public final class LayoutRes {
    /**
     * Entries are listed in alphabetical order of the layout name.
     */
    public static final int activity_base = R.layout.activity_base;
    public static final int activity_comm_attach__album = R.layout.activity_comm_attach__album;
    public static final int activity_image_directory = R.layout.activity_image_directory;
    public static final int activity_take_photo = R.layout.activity_take_photo;
    public static final int activity_take_pic = R.layout.activity_take_pic;
    public static final int calendar_doubleview = R.layout.calendar_doubleview;
    public static final int calendar_header = R.layout.calendar_header;
    public static final int calendar_singleview = R.layout.calendar_singleview;
    public static final int calendar_year = R.layout.calendar_year;
    public static final int comm_cut_image = R.layout.comm_cut_image;
    public static final int comm_form_edit = R.layout.comm_form_edit;
    public static final int comm_form_edit_hd = R.layout.comm_form_edit_hd;
    public static final int comm_form_pop = R.layout.comm_form_pop;
    public static final int comm_form_pop_hd = R.layout.comm_form_pop_hd;
    public static final int comm_form_time = R.layout.comm_form_time;
    public static final int comm_form_time_hd = R.layout.comm_form_time_hd;
    public static final int comm_list_items_layout = R.layout.comm_list_items_layout;
    public static final int esoplv_head_refresh_view = R.layout.esoplv_head_refresh_view;
    public static final int esoplv_no_content = R.layout.esoplv_no_content;
    public static final int esoplv_no_net = R.layout.esoplv_no_net;
    public static final int foot_load_more_view = R.layout.foot_load_more_view;
    public static final int item_comm_attach_directory = R.layout.item_comm_attach_directory;
    public static final int item_comm_attach_imageview = R.layout.item_comm_attach_imageview;
    public static final int item_comm_attatch_list = R.layout.item_comm_attatch_list;
    public static final int item_comm_choose_photo = R.layout.item_comm_choose_photo;
    public static final int item_double_list = R.layout.item_double_list;
    public static final int layout_alert_dialog = R.layout.layout_alert_dialog;
    public static final int layout_alert_dialog_toast = R.layout.layout_alert_dialog_toast;
    public static final int layout_alert_dialog_v2 = R.layout.layout_alert_dialog_v2;
    public static final int layout_alert_dialog_v3 = R.layout.layout_alert_dialog_v3;
    public static final int layout_base_fragment = R.layout.layout_base_fragment;
    public static final int layout_comm_custom_search_activity = R.layout.layout_comm_custom_search_activity;
    public static final int layout_comm_custom_search_item = R.layout.layout_comm_custom_search_item;
    public static final int layout_custom_title = R.layout.layout_custom_title;
    public static final int layout_date_time_v2 = R.layout.layout_date_time_v2;
    public static final int layout_double_list_title_drop = R.layout.layout_double_list_title_drop;
    public static final int layout_progressbar = R.layout.layout_progressbar;
    public static final int layout_search_adavance = R.layout.layout_search_adavance;
    public static final int multi_checkbox_hd = R.layout.multi_checkbox_hd;
    public static final int multi_checkbox_item = R.layout.multi_checkbox_item;
    public static final int search_form_check = R.layout.search_form_check;
    public static final int search_form_option_hd = R.layout.search_form_option_hd;
    public static final int splash_main = R.layout.splash_main;
    public static final int upgrade_notification = R.layout.upgrade_notification;
    public static final int zxing_capture = R.layout.zxing_capture;
}
