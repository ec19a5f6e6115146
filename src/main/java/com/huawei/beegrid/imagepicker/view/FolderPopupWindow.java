/*
 * Builds a popup whose content is a vertical RecyclerView of folders backed by a FolderAdapter;
 * callers reach the adapter through getAdapter.
 */
package com.huawei.beegrid.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.huawei.beegrid.imagepicker.adapter.FolderAdapter;
import com.huawei.nis.android.gridbee.entity.MediaFolder;

import java.util.List;

/**
 * Drop-down list of the scanned folders; the first one starts checked.
 */
public class FolderPopupWindow extends PopupWindow {
    private final FolderAdapter adapter;

    public FolderPopupWindow(Context context, List<MediaFolder> folders) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FolderAdapter(context, folders, 0);
        list.setAdapter(adapter);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Multiplying before dividing keeps integer precision: a screen 2000 pixels tall gives a
        // popup 1200 pixels tall.
        setHeight(context.getResources().getDisplayMetrics().heightPixels * 3 / 5);
        // PopupWindow needs a background for outside touches to dismiss it; because it is
        // focusable, it also takes the back key and closes on it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public FolderAdapter getAdapter() {
        return adapter;
    }
}
