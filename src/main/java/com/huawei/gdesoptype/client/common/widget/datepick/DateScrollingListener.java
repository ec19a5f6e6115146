/*
 * Callbacks that mark when a wheel starts scrolling and when it stops.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

public interface DateScrollingListener {

    void onScrollingStarted(DateWheelView wheel);

    void onScrollingFinished(DateWheelView wheel);
}
