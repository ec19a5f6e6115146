/*
 * Builds a title bar with a search field in the center and left and right item lists, from a
 * parameter map with optional "left", "center" and "right" keys. Side item clicks and search
 * submits pass a callback string to the TitleBarItemListener. When an entry has "isCallback" set
 * to true, the current search text is escaped and put inside that string's "()". The search text
 * is read from the first middle child, which must be the SearchTitleBarItem added by setSearch.
 */
package com.huawei.beegrid.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.huawei.beegrid.titlebar.container.LeftTitleBarLayout;
import com.huawei.beegrid.titlebar.container.MiddleTitleBarLayout;
import com.huawei.beegrid.titlebar.container.RightTitleBarLayout;
import com.huawei.beegrid.titlebar.factory.TitleBarItemFactory;
import com.huawei.beegrid.titlebar.item.ItemClickListener;
import com.huawei.beegrid.titlebar.item.SearchTitleBarItem;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

/**
 * 搜索标题栏
 **/
public class SearchTitleBar extends BaseTitleBar {

    private LeftTitleBarLayout leftContainer;
    private MiddleTitleBarLayout middleContainer;
    private RightTitleBarLayout rightContainer;

    private TitleBarItemListener itemListener;

    public SearchTitleBar(Context context, LinkedTreeMap data) {
        super(context, data);
    }

    /**
     * For example, listener "doSearch()" with search text it's gives doSearch('it\'s'). Every "()"
     * in the string is replaced; with no "()", no text, or isCallback off, the listener is
     * returned unchanged.
     */
    private String buildListenerCall(final LinkedTreeMap params) {
        String listener = getStringParam(params, "listener");
        String searchKey = getSearchKey(params);
        if (!TextUtils.isEmpty(listener) && !TextUtils.isEmpty(searchKey)) {
            listener = listener.replace("()", "('".concat(escapeJsString(searchKey)).concat("')"));
        }
        return listener;
    }

