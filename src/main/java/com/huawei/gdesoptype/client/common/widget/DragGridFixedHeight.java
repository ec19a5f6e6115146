/*
 * A DragGrid measured against an AT_MOST height of Integer.MAX_VALUE >> 2, so it takes the height
 * of all its rows instead of its parent's limit and does not scroll by itself.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * GridView will be fixed height.
 *
 */
public class DragGridFixedHeight extends DragGrid {

    public DragGridFixedHeight(Context context) {
        super(context);
    }

    public DragGridFixedHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }

}
