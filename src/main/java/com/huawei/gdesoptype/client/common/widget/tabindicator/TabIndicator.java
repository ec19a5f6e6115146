package com.huawei.gdesoptype.client.common.widget.tabindicator;

import android.support.v4.view.ViewPager;

/**
 * Interface which {@link View}s implement in order to display selected position.
 *
 */
public interface TabIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Since this extends OnPageChangeListener, an implementation can itself be registered on the
     * pager.
     */
    void updateIndicator(ViewPager pager, int position);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
