/*
 * Fragment-host version of the inactivity lock: touches cancel and reschedule GestureHelper
 * alarms, onResume resets them and may start the lock check or logout screen, and onPause reports
 * the pause, each gated by isSkipLockListener2. It also keeps the tag-to-fragment map that
 * BaseFunctionFragment fills on attach.
 */
package com.huawei.hebplatform.business.lock;

import android.os.Bundle;
import android.view.MotionEvent;

import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.BaseFragmentActivity;
import com.huawei.hebplatform.business.gesture.GestureHelper;
import app.log.Logger;

import java.util.HashMap;
import java.util.Map;

public class BaseLockFragmentActivity extends BaseFragmentActivity {
    /**
     * Filled by BaseFunctionFragment.onAttach, keyed by fragmentTag() with one fragment per tag;
     * nothing here removes entries.
     */
    protected Map<String, BaseFunctionFragment> fragmentsByTag = new HashMap<>();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopLockListener2();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            startLockListener2();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        // Ignores isSkipLockListener2, so alarms are cancelled on destroy unless another lock
        // activity is resumed.
        super.onDestroy();
        //关闭了轮训
        GestureHelper.cancelAlarmsIfNoLockScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isSkipLockListener2())
            GestureHelper.lockScreenPaused();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isSkipLockListener2())
            GestureHelper.lockScreenResumed();
        Logger.d("BaseHubAty", "BaseHubFragAty____onResume");
        // Cancelling before scheduling makes the alarm count from this resume.
        stopLockListener2();
        startLockListener2();
        // When both flags are set, the lock check starts before the logout screen.
        if (GestureHelper.getChecked())
            GestureHelper.startLockCheck(this);
        if (GestureHelper.getLocked())
            GestureHelper.startLogoutActivity(this);
    }

    public void registerFragment(String tag, BaseFunctionFragment fragment) {
        this.fragmentsByTag.put(tag, fragment);
    }

    /**
     * 需要加锁判断，进行调用。子类需要跳过锁屏判断的话，重载isSkipLockListener2
     */
    public void startLockListener2() {
        if (isSkipLockListener2())
            return;
        //不断调度Gesture检查的计划任务
        if (GestrueUtil.isOpened()) {
            GestureHelper.scheduleGestureAlarm();
        } else {
            GestureHelper.scheduleTimeOutAlarm();
        }
    }

    /**
     * 需要加锁判断，进行调用。子类需要跳过锁屏判断的话，重载isSkipLockListener2
     */
    public void stopLockListener2() {
        if (isSkipLockListener2())
            return;
        //关闭轮询
        GestureHelper.cancelAlarms();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 禁止保存 Fragment 状态
    }

    /**
     * 判断是否跳过锁屏判断
     *
     * @return 默认为false，不跳过，子类需要跳过时，重载实现
     */
    protected boolean isSkipLockListener2() {
        return false;
    }
}
