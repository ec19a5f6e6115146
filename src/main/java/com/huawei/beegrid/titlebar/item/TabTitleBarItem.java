/*
 * A two-tab switcher built on a RadioGroup. bindTabs names both tabs, tags each with its listener
 * string and checks one. When the checked tab changes, the checked RadioButton is passed to the
 * click listener as v, and its tag tells the tabs apart.
 */
package com.huawei.beegrid.titlebar.item;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class TabTitleBarItem extends TitleBarItem {

    private RadioGroup tabGroup;
    private RadioButton firstTab;
    private RadioButton secondTab;

    public TabTitleBarItem(Context context, String id, ItemClickListener listener) {
        super(context, id, listener);
    }

    /**
     * Returns "" for a null map or a missing key, otherwise the value's toString.
     */
    private static String readString(LinkedTreeMap params, String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key).toString();
        }
        return "";
    }

    @Override
    protected void initViews() {
        this.tabGroup = contentView.findViewById(ViewIds.rgTabBar);
        this.firstTab = contentView.findViewById(ViewIds.rbTabBar1);
        this.secondTab = contentView.findViewById(ViewIds.rbTabBar2);
        // The group listener does not check isEnabled and ignores any id other than the two tabs.
        this.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (clickListener != null) {
                    if (checkedId == ViewIds.rbTabBar1) {
                        clickListener.onClick(firstTab);
                    } else if (checkedId == ViewIds.rbTabBar2) {
                        clickListener.onClick(secondTab);
                    }
                }
            }
        });
    }

    /**
     * 绑定Tab标题参数
     *
     * @param tabs     JSON参数列表
     * @param activeId 当前选中的Tab项
     */
    public void bindTabs(List<LinkedTreeMap> tabs, String activeId) {
        // A list that is null or not exactly two long leaves the tabs as the layout made them.
        if (tabs != null && tabs.size() == 2) {
            LinkedTreeMap titleItem1 = tabs.get(0);
            this.firstTab.setText(readString(titleItem1, "name"));
            this.firstTab.setTag(readString(titleItem1, "listener"));
            LinkedTreeMap titleItem2 = tabs.get(1);
            this.secondTab.setText(readString(titleItem2, "name"));
            this.secondTab.setTag(readString(titleItem2, "listener"));

            // The second tab is active only when activeId equals the second tab's own activeId
            // entry, and activeId must be non-null. Example: activeId "b" with the second tab's
            // entry "b" checks the second tab. If both are empty or missing, both read as "" and
            // the second tab is checked as well.
            boolean isFirstTabActive = !activeId.equals(readString(titleItem2, "activeId"));
            // Checking a RadioButton inside the group reaches the group listener, so binding can
            // report the active tab to clickListener.
            this.firstTab.setChecked(isFirstTabActive);
            this.secondTab.setChecked(!isFirstTabActive);
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_item_tarbar;
    }
}
