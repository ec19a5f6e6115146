package com.huawei.gdesoptype.client.common.base.x;

import android.os.Bundle;

/**
 * Activity启动类
 */
public interface ActivityLauncher {

    /**
     * 启动Activity抽象方法
     * @param requestCode 请求码
     * @param clazz Activity类对象 
     * @param params 请求参数
     */
    public void launchActivity(int requestCode, Class<?> clazz, Bundle params);
}
