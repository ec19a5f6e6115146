/*
 * Bottom bar with a sign button and an agree button. Clicks are forwarded to
 * OnBottomBtnClickListener. `setAgreeEnable` switches the agree state. Enabling shows the host's
 * progress dialog and, after 2 seconds on a Timer, dismisses it and applies the active backgrounds
 * on the UI thread. Disabling cancels any pending timer and applies the inactive backgrounds. The
 * fields `timer` and `timerTask` hold the one pending delay. `setActivity` must be called before
 * `setAgreeEnable` uses the host.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.client.common.base.BaseActivity3;
import app.log.Logger;
import com.huawei.hebplatformmix.R;

import java.util.Timer;
import java.util.TimerTask;

public class BottomBtnLayout extends LinearLayout {
    private Button agreeButton;
    private OnBottomBtnClickListener clickListener;
    /**
     * Used for the progress dialog and `runOnUiThread`; it is null until `setActivity` is called.
     */
    private BaseActivity3 host;
    private Button signButton;
    private Timer timer;
    /**
     * The pending task; the UI-thread step compares against it to tell whether it is still
     * current.
     */
    private TimerTask timerTask;

    public interface OnBottomBtnClickListener {
        void onAgreeClick(View view);

        void onSignClick(View view);
    }

    public BottomBtnLayout(Context context) {
        super(context);
    }

    public BottomBtnLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBtnLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The buttons live in this inflated child, so they exist only after `onFinishInflate`.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_protocol_bottom_btn, this, false);
        addView(view);
        this.signButton = (Button) view.findViewById(R.id.bt_highnum_pro_sign_new);
        this.agreeButton = (Button) view.findViewById(R.id.bt_highnum_pro_agree_new);
        this.signButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a click is silently dropped.
                if (BottomBtnLayout.this.clickListener == null) {
                    return;
                }
                BottomBtnLayout.this.clickListener.onSignClick(v);
            }
        });
        this.agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BottomBtnLayout.this.clickListener == null) {
                    return;
                }
                BottomBtnLayout.this.clickListener.onAgreeClick(v);
            }
        });
    }

    public void setOnBottomBtnClickListener(OnBottomBtnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setActivity(BaseActivity3 activity) {
        this.host = activity;
    }

    public void setAgreeEnable(boolean enable) {
        Button button = this.agreeButton;
        // Before inflation both buttons are null, and the call only logs.
        if (button != null && this.signButton != null) {
            button.setEnabled(enable);
            if (enable) {
                this.host.showProgressDialog("加载中...", false);
                // Any earlier delay is cancelled first, so at most one timer is pending.
                cancelTimer();
                this.timer = new Timer();
                this.timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Captures this task so that the UI-thread step can check it is still the
                        // current one.
                        final TimerTask task = this;
                        BottomBtnLayout.this.host.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // `TimerTask.cancel` cannot recall a Runnable already posted to
                                // the UI thread. If a later `setAgreeEnable` call replaced
                                // `timerTask`, this stale run does nothing.
                                if (BottomBtnLayout.this.timerTask != task) {
                                    return;
                                }
                                BottomBtnLayout.this.host.dismissProgressDialog();
                                BottomBtnLayout.this.signButton.setBackgroundDrawable(BottomBtnLayout.this.getContext().getResources().getDrawable(R.drawable.dialog_btn_signed_seslector));
                                BottomBtnLayout.this.agreeButton.setBackgroundDrawable(BottomBtnLayout.this.getContext().getResources().getDrawable(R.drawable.dialog_btn_agree_seslector));
                                BottomBtnLayout.this.cancelTimer();
                            }
                        });
                    }
                };
                // The button backgrounds switch 2000 ms after enabling. The Timer runs on its own
                // thread, hence the `runOnUiThread` above.
                this.timer.schedule(this.timerTask, 2000L);
                return;
            }
            // A non-null timer means the dialog from an earlier enable is still showing. The
            // finished path clears the timer itself, so this avoids dismissing a dialog that is
            // already gone.
            if (this.timer != null) {
                this.host.dismissProgressDialog();
            }
            cancelTimer();
            this.signButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.dialog_btn_sign_seslector));
            this.agreeButton.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.agree_unclickble));
            return;
        }
        Logger.log(this, "btnAgree or btnSign is null");
    }

    /**
     * Cancels the Timer and its task and nulls both, so a later call finds nothing pending.
     * Calling it when nothing is pending is a no-op.
     */
    private void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer.purge();
            this.timer = null;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerTask = null;
        }
    }
}
