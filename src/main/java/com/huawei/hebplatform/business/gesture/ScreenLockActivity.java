/*
 * Lock cover screen that ignores Back and, on a tap anywhere on its root layout, replaces itself
 * with the gesture unlock screen.
 */
package com.huawei.hebplatform.business.gesture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatformmix.R;

/**
 * 简要描述：锁屏界面，点击后进入手势解锁
 *
 */
public class ScreenLockActivity extends BaseHubActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_screen_lock);
        super.onCreate(savedInstanceState);

        findViewById(R.id.ll_lock_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScreenLockActivity.this, GestrueUnLockAty.class);
                // The unlock screen is launched with FLAG_ACTIVITY_NEW_TASK and this screen
                // finishes, so it is not left underneath.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                ScreenLockActivity.this.startActivity(intent);
                ScreenLockActivity.this.finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * 方法：isSkipLockListener
     * 简要描述：是否跳过锁屏监听
     *
     * @return true，跳过
     */
    @Override
    protected boolean isSkipLockListener() {
        return true;
    }
}
