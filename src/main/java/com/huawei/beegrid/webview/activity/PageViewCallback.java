package com.huawei.beegrid.webview.activity;

import com.google.gson.internal.LinkedTreeMap;
import d.g.a.a.location.GpsController;

/**
 * Implemented by whatever hosts an AdoWebViewPageView. canGoBack also answers the page view's
 * hasTitleBar, and onPageHidden is how a load error is signalled.
 */
public interface PageViewCallback {

    boolean canGoBack();

    void onPageHidden();

    void onPageShown();

    void setLeftTitleBar(LinkedTreeMap param);

    void setRightTitleBar(LinkedTreeMap param);
    /**
     * 获取GPS控制器
     */
    GpsController getGlobalGps();

    /**
     * 搜索样式的标题栏
     * @param param 样式
     */
    void setSearchTitleBar(LinkedTreeMap param);

    /**
     * 设置标题栏
     * @param param 标题栏样式参数
     */
    void setTitleBar(LinkedTreeMap param);

    /**
     * 设置标题栏上的角标
     * @param param 角标参数
     */
    void setTitleBarComponentCornerMark(LinkedTreeMap param);

    /**
     * 设置标题栏
     * @param title 标题栏上的标题
     */
    void setTitleBarText(CharSequence title);

    /**
     * 设置标题栏是否可见
     * @param visible 是否可见
     */
    void setTitleBarVisibility(boolean visible);
}
