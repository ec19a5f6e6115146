/*
 * A button that can show a countdown in seconds and then restore its saved text. CounterTimer
 * disables the button on each tick; on finish it puts back the text from setContent and re-enables
 * the button. The timer is cancelled when the view is detached from its window.
 */
package com.huawei.g3crm.client.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

public class CounterView extends Button {

    CounterTimer timer;
    /**
     * Text restored when the countdown finishes, set through setContent.
     */
    String content;


    public CounterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CounterView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer == null)
            timer = new CounterTimer(10 * 1000, 10);
        timer.cancel();
    }

    public void setContent(String content) {
        this.content = content;
        setText(content);
    }


    class CounterTimer extends CountDownTimer {

        public CounterTimer(long millisInFuture, long countDownInterval) {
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
            // Shows whole seconds rounded up: 9,500 ms left gives 9 + 1, shown as "10S".
            setText((millisUntilFinished / 1000 + 1) + "S");
        }
    }

}
