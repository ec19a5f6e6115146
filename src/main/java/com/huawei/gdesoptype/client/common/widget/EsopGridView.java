/*
 * A GridView that, unless made scrollable, measures itself tall enough to show all its rows
 * instead of staying within its parent's height.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * grid view which with scrollaable attribute
 *
 */
public class EsopGridView extends GridView {
    private boolean scrollable = false;

    public EsopGridView(Context context) {
        super(context);
    }

    public EsopGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EsopGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // False by default. The shift by 2 keeps the size inside the bits a MeasureSpec keeps for
        // size, since its top two bits hold the mode.
        if (scrollable) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST));
        }
    }

    public void setScrollaable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
