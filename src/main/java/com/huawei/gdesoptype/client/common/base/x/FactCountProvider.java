package com.huawei.gdesoptype.client.common.base.x;

/**
 * 实际数据条数提供者
 */
public interface FactCountProvider {

    /**
     * 获取实际数据数量
     * @return 实际数据数量
     */
    public int getFactCount();
}
