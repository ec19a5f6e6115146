/*
 * Form section in which a checkbox shows or hides a remarks text field and reports each toggle to
 * a listener. The views are bound in onFinishInflate, so getRemarks works only after inflation.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

public class RemarksLayout extends LinearLayout {
    private OnRemarksCheckedListener checkedListener;
    private EditText remarksEdit;

    public RemarksLayout(Context context) {
        super(context);
    }

    public RemarksLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RemarksLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returns the text as typed, without trimming; an empty field gives "".
     */
    public String getRemarks() {
        String value = remarksEdit.getText().toString();
        return StringUtils.isEmpty(value) ? "" : value;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        remarksEdit = (EditText) findViewById(R.id.edRemarks);
        CheckBox cbRemarks = (CheckBox) findViewById(R.id.ckRemarks);
        // The listener is called without a null check, so setOnCheckedChangeListener must run
        // before the user first toggles the box.
        cbRemarks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                remarksEdit.setVisibility(isChecked ? VISIBLE : GONE);
                checkedListener.onRemarksToggled(isChecked);
            }
        });
    }

    public void setOnCheckedChangeListener(OnRemarksCheckedListener onRemarksCheckedListener) {
        this.checkedListener = onRemarksCheckedListener;
    }

    /**
     * Receives the new checked state after the field's visibility has already changed.
     */
    public interface OnRemarksCheckedListener {
        void onRemarksToggled(boolean checked);
    }
}
