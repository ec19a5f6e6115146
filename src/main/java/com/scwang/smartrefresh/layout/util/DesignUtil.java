/*
 * Hooks a refresh layout into a CoordinatorLayout. When the given view is one, nested scrolling on
 * the kernel's refresh layout is switched off. Each direct AppBarLayout child then gets an offset
 * listener that forwards its expanded and collapsed states to the caller's listener. Any exception
 * is swallowed after its stack trace is printed.
 */
package com.scwang.smartrefresh.layout.util;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshKernel;

public class DesignUtil {
    public static void checkCoordinatorLayout(View view, RefreshKernel refreshKernel, final com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener appBarListener) {
        try {
            if (view instanceof CoordinatorLayout) {
                refreshKernel.getRefreshLayout().setEnableNestedScroll(false);
                ViewGroup parent = (ViewGroup) view;
                for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                    View child = parent.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout layout, int offset) {
                                // The offset runs from 0 down to minus the total scroll range.
                                // With a range of 200, offset 0 gives (true, false) and offset
                                // -200 gives (false, true).
                                int range = layout.getTotalScrollRange();
                                // reports whether the app bar is fully expanded and whether it is fully collapsed
                                appBarListener.onCoordinatorUpdate(offset >= 0, offset + range <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
