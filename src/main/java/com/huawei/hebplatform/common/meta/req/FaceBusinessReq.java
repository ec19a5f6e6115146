/*
 * Request bean extending BaseRequestHB that adds one message string, set and read through plain
 * accessors.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

/**
 * 人脸识别报文下发到服务端.
 */
public class FaceBusinessReq extends BaseRequestHB {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
