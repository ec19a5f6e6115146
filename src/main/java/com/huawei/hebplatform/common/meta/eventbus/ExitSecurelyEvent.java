package com.huawei.hebplatform.common.meta.eventbus;

/**
 * 安全退出 eventbus
 *
 */

public class ExitSecurelyEvent {
}
