/*
 * Builds a title bar with left and right lists of items and a center title, from a parameter map
 * whose optional keys are "left", "center" and "right". initView finds the three containers and
 * passes the constructor map to resetItems, which rebuilds each section present in the map.
 * addItems, removeItems and setTitleBarComponentCornerMark later change existing items matched by
 * their "id". Item clicks reach the TitleBarItemListener through a field read at click time, so a
 * listener set after construction still receives clicks from the initial items.
 */
package com.huawei.beegrid.titlebar;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.huawei.beegrid.titlebar.container.LeftTitleBarLayout;
import com.huawei.beegrid.titlebar.container.MiddleTitleBarLayout;
import com.huawei.beegrid.titlebar.container.RightTitleBarLayout;
import com.huawei.beegrid.titlebar.factory.TitleBarItemFactory;
import com.huawei.beegrid.titlebar.item.IconTitleBarItem;
import com.huawei.beegrid.titlebar.item.ItemClickListener;
import com.huawei.beegrid.titlebar.item.TextTitleBarItem;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

/**
 * 常规标题栏
 **/
public class GeneralTitleBar extends BaseTitleBar {

    private LeftTitleBarLayout leftContainer;
    private MiddleTitleBarLayout middleContainer;
    private RightTitleBarLayout rightContainer;

    /**
     * Null until setItemListener is called; clicks that happen before then send nothing.
     */
    private TitleBarItemListener itemListener;

    public GeneralTitleBar(Context context, LinkedTreeMap data) {
        super(context, data);
    }

    /**
     * An item map without "id" yields the placeholder from getStringParam, and that string is then
     * used as the tag to look up.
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

    /**
     * An item is enabled only when its map holds "enabled" as true; if the key is absent, the item
     * is disabled.
     */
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
            // A click sends the item's "listener" string, or the placeholder if that key is
            // absent.
            leftContainer.addItem(TitleBarItemFactory.createItem(getContext(), params, new ItemClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemListener != null) {
                        itemListener.onItemClick(getStringParam(params, "listener"));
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
                        itemListener.onItemClick(getStringParam(params, "listener"));
                    }
                }
            }));
        }
    }

    private void setTitle(final LinkedTreeMap params) {
        if (middleContainer != null) {
            // Unlike the side items, the title takes its callback string from the clicked view's
            // tag, and a missing or empty tag sends nothing.
            middleContainer.addView(TitleBarItemFactory.createTextItem(getContext(), params, new ItemClickListener() {
                @Override
                public void onClick(View view) {
                    String listener = (String) view.getTag();
                    if (itemListener != null && !TextUtils.isEmpty(listener)) {
                        itemListener.onItemClick(listener);
                    }
                }
            }));
        }
    }

    @Override
    protected void initView() {
        leftContainer = contentView.findViewById(ViewIds.ltlLeftContainer);
        middleContainer = contentView.findViewById(ViewIds.mtlMiddleContainer);
        rightContainer = contentView.findViewById(ViewIds.rtlRightContainer);
        // This must run after the three lookups, because resetItems skips any section whose
        // container is still null.
        resetItems(getParam());
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.view_titlebar_general;
    }

    /**
     * This only changes the enabled state of existing left, center and right items found by "id";
     * it creates no views.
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
        if (params != null && params.containsKey("center")) {
            LinkedTreeMap title = (LinkedTreeMap) params.get("center");
            if (title != null) {
                if (middleContainer != null) {
                    middleContainer.setItemEnabledByTag(getStringParam(title, "id"), isItemEnabled(title));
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
     * A section is cleared only when its key is present, and a null or empty list then leaves it
     * empty. For {"left": []} the left side is emptied while the center and right stay as they
     * were.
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
            LinkedTreeMap title = (LinkedTreeMap) params.get("center");
            if (middleContainer != null) {
                middleContainer.removeAllViews();
            }
            if (title != null) {
                setTitle(title);
            }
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
     * Removes items whose tag matches each entry's "id"; sections whose key is absent are left
     * alone.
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
     * Appends an icon item to the left side with its own click listener, bypassing both the
     * parameter map and itemListener.
     */
    public void addIconItem(String iconPath, String listener, ItemClickListener itemClickListener) {
        if (leftContainer != null) {
            IconTitleBarItem item = new IconTitleBarItem(getContext(), listener, itemClickListener);
            item.setIcon(iconPath);
            leftContainer.addItem(item);
        }
    }

    public void setItemListener(TitleBarItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Only left and right items get corner marks here; each entry's "corner" number is truncated
     * to an int, and is 0 when absent.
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

    /**
     * A null or empty title is ignored. If the first middle child is a TextTitleBarItem, its text
     * is updated in place; otherwise the whole center is replaced by a plain text item.
     */
    public void setTitleBarText(String title) {
        if (middleContainer != null && !TextUtils.isEmpty(title)) {
            View child = middleContainer.getChildAt(0);
            if (child != null && child instanceof TextTitleBarItem) {
                ((TextTitleBarItem) child).setTitleBarText(title);
            } else {
                middleContainer.removeAllViews();
                middleContainer.addView(TitleBarItemFactory.createPlainTextItem(getContext(), title));
            }
        }
    }
}
