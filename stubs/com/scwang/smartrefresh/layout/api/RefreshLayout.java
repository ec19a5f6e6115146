// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), not served for the
// support library. Members keep the names the app's code calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    /** Ends the current load-more after the given delay in milliseconds. */
    void finishLoadMore(int delayed);

    /** Turns nested scrolling of the layout on or off. */
    void setEnableNestedScroll(boolean enabled);
}
