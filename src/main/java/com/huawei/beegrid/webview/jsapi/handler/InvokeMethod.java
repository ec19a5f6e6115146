package com.huawei.beegrid.webview.jsapi.handler;

import android.content.Intent;
import android.location.Location;

import com.huawei.beegrid.webview.jsapi.InvokeParameter;

public interface InvokeMethod {

    /**
     * 方法是否还在执行
     */
    boolean execute(InvokeParameter invokeParameter, InvokeMethodListener listener);

    /**
     * 处理用户返回事件：
     *          方法还在执行时，在响应过程中暮然响应用户的返回事件 (生命周期回调)
     *
     * @return 是否拦截返回事件继续向下传递
     */
    boolean onBackPressed();

    /**
     * 响应页面onActivityResult (生命周期回调)
     *
     * @param requestCode 请求码
     * @param resultCode 响应码
     * @param data 返回数据
     * @return 返回事件是否拦截
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 获取权限后回调 (生命周期回调)
     *
     * @param requestCode 请求码
     * @param isSuccess 是否获取权限成功
     */
    void onAccessPermissionsFinished(int requestCode, boolean isSuccess);

    /**
     * 改回用的定位数据 (生命周期回调)
     */
    void onLocationResult(int requestCode, Location location, Location isExcuted);

}
