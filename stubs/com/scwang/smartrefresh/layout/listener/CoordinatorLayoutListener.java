// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.CoordinatorLayoutListener), not
// served.
package com.scwang.smartrefresh.layout.listener;

public interface CoordinatorLayoutListener {
    /** Reports whether the app bar is fully expanded and whether it is fully collapsed. */
    void onCoordinatorUpdate(boolean expanded, boolean collapsed);
}
