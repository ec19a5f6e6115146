/*
 * Shows toast messages through one shared instance that keeps a single Toast object; the first
 * show creates it from the application context, and later calls only replace its text and duration
 * before showing it again.
 */
package com.huawei.gdesoptype.client.app.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.huawei.gdesoptype.client.app.AppContext;

public class ToastUtils2 {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static ToastUtils2 instance;
    private Toast               toast;

    public static ToastUtils2 getInstance() {

        if (instance == null) {
            synchronized (ToastUtils2.class) {
                if (instance == null) {
                    instance = new ToastUtils2();
                }
            }
        }

        return instance;
    }

    public void show(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void show(CharSequence msg, int duration) {
        if (toast == null) {
            toast = Toast.makeText(AppContext.getContext(), msg, duration);
        } else {
            toast.setText(msg);
            toast.setDuration(duration);
        }

        toast.show();
    }

    public void showIfNotEmpty(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            show(msg);
        }
    }
}
