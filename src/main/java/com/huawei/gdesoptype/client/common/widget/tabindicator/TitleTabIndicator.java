/*
 * Builds one clickable title per adapter page and keeps the shown page's title coloured.
 * updateIndicator must run first: it binds the pager, moves this view's page-change registration
 * to it, rebuilds the tabs and selects the given page. Taps go through setCurrentItem and swipes
 * through onPageSelected, and both recolour the tabs. The other pager callbacks only pass through
 * to the listener from setOnPageChangeListener.
 */
package com.huawei.gdesoptype.client.common.widget.tabindicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of page titles under a ViewPager: tapping a title shows its page, the shown page's title
 * is highlighted, and page changes are passed on to the listener.
 */
public class TitleTabIndicator extends LinearLayout implements TabIndicator {

    /**
     * Null until updateIndicator runs, and setCurrentItem dereferences it, so calling that first
     * throws a NullPointerException.
     */
    private ViewPager pager;
    private ViewPager.OnPageChangeListener listener;

    public TitleTabIndicator(Context context) {
        this(context, null);
    }

    public TitleTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void updateIndicator(ViewPager viewPager, int position) {
        // Unregisters from the previous pager so that a rebind leaves this view registered once,
        // on one pager only.
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A null adapter yields no tabs, yet setCurrentItem below still moves the pager.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // A PageTitleProvider adapter supplies its own title; otherwise String.valueOf shows a
            // null title as the text "null".
            tab.setText(adapter instanceof PageTitleProvider ? ((PageTitleProvider) adapter).getPageTitle(i)
                    : String.valueOf(adapter.getPageTitle(i)));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(page);
                }
            });
            // Zero width with weight 1 splits the row evenly; for example, three pages on a 900 px
            // row get 300 px each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setCurrentItem(position);
    }

    @Override
    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
        // Child i is the tab of page i, so an item outside 0..count-1 leaves every tab grey.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == item ? Color.parseColor("#1C99CD") : Color.DKGRAY);
        }
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Uses the same colouring as setCurrentItem, so swipes highlight like taps before the
        // listener hears of the change.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? Color.parseColor("#1C99CD") : Color.DKGRAY);
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
