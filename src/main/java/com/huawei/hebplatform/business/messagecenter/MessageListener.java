/*
 * Callback that receives the topic and payload of each dispatched message.
 */
package com.huawei.hebplatform.business.messagecenter;

public interface MessageListener {
    void onReceive(String topic, Object msg);
}
