package com.huawei.beegrid.titlebar.item;

import android.view.View;

/**
 * Receives the clicked view. For titles and tabs, the view's tag carries the event name.
 */
public interface ItemClickListener {

    /**
     * 点击事件
     *
     * @param v 点击的View
     */
    void onClick(View v);
}
