/*
 * show builds a new list and popup each time from the items' display names. A row's position
 * indexes items directly, so the names and items stay aligned. The selected flag links the two
 * callbacks: a click sets it before dismissing, and the dismiss listener calls onCancel only while
 * it is still false.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.gdesoptype.framework.util.Dictitem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of dictionary items under an anchor view. Picking an item closes it and calls
 * onItemSelected; closing it without a pick calls onCancel.
 */
public abstract class DictDropdown {

    private final View anchor;
    private final List<Dictitem> items;
    private PopupWindow popup;
    /**
     * Reset by each show; true once a row is picked in the current popup.
     */
    private boolean selected;

    public DictDropdown(View anchor, List<Dictitem> items) {
        this.anchor = anchor;
        this.items = items;
    }

    protected abstract void onItemSelected(Dictitem item);

    protected abstract void onCancel();

    public void show() {
        selected = false;
        List<String> names = new ArrayList<String>();
        for (Dictitem item : items) {
            names.add(item.getDictname());
        }
        ListView list = new ListView(anchor.getContext());
        list.setBackgroundColor(0xffffffff);
        list.setAdapter(new ArrayAdapter<String>(anchor.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before dismiss so the dismiss listener sees the pick and skips onCancel.
                selected = true;
                popup.dismiss();
                onItemSelected(items.get(position));
            }
        });
        // The popup takes the anchor's width; before the anchor is laid out that width is 0, and
        // the popup wraps its content instead.
        int width = anchor.getWidth() > 0 ? anchor.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        popup = new PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background drawable together with outside touch lets a tap outside close the popup,
        // and that close ends in onCancel.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!selected) {
                    onCancel();
                }
            }
        });
        popup.showAsDropDown(anchor);
    }
}
