/*
 * Dialog that hands its layout and button handling to an AlertController, plus a Builder that
 * gathers settings into AlertParams. Builder.create makes the dialog, applies the params to its
 * controller and sets the cancel and key listeners. The controller builds the views in onCreate,
 * which runs when the dialog is first shown. Key events go to the controller's scroll view first
 * and fall back to normal Dialog handling.
 */
package com.huawei.g3crm.client.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import com.huawei.hebplatformmix.R;

/**
 * 自定义Dialog
 * 
 */
public class AlertDialog extends Dialog implements DialogInterface
{
    /**
     * 构造方法
     */
    public AlertDialog(Context context) {
        // Uses the AlertDialogWindow style as the dialog theme.
        this(context, R.style.AlertDialogWindow);
    }

    private AlertController controller;

    /**
     * 必要创建，否则在对话框上无法显示
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are built only here, so every param must be applied before the dialog is shown.
        controller.installContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (controller.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (controller.onKeyUp(keyCode, event)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Keeps the window title and the dialog's own title view in step.
        controller.setTitle(title);
    }

    protected AlertDialog(Context context, int defStyle) {
        super(context, defStyle);
        // The controller is created here, so it already exists when Builder.create applies the
        // params to it.
        controller = new AlertController(context, this, getWindow());
    }

    public static class Builder
    {
        private final AlertController.AlertParams params;

        public Builder(Context context) {
            params = new AlertController.AlertParams(context);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(params.getContext());

            // 让对话框和选项绑定
            params.apply(dialog.controller);

            // The cancel listener is set even when null; the key listener is set only when
            // present.
            dialog.setCancelable(params.isCancelable());
            dialog.setOnCancelListener(params.getOnCancelListener());

            if (null != params.getOnKeyListener()) {
                dialog.setOnKeyListener(params.getOnKeyListener());
            }

            return dialog;
        }

        public Builder setTitle2(CharSequence title) {
            params.setTitle(title);

            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.setNegativeButtonText(text);
            params.setmNegativeButtonListener(listener);

            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            params.setPositiveButtonText(text);
            params.setmPositiveButtonListener(listener);

            return this;
        }

        public Builder setMessage(CharSequence message) {
            params.setMessage(message);

            return this;
        }

        /**
         * Any exception thrown while showing is caught and dropped, and the dialog is returned
         * either way.
         */
        public AlertDialog show() {
            AlertDialog dialog = create();

            try {
                dialog.show();
            }
            catch (Exception ignore) {
            }

            return dialog;
        }
    }
}