    /**
     * Escapes a value for a single-quoted JavaScript string literal: backslashes and both kinds of
     * quote get a backslash, and newline and carriage return become \n and \r.
     */
    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\'':
                    sb.append("\\'");
                    break;
                case '"':
                    sb.append("\\\"");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
        return sb.toString();
    }

    /**
     * Returns null unless the entry asks for a callback. The cast assumes the first middle child
     * is the search item, so any other view there throws ClassCastException.
     */
    private String getSearchKey(final LinkedTreeMap params) {
        if (isCallback(params)) {
            if (middleContainer != null) {
                SearchTitleBarItem child = (SearchTitleBarItem) middleContainer.getChildAt(0);
                if (child != null) {
                    return child.getSearchKey();
                }
            }
        }
        return null;
    }

    private boolean isCallback(final LinkedTreeMap params) {
        // The map must not be null, and the value must be a Boolean when present.
        return params.containsKey("isCallback") && (boolean) params.get("isCallback");
    }

    /**
     * A missing "id" becomes the placeholder string, and that string is used as the tag to look
     * up.
     */
    private void removeItem(boolean isLeft, final LinkedTreeMap params) {
        if (isLeft) {
            if (leftContainer != null) {
                leftContainer.removeItemByTag(getStringParam(params, "id"));
            }
        } else {
            if (rightContainer != null) {
                rightContainer.removeItemByTag(getStringParam(params, "id"));
            }
        }
    }

    private void updateItemEnabled(boolean isLeft, final LinkedTreeMap params) {
        if (isLeft) {
            if (leftContainer != null) {
                leftContainer.setItemEnabledByTag(getStringParam(params, "id"), isItemEnabled(params));
            }
        } else {
            if (rightContainer != null) {
                rightContainer.setItemEnabledByTag(getStringParam(params, "id"), isItemEnabled(params));
            }
        }
    }

    private void updateItemCornerMark(boolean isLeft, final LinkedTreeMap params) {
        if (isLeft) {
            if (leftContainer != null) {
                leftContainer.setItemCornerByTag(getStringParam(params, "id"), getCorner(params));
            }
        } else {
            if (rightContainer != null) {
                rightContainer.setItemCornerByTag(getStringParam(params, "id"), getCorner(params));
            }
        }
    }

    private void setLeft(final LinkedTreeMap params) {
        if (leftContainer != null) {
            // The callback string is built at click time, so it carries the search text as it
            // stands at that moment.
            leftContainer.addItem(TitleBarItemFactory.createItem(getContext(), params, new ItemClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(buildListenerCall(params));
                    }
                }
            }));
        }
    }

    private void setRight(final LinkedTreeMap params) {
        if (rightContainer != null) {
            rightContainer.addItem(TitleBarItemFactory.createItem(getContext(), params, new ItemClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(buildListenerCall(params));
                    }
                }
            }));
        }
    }

    /**
     * Takes the whole parameter map, not the center entry. On submit it looks up the "center" map
     * to build the callback, and the key passed to onSearch goes unused because the text is read
     * back from the view.
     */
    private void setSearch(final LinkedTreeMap params) {
        if (middleContainer != null) {
            SearchTitleBarItem searchView = (SearchTitleBarItem) TitleBarItemFactory.createSearchItem(getContext(), params);
            searchView.setListener(new SearchListener() {
                @Override
                public void onSearch(String key) {
                    if (itemListener != null) {
                        LinkedTreeMap title1 = (LinkedTreeMap) params.get("center");
                        if (title1 != null) {
                            itemListener.onItemClick(buildListenerCall(title1));
                        }
                    }
                }
            });
            //search view 添加进去
            middleContainer.addView(searchView);
        }
    }

    @Override
    protected void initView() {
        leftContainer = contentView.findViewById(ViewIds.ltlLeftContainer);
        middleContainer = contentView.findViewById(ViewIds.mtlMiddleContainer);
        rightContainer = contentView.findViewById(ViewIds.rtlRightContainer);
        // There is no null check here, so the layout must contain the middle container; this call
        // centers the search field vertically.
        middleContainer.setGravity(Gravity.CENTER_VERTICAL);//输入框垂直居中显示
        resetItems(getParam());
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_search;
    }

    /**
     * This only toggles the enabled state of existing left and right items by "id"; center entries
     * are ignored and no views are created.
     */
    public void addItems(LinkedTreeMap params) {
        if (params != null && params.containsKey("left")) {
            List<LinkedTreeMap> lefts = (List<LinkedTreeMap>) params.get("left");
            if (lefts != null && !lefts.isEmpty()) {
                for (LinkedTreeMap item : lefts) {
                    updateItemEnabled(true, item);
                }
            }
        }
        if (params != null && params.containsKey("right")) {
            List<LinkedTreeMap> rights = (List<LinkedTreeMap>) params.get("right");
            if (rights != null && !rights.isEmpty()) {
                for (LinkedTreeMap item : rights) {
                    updateItemEnabled(false, item);
                }
            }
        }
    }

    /**
     * A present key clears its section first. For "center", a new search item is added even when
     * the value is null, because setSearch reads "center" only at submit time.
     */
    public void resetItems(LinkedTreeMap params) {
        if (params != null && params.containsKey("left")) {
            List<LinkedTreeMap> lefts = (List<LinkedTreeMap>) params.get("left");
            if (leftContainer != null) {
                leftContainer.removeAllViews();
            }
            if (lefts != null && !lefts.isEmpty()) {
                for (LinkedTreeMap item : lefts) {
                    setLeft(item);
                }
            }
        }
        if (params != null && params.containsKey("center")) {
            if (middleContainer != null) {
                middleContainer.removeAllViews();
            }
            setSearch(params);
        }
        if (params != null && params.containsKey("right")) {
            List<LinkedTreeMap> rights = (List<LinkedTreeMap>) params.get("right");
            if (rightContainer != null) {
                rightContainer.removeAllViews();
            }
            if (rights != null && !rights.isEmpty()) {
                for (LinkedTreeMap item : rights) {
                    setRight(item);
                }
            }
        }
    }

    /**
     * Removes items whose tag matches each entry's "id", including the center item; absent keys
     * leave their sections alone.
     */
    public void removeItems(LinkedTreeMap params) {
        if (params != null && params.containsKey("left")) {
            List<LinkedTreeMap> lefts = (List<LinkedTreeMap>) params.get("left");
            if (lefts != null && !lefts.isEmpty()) {
                for (LinkedTreeMap item : lefts) {
                    removeItem(true, item);
                }
            }
        }
        if (params != null && params.containsKey("center")) {
            LinkedTreeMap title = (LinkedTreeMap) params.get("center");
            if (title != null) {
                if (middleContainer != null) {
                    middleContainer.removeItemByTag(getStringParam(title, "id"));
                }
            }
        }
        if (params != null && params.containsKey("right")) {
            List<LinkedTreeMap> rights = (List<LinkedTreeMap>) params.get("right");
            if (rights != null && !rights.isEmpty()) {
                for (LinkedTreeMap item : rights) {
                    removeItem(false, item);
                }
            }
        }
    }

    /**
     * This can be set after construction, because existing items read the field when they are
     * clicked.
     */
    public void setItemListener(TitleBarItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Updates corner marks on left and right items only, using each entry's "corner" number, or 0
     * when it is absent.
     */
    public void setTitleBarComponentCornerMark(LinkedTreeMap params) {
        if (params != null && params.containsKey("left")) {
            List<LinkedTreeMap> lefts = (List<LinkedTreeMap>) params.get("left");
            if (lefts != null && !lefts.isEmpty()) {
                for (LinkedTreeMap item : lefts) {
                    updateItemCornerMark(true, item);
                }
            }
        }
        if (params != null && params.containsKey("right")) {
            List<LinkedTreeMap> rights = (List<LinkedTreeMap>) params.get("right");
            if (rights != null && !rights.isEmpty()) {
                for (LinkedTreeMap item : rights) {
                    updateItemCornerMark(false, item);
                }
            }
        }
    }
}
