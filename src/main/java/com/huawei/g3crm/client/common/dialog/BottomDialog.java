/*
 * Shows a dialog pinned to the bottom edge of the screen, as wide as the screen and as tall as its
 * content, which the user can dismiss by touching outside it. BtmDialogContentView builds that
 * content in code: two 50dp action rows split by a 1px divider, then a cancel row set 5dp lower.
 * Each row forwards its click to one ButtonListener method, and the setters fill in the row
 * labels. The window layout is applied in onCreate, so it takes effect when the dialog is first
 * created rather than in the constructor.
 */
package com.huawei.g3crm.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatformmix.R;

public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context, R.style.AlertDialogWindow);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the decor view padding so the window background's padding does not inset the
        // content from the screen edges; without it MATCH_PARENT would still leave side gaps.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(lp);
        // A touch outside cancels the dialog directly, so ButtonListener.onCancel is not called in
        // that case; only a tap on the cancel row calls it.
        setCanceledOnTouchOutside(true);
    }

    @Override public void setContentView(View view) {
        super.setContentView(view);
    }

    public static class BtmDialogContentView extends LinearLayout {

        private TextView firstButton;
        private TextView secondButton;
        private TextView cancelButton;
        /**
         * May be null: every click handler checks it first, so with no listener the rows do
         * nothing when tapped.
         */
        private ButtonListener listener;

        public BtmDialogContentView(Context context, ButtonListener listener) {
            super(context);
            setOrientation(VERTICAL);
            this.listener = listener;

            GradientDrawable shape = new GradientDrawable();
            shape.setColor(0xFFFFFFFF);
            shape.setCornerRadius(DeviceUtil2.dp2px(context, 5));

            // Height is 50dp converted to pixels, so rows keep the same physical size on every
            // screen density.
            LayoutParams params =
                    new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil2.dp2px(context, 50));
            firstButton = new TextView(context);
            firstButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            firstButton.setTextColor(0xFF333333);
            firstButton.setGravity(Gravity.CENTER);
            firstButton.setBackgroundColor(Color.WHITE);
            firstButton.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (BtmDialogContentView.this.listener != null) {
                        BtmDialogContentView.this.listener.onFirstClick();
                    }
                }
            });
            addView(firstButton, params);

            //添加分割线
            LayoutParams params4 = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            // The divider is 1 raw pixel high rather than 1dp, so it stays a hairline on every
            // density.
            View view = new View(context);
            view.setBackgroundColor(0xFFDDDDDD);
            addView(view, params4);

            // Each row gets a new LayoutParams object because addView keeps the instance it is
            // given; reusing one and then changing it, as the cancel row's topMargin does, would
            // also move the earlier rows.
            params =
                    new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil2.dp2px(context, 50));
            secondButton = new TextView(context);
            secondButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            secondButton.setTextColor(0xFF333333);
            secondButton.setGravity(Gravity.CENTER);
            secondButton.setBackgroundColor(Color.WHITE);
            secondButton.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (BtmDialogContentView.this.listener != null) {
                        BtmDialogContentView.this.listener.onSecondClick();
                    }
                }
            });
            addView(secondButton, params);

            params = new LayoutParams(LayoutParams.MATCH_PARENT, DeviceUtil2.dp2px(context, 50));
            // The 5dp top margin sets the cancel row apart from the two action rows.
            params.topMargin = DeviceUtil2.dp2px(context, 5);
            cancelButton = new TextView(context);
            cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cancelButton.setTextColor(0xFF333333);
            cancelButton.setGravity(Gravity.CENTER);
            cancelButton.setBackgroundColor(Color.WHITE);
            cancelButton.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    if (BtmDialogContentView.this.listener != null) {
                        BtmDialogContentView.this.listener.onCancel();
                    }
                }
            });
            addView(cancelButton, params);
        }

        /**
         * Null or empty text is ignored, so the row keeps its current label, which is blank if
         * never set; returning this lets the setters be chained.
         */
        public BtmDialogContentView setSecondText(String text) {
            if (!TextUtils.isEmpty(text)) {
                secondButton.setText(text);
            }
            return this;
        }

        public BtmDialogContentView setFirstText(String text) {
            if (!TextUtils.isEmpty(text)) {
                firstButton.setText(text);
            }
            return this;
        }

        /**
         * Unlike the other setters this returns void, so in a chain it has to come last.
         */
        public void setCancelButton(String text) {
            if (!TextUtils.isEmpty(text)) {
                cancelButton.setText(text);
            }
        }
    }

    /**
     * One callback per row; no code in this class dismisses the dialog on a click, so an
     * implementation that wants the dialog closed has to dismiss it itself.
     */
    public interface ButtonListener {

        void onFirstClick();

        void onSecondClick();

        void onCancel();
    }
}
