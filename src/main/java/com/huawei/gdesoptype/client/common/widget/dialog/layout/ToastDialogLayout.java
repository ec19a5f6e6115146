/*
 * Shows the builder's message as a toast-like banner at the top of the screen. It keeps its own
 * dialog and builder references instead of extending BaseDialogLayout, so it has no title, buttons
 * or list.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.gdesoptype.DimenResIds;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;

public class ToastDialogLayout extends EmptyDialogLayout{

    private Dialog dialog;
    private DialogCustom.Builder builder;

    public ToastDialogLayout(Dialog dialog, DialogCustom.Builder builder) {
        this.dialog = dialog;
        this.builder = builder;
    }

    @Override
    public void autoDismissAndFit() {
        // Moves the window down from the top edge by the windowTitleSize dimension, lets a tap
        // outside cancel it and removes the dim behind it. No dismiss timer is set here.
        int windowTitlePx = dialog.getContext().getResources().getDimensionPixelSize(DimenResIds.windowTitleSize);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.y = windowTitlePx;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        dialog.setCanceledOnTouchOutside(true);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void setupContent() {
        TextView message = (TextView) dialog.findViewById(ViewIds.dialog_toast_message);
        // A null message shows as empty text.
        message.setText(builder.getMessage());
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_alert_dialog_toast;
    }

    @Override
    public void setupTitle() {}

    @Override
    public void processBottomButton(View.OnClickListener listener) {}

}
