// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel), not served.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    /** The layout this kernel drives. */
    RefreshLayout getRefreshLayout();
}
