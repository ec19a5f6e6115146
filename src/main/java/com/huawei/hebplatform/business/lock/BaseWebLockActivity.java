/*
 * Web-page activity with the same inactivity-lock handling: a touch down cancels the GestureHelper
 * alarms and a touch up schedules the gesture or timeout alarm, resume resets the alarms and may
 * launch the lock check or logout screen, and pause is reported unless isSkipLockListener returns
 * true.
 */
package com.huawei.hebplatform.business.lock;

import android.os.Bundle;
import android.view.MotionEvent;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.BaseWebActivity;
import app.log.Logger;
import com.huawei.hebplatform.business.gesture.GestureHelper;

public class BaseWebLockActivity extends BaseWebActivity {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only DOWN and UP change the alarms; every event is still passed to super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopLockListener();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            startLockListener();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels alarms even when isSkipLockListener is true, unless another lock activity is resumed.
        super.onDestroy();
        //关闭了轮训
        GestureHelper.cancelAlarmsIfNoLockScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isSkipLockListener())
            GestureHelper.lockScreenPaused();
    }

    @Override
    protected void onResume() {
        // super.onResume runs first, so the web base class is already resumed when a lock or
        // logout screen is started.
        super.onResume();
        if (!isSkipLockListener())
            GestureHelper.lockScreenResumed();
        // Cancel then schedule restarts the countdown at resume.
        stopLockListener();
        startLockListener();
        // The lock check comes first when both checked and locked are set.
        if (GestureHelper.getChecked())
            GestureHelper.startLockCheck(this);
        if (GestureHelper.getLocked())
            GestureHelper.startLogoutActivity(this);
    }

    /**
     * 需要加锁判断，进行调用。子类需要跳过锁屏判断的话，重载isSkipLockListener
     */
    public void startLockListener() {
        if (isSkipLockListener())
            return;
        Logger.log(this, "GestrueService oper startLockListener >>>" + GestrueUtil.isOpened());
        //不断调度Gesture检查的计划任务
        if (GestrueUtil.isOpened()) {
            GestureHelper.scheduleGestureAlarm();
        } else {
            GestureHelper.scheduleTimeOutAlarm();
        }

    }

    /**
     * 需要加锁判断，进行调用。子类需要跳过锁屏判断的话，重载isSkipLockListener
     */
    public void stopLockListener() {
        // A subclass that skips the listener leaves any alarms scheduled by other screens running.
        if (isSkipLockListener())
            return;
        //关闭轮询
        GestureHelper.cancelAlarms();
    }

    /**
     * 判断是否跳过锁屏判断
     *
     * @return 默认为false，不跳过，子类需要跳过时，重载实现
     */
    protected boolean isSkipLockListener() {
        return false;
    }
}
