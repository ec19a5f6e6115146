/*
 * Two-button alert dialog that stores its title, message, button labels, colors and listeners in
 * fields and pushes them into the views only in onCreate, so they must be set before the dialog is
 * first shown. The nested Builder creates the dialog with a fixed theme and fills those fields;
 * build returns that same instance each time. Either button runs its listener, if one is set, and
 * then dismisses the dialog.
 */
package com.huawei.beegrid.webview.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ResStyle;
import app.res.dimen.ViewIds;

public class BGAlertDialog extends SafeDialog {
    private TextView titleView;
    private TextView contentView;
    private Button leftButton;
    private View divider;
    private Button rightButton;
    private String title;
    private String message;
    private String leftText;
    private String rightText;
    private OnLeftClickListener leftListener;
    private OnRightClickListener rightListener;
    private DialogInterface.OnDismissListener dismissListener;
    boolean boldText;
    private boolean cancelOnTouchOutside = false;
    /**
     * A value of -1 means no color was chosen; any other value is treated as a color resource id
     * and resolved in onCreate.
     */
    private int messageColor = -1;
    private int leftColor = -1;
    private int rightColor = -1;

    /**
     * Both buttons share this listener: the view id picks which callback runs, and the dialog is
     * dismissed after either click even when no listener is set.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == ViewIds.btn_left) {
                if (leftListener != null) {
                    leftListener.onLeftClick(BGAlertDialog.this);
                }
            } else if (v.getId() == ViewIds.btn_right) {
                if (rightListener != null) {
                    rightListener.onRightClick(BGAlertDialog.this);
                }
            }
            BGAlertDialog.this.dismiss();
        }
    };


    public BGAlertDialog(Context context) {
        super(context);
    }

    public BGAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_alert);
        titleView = (TextView) findViewById(ViewIds.tv_title);
        contentView = (TextView) findViewById(ViewIds.tv_content);
        leftButton = (Button) findViewById(ViewIds.btn_left);
        divider = findViewById(ViewIds.view_divider);
        rightButton = (Button) findViewById(ViewIds.btn_right);
        leftButton.setOnClickListener(clickListener);
        rightButton.setOnClickListener(clickListener);
        // Each text part is hidden when it is null or empty, so a dialog built with only a message
        // and a right button shows no title and no left button.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(title);
        contentView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        contentView.setText(message);
        if (boldText) {
            contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (messageColor != -1) {
            contentView.setTextColor(getContext().getResources().getColor(messageColor));
        }
        leftButton.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        leftButton.setText(leftText);
        if (boldText) {
            leftButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if(leftColor != -1){
            leftButton.setTextColor(getContext().getResources().getColor(leftColor));
        }
        rightButton.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        rightButton.setText(rightText);
        if (boldText) {
            rightButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        if(rightColor != -1){
            rightButton.setTextColor(getContext().getResources().getColor(rightColor));
        }
        // The divider belongs between two buttons, so it is hidden as soon as either label is
        // empty.
        if (TextUtils.isEmpty(rightText) || TextUtils.isEmpty(leftText)) {
            divider.setVisibility(View.GONE);
        }
        if (dismissListener != null) {
            this.setOnDismissListener(dismissListener);
        }
        // The default is false, so a tap outside the dialog does not close it.
        this.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    public interface OnLeftClickListener {
        void onLeftClick(BGAlertDialog dialog);
    }

    public interface OnRightClickListener {
        void onRightClick(BGAlertDialog dialog);
    }

    /**
     * Only the message and the right button can be set through the builder; every other field
     * keeps its default.
     */
    public static class Builder {
        private BGAlertDialog dialog;

        public Builder(Context context) {
            dialog = new BGAlertDialog(context, ResStyle.BGAlertDialog);
        }

        public BGAlertDialog build() {
            return dialog;
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setRightButton(String text, OnRightClickListener listener) {
            dialog.rightText = text;
            dialog.rightListener = listener;
            return this;
        }
    }


}
