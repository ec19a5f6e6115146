/*
 * Shows a screen that asks the user to draw an unlock pattern and checks it against the pattern
 * held for one account. The account name arrives as the "account" intent extra, which startAction
 * sets. When a drawing completes, PatternHelper validates it, and the view and message are updated
 * from the helper's result. When the view clears, the activity closes if the helper reports it is
 * finished.
 */
package cn.com.belnovio.android.certhelperlibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import cn.com.belnovio.android.certhelperlibrary.R;
import cn.com.belnovio.android.certhelperlibrary.gesture.OnPatternChangeListener;
import cn.com.belnovio.android.certhelperlibrary.gesture.PatternLockerView;
import cn.com.belnovio.android.certhelperlibrary.utils.PatternHelper;

import java.util.List;

public class CertGestureCheckingActivity extends AppCompatActivity {

    private PatternLockerView patternLockerView;
    private TextView textMsg;
    private PatternHelper patternHelper;
    private String spName;

    /**
     * Use this launcher so the "account" extra read in onCreate is present; otherwise spName is
     * null.
     */
    public static void startAction(Context context, String spName) {
        Intent intent = new Intent(context, CertGestureCheckingActivity.class);
        intent.putExtra("account", spName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_gesture_checking);
        spName = getIntent().getStringExtra("account");
        patternLockerView = (PatternLockerView) findViewById(R.id.pattern_lock_view);
        textMsg = (TextView) findViewById(R.id.text_msg);
        patternLockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> hitList) {
            }

            @Override
            public void onComplete(PatternLockerView view, List<Integer> hitList) {
                // updateStatus receives true when the pattern is wrong, hence the negation of the
                // helper's result.
                view.updateStatus(!isPatternOk(hitList, spName));
                // Must follow validation, because the message and colour are read from helper
                // state set by that call.
                updateMsg();
            }

            @Override
            public void onClear(PatternLockerView view) {
                finishIfNeeded();
            }
        });
        textMsg.setText("绘制解锁图案");
        // The listener only fires on user input after onCreate returns, so the helper exists
        // before any callback reads it.
        patternHelper = new PatternHelper(this);
    }

    private void updateMsg() {
        textMsg.setText(patternHelper.getMessage());
        // Primary colour when the last check passed, accent colour otherwise.
        textMsg.setTextColor(patternHelper.isOk() ? getResources().getColor(R.color.colorPrimary)
                : getResources().getColor(R.color.colorAccent));
    }

    private void finishIfNeeded() {
        if (patternHelper.isFinish())
            finish();
    }

    /**
     * Validation stores its outcome in patternHelper, which updateMsg and finishIfNeeded later
     * read.
     */
    private boolean isPatternOk(List<Integer> hitList, String account) {
        patternHelper.validateForChecking(hitList, account);
        return patternHelper.isOk();
    }
}
