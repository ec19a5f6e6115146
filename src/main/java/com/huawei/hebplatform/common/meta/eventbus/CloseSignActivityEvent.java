package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 关闭签名页面eventbus
 *
 */

public class CloseSignActivityEvent {
}
