/*
 * Connects the dialog's sign and agree buttons, found as required views in the source view, to
 * onBtHighnumProSignNewClicked and onBtHighnumProAgreeNewClicked through debouncing click
 * listeners. ProtocolDialog.onCreate triggers this through ButterKnife.bind after setContentView.
 */
package com.huawei.g3crm.client.business.protocolnew;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class ProtocolDialog_ViewBinding<T extends ProtocolDialog> implements Unbinder {
    protected T target;

    private View signView;
    private View agreeView;

    public ProtocolDialog_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the bound
        // method in that error.
        view = Utils.findRequiredView(source, R.id.bt_highnum_pro_sign_new, "method 'onBtHighnumProSignNewClicked'");
        signView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtHighnumProSignNewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_highnum_pro_agree_new, "method 'onBtHighnumProAgreeNewClicked'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtHighnumProAgreeNewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind can clear the target only once; a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;
    }
}
