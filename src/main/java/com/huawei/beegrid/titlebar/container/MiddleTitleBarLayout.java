/*
 * Stacks the centre items of a title bar vertically and centres them. With no addItem override,
 * the base method accepts any TitleBarItem and returns 1.
 */
package com.huawei.beegrid.titlebar.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public class MiddleTitleBarLayout extends TitleBarLayout {

    /**
     * Leaves LinearLayout's default orientation and gravity, unlike the attribute constructors.
     */
    public MiddleTitleBarLayout(Context context) {
        super(context);
    }

    public MiddleTitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public MiddleTitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
    }
}
