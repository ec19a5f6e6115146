// Stand-in for the WeCom open SDK (com.tencent.wework.api.model, not served): a text message.
package com.tencent.wework.api.model;

public class WWMediaText extends WWBaseMessage {
    public String text;

    public WWMediaText(String text) {
        this.text = text;
    }
}
