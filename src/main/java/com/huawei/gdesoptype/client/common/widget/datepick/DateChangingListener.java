/*
 * Callback that receives a wheel and its old and new values when the value changes.
 */
package com.huawei.gdesoptype.client.common.widget.datepick;

public interface DateChangingListener {

    void onChanged(DateWheelView wheel, int oldValue, int newValue);
}
