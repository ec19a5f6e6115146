/*
 * Callback that a payment page calls on each timer tick to refresh its in-progress display.
 */
package com.huawei.g3crm.client.business.payment;

public interface PayTickListener{
    public void refreshPaying();
}
