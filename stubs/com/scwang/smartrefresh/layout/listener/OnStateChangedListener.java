// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnStateChangedListener), not
// served; the code names the type only as a super-interface.
package com.scwang.smartrefresh.layout.listener;

public interface OnStateChangedListener {
}
