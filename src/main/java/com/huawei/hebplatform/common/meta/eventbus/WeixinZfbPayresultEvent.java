package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 微信/支付宝支付页面返回的订单状态
 */
public class WeixinZfbPayresultEvent {
    /**
     * The order status the pay page reported; "1" is paid.
     */
    private String status;

    public WeixinZfbPayresultEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
