package com.huawei.gdesoptype.client.common.widget.tabindicator;

/**
 * Provides title for each tab from each page.
 *
 */
public interface PageTitleProvider {

    /**
     * Returns title for tab corresponding to position.
     */
    String getPageTitle(int position);
}
