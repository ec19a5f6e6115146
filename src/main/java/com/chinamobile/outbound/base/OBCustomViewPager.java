/*
 * Fits the pager's height to one registered page. onMeasure measures the view stored for current
 * with an unspecified height and, if the result is positive, forces the pager to exactly that
 * height. current starts at 0, so page 0 is fitted before any resetHeight call.
 */
package com.chinamobile.outbound.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose height follows the page on show: pages register their view with
 * setObjectForPosition, and resetHeight(position) refits the pager to that page.
 */
public class OBCustomViewPager extends ViewPager {
    private final Map<Integer, View> pages = new HashMap<>();
    private int current;

    public OBCustomViewPager(Context context) {
        super(context);
    }

    public OBCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObjectForPosition(View view, int position) {
        // Registering a position again replaces the earlier view.
        pages.put(position, view);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pages.get(current);
        if (page != null) {
            // An unspecified height lets the page report its full content height; an 800 px page
            // makes the pager exactly 800 px tall.
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (page.getMeasuredHeight() > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
