// Replacement for FlycoTabLayout 2.x (com.flyco.tablayout.listener.OnTabSelectListener), not served for the support
// library.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** The user tapped a tab other than the shown one; its page is now shown. */
    void onTabSelect(int position);

    /** The user tapped the tab of the page already shown. */
    void onTabReselect(int position);
}
