/*
 * A button that counts down after startCountdown. While a CountDownTimer runs, it is disabled and
 * shows the remaining seconds with an S suffix. When the timer finishes, it shows the text given
 * to setContent again and re-enables itself. totalMillis and intervalMillis are read only when a
 * timer is built, so changing the length affects the next countdown, not the one running.
 */
package com.huawei.hebplatform.business.login;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 计数器组件
 *
 *  类操作描述：Button类型的倒计时控件
 */

public class CounterView extends Button {
    private CountdownTask timer;
    private String content;
    /**
     * The default is 10000 ms, which is ten ticks at the 1000 ms interval.
     */
    private int totalMillis = 1000 * 10;
    private int intervalMillis = 1000;

    public void startCountdown() {
        // Cancelling the previous timer first stops two timers from writing to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountdownTask(totalMillis, intervalMillis);
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer == null) {
            timer = new CountdownTask(totalMillis, intervalMillis);
        }
        timer.cancel();
    }

    public void setContent(String text) {
        // Kept so onFinish can restore the label; if this is never called, finishing sets a null
        // text.
        content = text;
        setText(content);
    }

    /**
     * 设置最大计数时间数，单位：秒
     *
     * @param maxSeconds 最大计数时间数(秒)
     */
    public void setMaxMillis(int maxSeconds) {
        // Takes seconds but stores milliseconds: 30 becomes 30000. A countdown already running
        // keeps its old length.
        totalMillis = maxSeconds * 1000;
    }

    public CounterView(Context context) {
        super(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    class CountdownTask extends CountDownTimer {

        /**
         * @param millisInFuture: 最大计数的毫秒数
         * @param countDownInterval:时间间隔(ms)
         */
        public CountdownTask(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setText(content);
            setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            setEnabled(false);
            // Integer division plus one rounds the remainder up: with 9400 ms left, 9400 / 1000 +
            // 1 = 10, shown as 10S.
            setText((millisUntilFinished / intervalMillis + 1) + "S");
        }
    }
}
