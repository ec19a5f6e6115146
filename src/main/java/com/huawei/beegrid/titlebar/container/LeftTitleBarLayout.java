/*
 * Holds the left-hand items of a title bar in a horizontal row, aligned left and vertically
 * centred. addItem limits what the row accepts: a button replaces everything, icons stack up to
 * two, and any other item type is refused with -1.
 */
package com.huawei.beegrid.titlebar.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.huawei.beegrid.titlebar.item.ButtonTitleBarItem;
import com.huawei.beegrid.titlebar.item.IconTitleBarItem;
import com.huawei.beegrid.titlebar.item.TitleBarItem;

public class LeftTitleBarLayout extends TitleBarLayout {

    public LeftTitleBarLayout(Context context) {
        super(context);
    }

    public LeftTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    public LeftTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
    }

    @Override
    public int addItem(TitleBarItem item) {
        // A button clears every child first, so it ends up alone. Example: with two icons present,
        // adding a button removes both and returns 1 with one child left.
        if (item instanceof ButtonTitleBarItem) {
            removeAllViews();
        } else if (item instanceof IconTitleBarItem) {
            // The count check comes first, so a third icon is refused with -2. A single button
            // child is dropped, so the icon replaces it.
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
