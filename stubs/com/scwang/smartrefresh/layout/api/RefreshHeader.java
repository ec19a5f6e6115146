// Replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader), not served; the code
// names the type only in signatures.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
