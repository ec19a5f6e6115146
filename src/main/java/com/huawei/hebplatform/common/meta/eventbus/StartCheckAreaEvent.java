/*
 * Event class with no fields that carries no data; only its type tells it apart.
 */
package com.huawei.hebplatform.common.meta.eventbus;

public class StartCheckAreaEvent {
}
