package com.huawei.beegrid.titlebar;

/**
 * 搜索监听
 **/
public interface SearchListener {

    /**
     * 搜索触发
     */
    void onSearch(String key);
}
