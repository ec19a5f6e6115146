package com.huawei.hebplatform.common.meta.eventbus;

/**
 * Posted when the operator is refused the area check; the tabs show their permission-denied view.
 */
public class PermissionEvent {
}
