/*
 * Binds ReadDelegateDialog's tip text, three edit fields and three clickable views to the dialog.
 * The constructor assigns the fields by id and wires the read, cancel and save views to the
 * matching dialog methods through debouncing listeners. unbind clears those fields, detaches the
 * listeners and marks the binding as cleared.
 */
package com.huawei.hebplatform.business.gesturepwd.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

/**
 * The type parameter lets the same binding serve ReadDelegateDialog and any subclass.
 */
public class ReadDelegateDialog_ViewBinding<T extends ReadDelegateDialog> implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    protected T target;

    /**
     * The three click views are kept only so unbind can detach their listeners.
     */
    private View readCardView;
    private View cancelView;
    private View saveView;

    public ReadDelegateDialog_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if its id is missing or the view has
        // the wrong type.
        target.tvTipsZlbl =  Utils.findRequiredViewAsType(source, R.id.tv_tips_zlbl, "field 'tvTipsZlbl'", TextView.class);
        target.etNameZlbl = Utils.findRequiredViewAsType(source, R.id.et_name_zlbl, "field 'etNameZlbl'", EditText.class);
        target.etNumberZlbl = Utils.findRequiredViewAsType(source, R.id.et_number_zlbl, "field 'etNumberZlbl'", EditText.class);
        target.etAddressZlbl = Utils.findRequiredViewAsType(source, R.id.et_address_zlbl, "field 'etAddressZlbl'", EditText.class);

        readCardView = Utils.findRequiredView(source, R.id.iv_readIdCard_zlbl, "method 'onIvReadIdCardZlblClicked'");
        // Debouncing keeps a rapid double tap from starting two card reads.
        readCardView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvReadIdCardZlblClicked();
            }
        });

        cancelView = Utils.findRequiredView(source, R.id.tv_cancle_zlbl, "method 'onTvCancleZlblClicked'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvCancleZlblClicked();
            }
        });

        saveView = Utils.findRequiredView(source, R.id.tv_save_zlbl, "method 'onTvSaveZlblClicked'");
        // A double tap on save produces one age check, so the listener is not called twice from
        // one gesture.
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTvSaveZlblClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because target is nulled at the end of the first call.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the fields means any dialog method that reads them after unbind will fail.
        target.tvTipsZlbl = null;
        target.etNameZlbl = null;
        target.etNumberZlbl = null;
        target.etAddressZlbl = null;
        // Removing the listeners breaks the reference from each view back to target.
        this.readCardView.setOnClickListener(null);
        this.readCardView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.target = null;
    }
}
