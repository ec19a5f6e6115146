/*
 * Connects NotifyContentDialog's four TextView fields and its two click handlers to views found by
 * id in the source tree, and undoes that in unbind. The constructor fails if any required view is
 * absent; the description string names the field or method in that error. After unbind, target is
 * null and a second call throws.
 */
package com.huawei.hebplatform.business.notify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class NotifyContentDialog_ViewBinding<T extends NotifyContentDialog> implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    protected T target;
    /**
     * Kept only so unbind can detach the listener that was set on these views.
     */
    private View cancelView;
    private View sureView;

    public NotifyContentDialog_ViewBinding(final T target, View source) {
        this.target = target;
        target.tvNotifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_notifyTitle, "field 'tvNotifyTitle'", TextView.class);
        target.tvCreateOper = Utils.findRequiredViewAsType(source, R.id.tv_createOper, "field 'tvCreateOper'", TextView.class);
        target.tvStatusDate = Utils.findRequiredViewAsType(source, R.id.tv_statusDate, "field 'tvStatusDate'", TextView.class);
        target.tvNotifyContents = Utils.findRequiredViewAsType(source, R.id.tv_notifyContents, "field 'tvNotifyContents'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onIvCancelClicked'");
        this.cancelView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap calls onIvCancelClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvCancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onBtnSureClicked'");
        this.sureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnSureClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the fields and listeners removes the links between the views and the
            // dialog.
            target.tvNotifyTitle = null;
            target.tvCreateOper = null;
            target.tvStatusDate = null;
            target.tvNotifyContents = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            this.target = null;
        }
    }
}
