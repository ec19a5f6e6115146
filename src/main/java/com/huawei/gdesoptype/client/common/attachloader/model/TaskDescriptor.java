/*
 * Abstract pair of accessors that a subclass must supply: a task id and a task name.
 */
package com.huawei.gdesoptype.client.common.attachloader.model;

public abstract class TaskDescriptor {
    public abstract String getTaskId();
    public abstract String getTaskName();
}
