/*
 * Extends the refresh/load-more and state-change listeners with header and footer callbacks, so an
 * implementer must supply every method declared here as well as the inherited ones.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * Header and footer receive matching callbacks: drag progress with a percent and maxSize, a finish
 * with a success flag, and two offset/size notifications.
 */
public interface OnMultiPurposeListener extends OnRefreshLoadMoreListener, OnStateChangedListener {
    void c(RefreshHeader refreshHeader, int offset, int size);

    /**
     * percent comes with the pixel offset, size and maxSize, so an implementer can work from
     * either the ratio or the pixels. dragging flags whether the move comes from a drag.
     */
    void onFooterMoving(com.scwang.smartrefresh.layout.api.RefreshFooter refreshFooter, boolean dragging, float percent, int offset, int size, int maxSize);

    void g(com.scwang.smartrefresh.layout.api.RefreshFooter refreshFooter, int offset, int size);

    /**
     * One callback covers both outcomes, told apart by success.
     */
    void onFooterFinish(com.scwang.smartrefresh.layout.api.RefreshFooter refreshFooter, boolean success);

    void l(com.scwang.smartrefresh.layout.api.RefreshFooter refreshFooter, int offset, int size);

    void onHeaderFinish(RefreshHeader refreshHeader, boolean success);

    void p(RefreshHeader refreshHeader, int offset, int size);

    /**
     * Same arguments as onFooterMoving, for the header.
     */
    void onHeaderMoving(RefreshHeader refreshHeader, boolean dragging, float percent, int offset, int size, int maxSize);
}
