package com.huawei.gdesoptype.client.common.base.x;

/**
 * 可清空的对象
 */
public interface Clearable {

    /**
     * 清空对象的数据
     */
    public void clear();
}
