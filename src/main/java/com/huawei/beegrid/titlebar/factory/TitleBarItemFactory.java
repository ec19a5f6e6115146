/*
 * Turns LinkedTreeMap parameters into title bar item views. Each create method picks an item class
 * from the keys present, builds it with the id as its tag and the given click listener, then fills
 * in text, icon, tabs or search state. Missing or null values read as empty strings, which the
 * item setters treat as "keep the layout default". An unmatched type falls back to a bare item.
 */
package com.huawei.beegrid.titlebar.factory;

import android.content.Context;
import android.util.Log;

import com.huawei.beegrid.titlebar.item.ButtonTitleBarItem;
import com.huawei.beegrid.titlebar.item.IconTitleBarItem;
import com.huawei.beegrid.titlebar.item.ItemClickListener;
import com.huawei.beegrid.titlebar.item.SearchTitleBarItem;
import com.huawei.beegrid.titlebar.item.TabTitleBarItem;
import com.huawei.beegrid.titlebar.item.TextTitleBarItem;
import com.huawei.beegrid.titlebar.item.TitleBarItem;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;
import java.util.Objects;

public final class TitleBarItemFactory {

    /**
     * 创建{@link IconTitleBarItem}、{@link ButtonTitleBarItem}
     *
     * @param context  Context
     * @param params   json参数
     * @param listener 点击事件
     * @return TitleBarItem
     * @see IconTitleBarItem
     * @see ButtonTitleBarItem
     */
    public static TitleBarItem createItem(Context context, LinkedTreeMap params, ItemClickListener listener) {
        // A type branch is reached only when params is non-null, because readString gives "" for a
        // null map. This keeps readEnabled from reading a null map.
        if ("icon".equals(readString(params, "type"))) {
            IconTitleBarItem item = new IconTitleBarItem(context, readString(params, "id"), listener);
            item.setIcon(readString(params, "icon"));
            item.setEnabled(readEnabled(params));
            return item;
        } else if ("button".equals(readString(params, "type"))) {
            ButtonTitleBarItem item = new ButtonTitleBarItem(context, readString(params, "id"), listener);
            item.setAction(readString(params, "text"));
            item.setEnabled(readEnabled(params));
            return item;
        }

        // For an unknown or missing type, the result is a button with no text and no click
        // handler, since setAction is never called. Its enabled state stays the View default of
        // true.
        return new ButtonTitleBarItem(context, readString(params, "id"), listener);
    }

    /**
     * 创建搜索{@link SearchTitleBarItem}
     *
     * @param context Context
     * @param params  JSON参数
     * @return TitleBarItem
     * @see SearchTitleBarItem
     */
    public static TitleBarItem createSearchItem(Context context, LinkedTreeMap params) {
        // params must be non-null. A missing center map gives an empty id, placeholder and value,
        // which leave the hint unchanged and clear the text. No click listener is passed, and
        // setKey runs before any SearchListener can be set, so the initial value never reaches
        // onSearch.
        LinkedTreeMap center = (LinkedTreeMap) params.get("center");
        SearchTitleBarItem item = new SearchTitleBarItem(context, readString(center, "id"), null);
        item.setPlaceholder(readString(center, "placeholder"));
        item.setKey(readString(center, "value"));
        return item;
    }

    /**
     * 创建标题{@link TextTitleBarItem}、{@link TabTitleBarItem}
     *
     * @param context  Context
     * @param params   json参数
     * @param listener 点击事件
     * @return TitleBarItem
     * @see TextTitleBarItem
     * @see TabTitleBarItem
     */
    public static TitleBarItem createTextItem(Context context, LinkedTreeMap params, ItemClickListener listener) {
        // title takes precedence over tabbar when both keys exist. The id comes from the outer
        // map, while name, listener and enabled come from the title map.
        if (params != null && params.containsKey("title")) {
            LinkedTreeMap title = (LinkedTreeMap) params.get("title");
            TextTitleBarItem item = new TextTitleBarItem(context, readString(params, "id"), listener);
            item.bindTitle(readString(title, "name"), readString(title, "listener"));
            item.setEnabled(readEnabled(title));
            return item;
        } else if (params != null && params.containsKey("tabbar")) {
            // The tabbar value must be a list of maps. activeId is read from the outer map through
            // readString, so it is never null, which bindTabs relies on.
            List<LinkedTreeMap> tabs = (List<LinkedTreeMap>) params.get("tabbar");
            TabTitleBarItem item = new TabTitleBarItem(context, readString(params, "id"), listener);
            item.bindTabs(tabs, readString(params, "activeId"));
            return item;
        }

        // Used when neither key is present or the map is null: an item with the layout's title
        // text and, with an empty id, no tag.
        return new TextTitleBarItem(context, readString(params, "id"), listener);
    }

    /**
     * 创建文本标题{@link TextTitleBarItem}
     *
     * @param context Context
     * @param text    标题文本
     * @return TitleBarItem
     * @see TextTitleBarItem
     */
    public static TitleBarItem createPlainTextItem(Context context, String text) {
        // With a null id and listener, the item gets no tag, so the tag lookups in TitleBarLayout
        // cannot reach it, and bindTitle attaches no click handler.
        TextTitleBarItem item = new TextTitleBarItem(context, null, null);
        item.bindTitle(text, null);
        return item;
    }

    /**
     * A missing key gives false, so items are disabled unless the map holds enabled: true. A
     * present value must be a Boolean for the unboxing cast to succeed.
     */
    private static boolean readEnabled(LinkedTreeMap params) {
        return params.containsKey("enabled") && (boolean) params.get("enabled");
    }

    /**
     * Returns "" for a null map, a missing key or a null value, logging each miss; otherwise
     * returns the value's toString.
     */
    private static String readString(LinkedTreeMap params, String key) {
        if (params != null && params.containsKey(key) && params.get(key) != null) {
            return Objects.requireNonNull(params.get(key)).toString();
        } else {
            Log.i("dasdasddads", "执行空");
        }
        return "";
    }
}
