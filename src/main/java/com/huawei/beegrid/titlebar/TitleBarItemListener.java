package com.huawei.beegrid.titlebar;

/**
 * 标题栏监听
 **/
public interface TitleBarItemListener {

    /**
     * 点击返回
     */
    void onItemClick(String callbackValue);

}
