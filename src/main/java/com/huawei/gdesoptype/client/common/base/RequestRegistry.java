/*
 * A static registry that links request codes to parameter maps and result listeners; every method
 * that reads or writes the maps holds the class lock. register allocates a code and stores both
 * entries; take returns the listener and deletes both entries for that code.
 */
package com.huawei.gdesoptype.client.common.base;

import java.util.HashMap;
import java.util.Map;

/**
 * 提供生成请求码功能，统一管理所有请求码与 ActivityResultListener 关联的请求信息
 */
public class RequestRegistry {
    /** 请求码的起始码 */
    public static int nextRequestCode = 1024;

    public static final Map<Integer, Map<?, ?>> paramsByCode = new HashMap<Integer, Map<?, ?>>();
    public static final Map<Integer, ActivityResultListener> listenersByCode = new HashMap<Integer, ActivityResultListener>();

    public static synchronized int generateRequestCode() {
        // Example: 1024 gives 1025. At 32767 the increment gives 32768, which masks to 0 and is
        // raised to 1024, so codes cycle within 1024 to 32767.
        return nextRequestCode = Math.max(1024, ++nextRequestCode & 0x7FFF);
    }

    /**
     * 返回请求码对应的请求参数
     *
     * @param requestCode 请求码
     * @return 请求参数
     */
    public synchronized static Map<?, ?> getParams(int requestCode) {
        return paramsByCode.get(requestCode);
    }

    public synchronized static ActivityResultListener getListener(int requestCode) {
        return listenersByCode.get(requestCode);
    }

    public static int register(Map<?, ?> params, ActivityResultListener resultListener) {
        int requestCode = generateRequestCode();
        putListener(requestCode, resultListener);
        putParams(requestCode, params);
        return requestCode;
    }

    public synchronized static void putParams(int requestCode, Map<?, ?> params) {
        // Passing null removes the entry, which is how take clears it.
        if (params != null) {
            paramsByCode.put(requestCode, params);
        } else {
            paramsByCode.remove(requestCode);
        }
    }

    public synchronized static void putListener(int requestCode, ActivityResultListener resultListener) {
        if (resultListener != null) {
            listenersByCode.put(requestCode, resultListener);
        } else {
            listenersByCode.remove(requestCode);
        }
    }

    public synchronized static ActivityResultListener take(int requestCode) {
        ActivityResultListener resultListener = getListener(requestCode);
        // The read and both removals happen under one lock, so two callers of take cannot both
        // receive the same listener.
        putListener(requestCode, null); // 删除 Listener
        putParams(requestCode, null); // 删除参数
        return resultListener;
    }
}
