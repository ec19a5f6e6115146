/*
 * Calls ToastUtil.showError from a separate thread, joins it, then runs the main looper's queued
 * tasks before reading the latest toast, so a toast posted from the worker has been shown by the
 * time it is checked; showLong is called on the test thread and is read straight after.
 */
package com.huawei.gdesoptype.client.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Requests and downloads report from worker threads; their toasts still appear. */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilTest {

    @Test
    public void aToastFromAWorkerThreadIsShownOnTheMainThread() throws Exception {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showError("网络连接失败");
            }
        });
        worker.start();
        // join guarantees showError has returned before the main looper is drained.
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        ToastUtil.showLong("后台正在下载中");
        assertEquals("后台正在下载中", ShadowToast.getTextOfLatestToast());
    }
}
