package com.huawei.gdesoptype.client.common.base;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.business.gestrueLock.util.GestrueUtil;
import com.huawei.gdesoptype.client.common.base.x.LoadingView2;
import com.huawei.gdesoptype.client.common.widget.CustomTitleHelper;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.media.TimeoutHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.net.request.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

/**
 * 特殊的BaseActivity，继承于FragmentActivity。<br>
 * 这种Activity使用Fragment作为子界面。
 */
public class BaseFragmentActivity extends FragmentActivity implements ResponseListener, LoadingView2, ActivityHost {
    /**
     * 标题
     */
    protected CustomTitleHelper titleHelper;

    private DataLoadingProgressDialog progressDialog;


    private boolean isInBackground;

    public BaseFragmentActivity() {
        new ArrayList<>();
    }

    /**
     * Does nothing if no dialog was created or it is not showing.
     */
    @Override
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected final void requestCustomTitle2() {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
    }

    protected final void hideTitle2() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * The same touch bookkeeping as in BaseActivity2: the last-touch time is stored once per flag
     * set, and the active time is refreshed on every down.
     */
    @Override
    public boolean dispatchTouchEvent(final MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (PrefsUtil.getInstance().getBoolean("CAN_RECORD_TOUCHTIME")) {
                PrefsUtil.getInstance().setLastTouchTime(System.currentTimeMillis());
                PrefsUtil.getInstance().put("CAN_RECORD_TOUCHTIME", false);
            }
            TimeoutHelper.recordActiveTime();
        }
        return super.dispatchTouchEvent(ev);
    }

    /*
     * （非 Javadoc）
     *
     * @param savedInstanceState
     * @see
     * android.support.v4.app.FragmentActivity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceUtil2.setupActivity(this);
    }

    /**
     * The dialog is dismissed after requests are cancelled, so it is not left attached to a
     * destroyed window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RequestManager.getInstance().cancelRequests(this);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /* （非 Javadoc）
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent homeIntent = new Intent(this, BackgroundService.class);
        homeIntent.setAction("huawei.action.foreground");
        startService(homeIntent);
        // isInBackground is set only in onStop, from whether the app was still in the foreground
        // then.
        if (isInBackground) {
            GestrueUtil.sendAutoBroadcast(this);
        }
        TimeoutHelper.startGestureServiceIfApp(this);
    }

    /* （非 Javadoc）
     * @see android.app.Activity#onStop()
     */
    @Override
    protected void onStop() {
        super.onStop();
        isInBackground = !GestrueUtil.isAppOnForeground(this);
    }

    /* （非 Javadoc）
     * @see android.app.Activity#onUserLeaveHint()
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        Intent backIntent = new Intent(this, BackgroundService.class);
        backIntent.setAction("huawei.action.background");
        startService(backIntent);
    }

    /**
     * 将Fragment绑定到指定的容器中
     *
     * @param containerViewId 容器
     * @param fragment        Fragment示例
     */
    public void replaceFragment(final int containerViewId, final Fragment fragment) {
        final FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment, fragment.toString());
        transaction.addToBackStack(fragment.toString());
        transaction.commit();
    }

    protected String launchRequest3(final Object clazz, final Class<?> responseType) {
        final String sequence = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, sequence, clazz, responseType);
        return sequence;
    }

    protected void launchRequest2(final String tag, final Object clazz, final Class<?> responseType) {
        RequestManager.getInstance().createRequest(this, tag, clazz, responseType);
    }

    @Override
    public void updateSuccess(final String tag, final RequestInfo requestInfo, final Object data) {
        this.dismissProgressDialog();
    }

    @Override
    public void updateResponseError(final String tag, final RequestInfo requestInfo, final String errMsg) {
        this.dismissProgressDialog();
        this.showErrorToast(errMsg);
    }

    @Override
    public void updateHttpFail(final String tag) {
        this.dismissProgressDialog();
        ToastUtil.showToast("网络连接失败");
    }

    @Override
    public void setTitle(final int resId) {
        titleHelper.setTitle(this.getString(resId));
    }

    /**
     * 显示错误信息
     *
     * @param errMsg 错误信息
     */
    @Override
    public void showErrorToast(final String errMsg) {
        ToastUtil.showErrorToast(this, errMsg);
    }

    /**
     * 显示进度条
     */
    @Override
    public void showProgressDialog() {
        // Uses the default loading text and is cancelable.
        this.showProgressDialog(this.getString(ResourceIds.data_loading));
    }

    /**
     * 显示进度条
     *
     * @param message 加载提示信息
     */
    @Override
    public void showProgressDialog(final String message) {
        this.showProgressDialog(message, true);
    }

    /**
     * One dialog is reused, so cancelable only applies when it is first created. For example, a
     * first call with true followed by a later call with false stays cancelable. Later calls only
     * change the message.
     */
    @Override
    public void showProgressDialog(final String message, final boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new DataLoadingProgressDialog(this, message, cancelable);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setLoadingMessage(message);
            progressDialog.show();
        } else {
            progressDialog.setLoadingMessage(message);
        }
    }

    /**
     * Compares the visible frame height between layouts. A drop of 200 px or more reports the
     * keyboard shown with the lost height; for example, 1800 to 1000 gives 800. A rise of 200 px
     * or more reports it hidden, and smaller changes are ignored. Keep the returned listener to
     * remove it later.
     */
    @Override
    public ViewTreeObserver.OnGlobalLayoutListener addOnKeyboardVisibilityChangeListener(OnKeyboardVisibilityChangeListener listener) {
        Objects.requireNonNull(listener);
        final View decorView = Objects.requireNonNull(Objects.requireNonNull(this.getWindow()).getDecorView());
        final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private Rect previousFrame;

            @Override
            public void onGlobalLayout() {
                Rect currentFrame = new Rect();
                decorView.getWindowVisibleDisplayFrame(currentFrame);
                // The first layout only sets the baseline, so its difference is 0.
                if (previousFrame == null) {
                    previousFrame = currentFrame;
                }

                int heightDifference = currentFrame.height() - previousFrame.height();

                previousFrame = currentFrame;
                if (heightDifference <= -200) {
                    listener.onKeyboardShown(this, currentFrame.width(), -heightDifference);
                } else if (heightDifference >= 200) {
                    listener.onKeyboardHidden(this);
                }
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return layoutListener;
    }


    /**
     * Pass the object returned by addOnKeyboardVisibilityChangeListener.
     */
    public void removeOnKeyboardVisibilityChangeListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        Objects.requireNonNull(listener);
        Objects.requireNonNull(Objects.requireNonNull(this.getWindow()).getDecorView()).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    @Override
    public void startActivityForListener(final Intent intent, final ActivityResultListener l) {
        this.startActivityForListener(intent, null, null, l);
    }

    @Override
    public void startActivityForListener(final Intent intent, final Map<?, ?> requestBody, final Bundle bundle, final ActivityResultListener l) {
        // The code is also placed in an extra so the started activity can read it.
        final int requestCode = RequestRegistry.register(requestBody, l);
        intent.putExtra("__CURRENT_REQUEST_CODE__", requestCode);
        this.startActivityForResult(intent, requestCode, bundle);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // super runs first so fragments still get their results. Codes not found in the registry
        // reach no listener.
        super.onActivityResult(requestCode, resultCode, data);
        final ActivityResultListener l = RequestRegistry.take(requestCode);
        if (l != null) {
            l.onActivityResult(resultCode, data);
        }
    }

}
