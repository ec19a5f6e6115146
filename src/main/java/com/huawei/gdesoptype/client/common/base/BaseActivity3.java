/*
 * An ActivityGroup base that keeps one reusable loading dialog, detects the soft keyboard
 * appearing and disappearing from changes in the window's visible frame, and starts activities
 * whose results go to a listener rather than to an onActivityResult override.
 * startActivityForListener stores the params and listener in RequestRegistry and puts the returned
 * request code into the intent under "__CURRENT_REQUEST_CODE__". The started activity reads its
 * params through getAdditionalParameters using that same extra. When the result comes back,
 * onActivityResult takes the listener out of the registry by request code.
 */
package com.huawei.gdesoptype.client.common.base;

import android.app.ActivityGroup;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.inputmethod.InputMethodManager;

import com.huawei.gdesoptype.ResourceIds;
import com.huawei.gdesoptype.client.common.base.x.LoadingView2;
import com.huawei.gdesoptype.client.common.widget.DataLoadingProgressDialog;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Activity基础类
 */
public class BaseActivity3 extends ActivityGroup implements LoadingView2, ActivityHost {

    /** 加载进度对话框 */
    private DataLoadingProgressDialog progressDialog;

    /**
     * 新增键盘显示监听
     */
    @Override
    public OnGlobalLayoutListener addOnKeyboardVisibilityChangeListener(
            final OnKeyboardVisibilityChangeListener keyboardVisibilityChangeListener) {
        Objects.requireNonNull(keyboardVisibilityChangeListener);
        // Fails fast with a NullPointerException if there is no window or decor view, before any
        // listener is attached.
        final View decorView = Objects.requireNonNull(Objects.requireNonNull(getWindow()).getDecorView());
        final OnGlobalLayoutListener listener = new OnGlobalLayoutListener() {
            // Frame from the previous layout pass; each returned listener keeps its own copy.
            private Rect lastDisplayFrame;

            @Override
            public void onGlobalLayout() {
                Rect displayFrame = new Rect();
                decorView.getWindowVisibleDisplayFrame(displayFrame);
                // On the first pass the current frame is its own baseline, so the delta is 0 and
                // no callback fires.
                if (lastDisplayFrame == null) {
                    lastDisplayFrame = displayFrame;
                }
                // Example: the visible height goes from 1800 to 1000, so the delta is -800, which
                // is at most -200, and onKeyboardShown gets a height of 800; going back to 1800
                // gives +800 and onKeyboardHidden. A change of under 200 pixels either way, such
                // as 1800 to 1700, fires nothing.
                int deltaHeight = displayFrame.height() - lastDisplayFrame.height();
                int width = displayFrame.width();

                lastDisplayFrame = displayFrame;
                final int threshholdHeight = 200;
                if (deltaHeight <= -threshholdHeight) { // 键盘显示
                    // Here this is the layout listener itself, so the callee can pass it to
                    // removeOnKeyboardVisibilityChangeListener.
                    keyboardVisibilityChangeListener.onKeyboardShown(this, width, -deltaHeight);
                } else if (deltaHeight >= threshholdHeight) { // 键盘隐藏
                    keyboardVisibilityChangeListener.onKeyboardHidden(this);
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // The listener stays attached to the decor view until the caller passes this object to
        // removeOnKeyboardVisibilityChangeListener.
        return listener;
    }

    @Override
    public void dismissProgressDialog() {
        // Does nothing if no dialog has been created yet or it is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getAdditionalParameter(Object key) {
        // The cast is unchecked, so a wrong T only fails as a ClassCastException where the caller
        // uses the value; a missing key gives null.
        return (T) getAdditionalParameters().get(key);
    }

    @SuppressWarnings("unchecked")
    public <T, E extends T> E getAdditionalParameterWithClass(
            Class<T> instanceClass) {
        // Returns the first value in the order of the map's values view that is an instance of the
        // class, or null if none is.
        for (Object instance : getAdditionalParameters().values()) {
            if (instanceClass.isInstance(instance)) {
                return (E) instance;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <K, V> Map<K, V> getAdditionalParameters() {
        // RequestRegistry.register only issues codes from 1024 up, so when the extra is missing,
        // the default of 0 finds no params.
        int requestCode = getIntent().getIntExtra("__CURRENT_REQUEST_CODE__", 0);
        Map<?, ?> params = RequestRegistry.getParams(requestCode);
        // With no registered params, a fresh empty map is returned and anything put into it is not
        // kept.
        return (Map<K, V>) (params == null
                ? new HashMap<K, V>()
                : params);
    }

    /**
     * 屏幕软键盘隐藏
     */
    protected void hideKeyboard(IBinder token) {
        // A null token is ignored.
        if (token == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // take reads and removes the listener and params together, so each code's listener runs at
        // most once; codes not issued by register return null and are ignored.
        ActivityResultListener listener = RequestRegistry.take(requestCode);
        if (listener != null) {
            listener.onActivityResult(resultCode, data);
        }
    }

    /**
     * 移除键盘显示监听
     */
    public void removeOnKeyboardVisibilityChangeListener(
            final OnGlobalLayoutListener keyboardVisibilityChangeListener) {
        Objects.requireNonNull(keyboardVisibilityChangeListener);
        Objects.requireNonNull(Objects.requireNonNull(getWindow()).getDecorView())
                .getViewTreeObserver().removeOnGlobalLayoutListener(keyboardVisibilityChangeListener);
    }

    public void runOnBackgroundThread(Runnable runnable) {
        // Runs on the NORMAL pool, which has three threads.
        ThreadPools.execute2(runnable);
    }

    @Override
    public void showErrorToast(String text) {
        ToastUtil.showError(this, text);
    }

    @Override
    public void showProgressDialog() {
        showProgressDialog(getString(ResourceIds.data_loading));
    }

    @Override
    public void startActivityForListener(Intent intent, Map<?, ?> params, Bundle options,
                                         ActivityResultListener listener) {
        // The code is registered before the activity starts, so the params are already in place
        // when the new activity reads the intent extra.
        int requestCode = RequestRegistry.register(params, listener);
        intent.putExtra("__CURRENT_REQUEST_CODE__", requestCode);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void showProgressDialog(String dialogTitle) {
        showProgressDialog(dialogTitle, true);
    }

    /**
     * 屏幕软键盘隐藏
     */
    protected void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only hides the keyboard when some view has focus, because the focused view's window
        // token is needed.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    };

    @Override
    public void showProgressDialog(String dialogTitle, boolean backCancelable) {
        // Skips showing the dialog while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused; later calls only update its cancelable flag and
        // message.
        if (progressDialog == null) {
            progressDialog = new DataLoadingProgressDialog(this, dialogTitle, backCancelable);
        }
        progressDialog.setBackCancelable(backCancelable);
        if (!progressDialog.isShowing()) {
            progressDialog.setLoadingMessage(dialogTitle);
            progressDialog.show();
        } else {
            progressDialog.setLoadingMessage(dialogTitle);
        }
    }

    @Override
    public void startActivityForListener(Intent intent, ActivityResultListener listener) {
        // With null params, register clears any params entry for the new code.
        startActivityForListener(intent, null, null, listener);
    }

}
