/*
 * Holds the right-hand items of a title bar in a horizontal row, aligned right and vertically
 * centred. addItem keeps the same rules as the left side: a button replaces all children, at most
 * two icons are kept, and other item types are refused with -1.
 */
package com.huawei.beegrid.titlebar.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.huawei.beegrid.titlebar.item.ButtonTitleBarItem;
import com.huawei.beegrid.titlebar.item.IconTitleBarItem;
import com.huawei.beegrid.titlebar.item.TitleBarItem;

public class RightTitleBarLayout extends TitleBarLayout {

    public RightTitleBarLayout(Context context) {
        super(context);
    }

    public RightTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    public RightTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
    }

    @Override
    public int addItem(TitleBarItem item) {
        // Example: with [icon] present, adding a button gives [button]. Adding an icon after that
        // gives [icon], because a lone button is cleared.
        if (item instanceof ButtonTitleBarItem) {
            removeAllViews();
        } else if (item instanceof IconTitleBarItem) {
            // A third icon is refused with -2 and nothing changes.
            if (getChildCount() >= 2) return -2;
            if (getChildCount() == 1 && (getChildAt(0) instanceof ButtonTitleBarItem)) {
                removeAllViews();
            }
        } else {
            return -1;
        }

        return super.addItem(item);
    }
}
