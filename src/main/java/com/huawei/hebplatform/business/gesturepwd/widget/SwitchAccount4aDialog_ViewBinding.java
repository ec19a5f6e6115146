/*
 * Connects SwitchAccount4aDialog's RecyclerView field and its cancel and confirm views to the
 * dialog. Clicks go through debouncing listeners to the dialog's handlers. unbind reverses the
 * binding and refuses to run twice.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

/**
 * @des 绑定4a 账号列表弹窗
 */

public class SwitchAccount4aDialog_ViewBinding<T extends SwitchAccount4aDialog> implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    protected T target;
    private View ivCancelView;
    private View btnSureView;

    public SwitchAccount4aDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // The lookup fails with a message naming the field if the id is missing or the view is not
        // a RecyclerView.
        target.rcyAccount4a = Utils.findRequiredViewAsType(source, R.id.rcy_account4a, "field 'rcyAccount4a'", RecyclerView.class);
        ivCancelView = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onIvCancelClicked'");
        ivCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvCancelClicked();
            }
        });
        btnSureView = Utils.findRequiredView(source, R.id.btn_sure, "method 'onBtnSureClicked'");
        // Debouncing stops a double tap on confirm from calling the listener twice.
        btnSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBtnSureClicked();
            }
        });
    }
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this the dialog's list field is null, so initAccountList must not run again on
        // this instance.
        target.rcyAccount4a = null;
        this.ivCancelView.setOnClickListener(null);
        this.ivCancelView = null;
        this.btnSureView.setOnClickListener(null);
        this.btnSureView = null;
        this.target = null;
    }
}
