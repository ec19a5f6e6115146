package com.huawei.hebplatform.business.main.helper;

/**
 * 权限回调监听
 *
 */
public interface PermissionListener {
    //允许执行
    void onAllow();

    //权限拒绝，不允许执行
    void onDeny();

    //请求失败
    void onFailure(String info);
}
