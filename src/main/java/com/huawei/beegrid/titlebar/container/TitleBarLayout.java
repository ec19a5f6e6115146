/*
 * Base for the title bar sides: a LinearLayout whose children are TitleBarItem views. Items are
 * added through addItem and later found by the tag each one gets from its id, so they can be
 * removed, enabled or badged.
 */
package com.huawei.beegrid.titlebar.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.beegrid.titlebar.item.IconTitleBarItem;
import com.huawei.beegrid.titlebar.item.TitleBarItem;

import java.util.ArrayList;
import java.util.List;

public abstract class TitleBarLayout extends LinearLayout {

    public TitleBarLayout(Context context) {
        super(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int addItem(TitleBarItem item) {
        // Returning 1 signals the item was added; subclasses return negative codes when they
        // refuse one.
        addView(item, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return 1;
    }

    /**
     * findViewWithTag matches with equals on this layout and its descendants and takes the first
     * hit. An unknown tag does nothing, and items built without an id carry no tag, so they cannot
     * be found.
     */
    public void removeItemByTag(String tag) {
        View item = findViewWithTag(tag);
        if (item != null) {
            removeView(item);
        }
    }

    public void setItemEnabledByTag(String tag, boolean enabled) {
        View item = findViewWithTag(tag);
        if (item != null) {
            item.setEnabled(enabled);
        }
    }

    /**
     * Only icon items have a badge; a tag naming any other item is ignored.
     */
    public void setItemCornerByTag(String tag, int corner) {
        View item = findViewWithTag(tag);
        if (item != null && item instanceof IconTitleBarItem) {
            ((IconTitleBarItem) item).setCorner(corner);
        }
    }

    /**
     * Every child is cast, so each child must be a TitleBarItem. The list is new on each call, and
     * editing it does not change the layout.
     */
    public List<TitleBarItem> getChildViews() {
        List<TitleBarItem> itemList = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            itemList.add((TitleBarItem) getChildAt(i));
        }
        return itemList;
    }
}
