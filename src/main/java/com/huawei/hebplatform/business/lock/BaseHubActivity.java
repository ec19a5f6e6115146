/*
 * Base activity that drives the inactivity lock through GestureHelper alarms: a finger down
 * cancels them and lifting it schedules them again, so the countdown restarts after each touch.
 * onResume reports the screen as resumed, resets the alarms and then starts the lock check or the
 * logout screen when GestureHelper says so; onPause reports the pause and onDestroy cancels
 * alarms. Subclasses opt out by overriding isSkipLockListener.
 */
package com.huawei.hebplatform.business.lock;

import android.os.Bundle;
import android.view.MotionEvent;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import app.log.Logger;
import com.huawei.hebplatform.business.gesture.GestureHelper;

public class BaseHubActivity extends BaseActivity2 {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Other actions such as MOVE leave the alarms alone, and every event still reaches super.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopLockListener();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            startLockListener();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("BaseHubAty", "BaseHubAty____onCreate");
    }

    @Override
    protected void onDestroy() {
        // Runs even when isSkipLockListener is true, unless another lock activity is resumed.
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
        super.onResume();
        if (!isSkipLockListener())
            GestureHelper.lockScreenResumed();
        // Cancelling before scheduling makes the alarm count from this resume.
        stopLockListener();
        Logger.d("BaseHubAty", "BaseHubAty____onResume");
        startLockListener();
        // Checked is tested before locked, so when both hold the lock check is started first and
        // the logout screen after it.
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
