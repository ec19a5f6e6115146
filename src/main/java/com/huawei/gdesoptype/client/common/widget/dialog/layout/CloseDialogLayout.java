/*
 * Turns the standard dialog into a card with a close button. It has no title, no bottom buttons, a
 * different background and 10 dp top and right margins on the dialog's root panel. Any message in
 * the builder is hidden, and only the custom view is shown. The layout id and sizing come
 * unchanged from BaseDialogLayout.
 */
package com.huawei.gdesoptype.client.common.widget.dialog.layout;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;

public class CloseDialogLayout extends BaseDialogLayout {

    public CloseDialogLayout(Dialog dialog, DialogCustom.Builder builder) {
        super(dialog, builder);
    }

    @Override
    public void setupTitle() {}

    @Override
    public void setupContent() {
        View dialogParent = dialog.findViewById(ViewIds.dialog_parent);
        dialogParent.setBackgroundResource(DrawableIds.dialog_busiz_bg);

        // The cast holds only while the panel's parent is a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dialogParent.getLayoutParams();
        lp.topMargin = DeviceUtil2.dpToPx(builder.getContext(), 10.0F);
        lp.rightMargin = DeviceUtil2.dpToPx(builder.getContext(), 10.0F);
        dialogParent.setLayoutParams(lp);

        TextView contentMessage = (TextView) dialog.findViewById(ViewIds.dialog_content_messages);
        contentMessage.setVisibility(View.GONE);

        View contentMessageIcon = dialog.findViewById(ViewIds.dialog_content_messages_icon);
        if (contentMessageIcon != null) {
            contentMessageIcon.setVisibility(View.GONE);
        }

        if (builder.getContentView() != null) {
            LinearLayout contentCustomLl = (LinearLayout) dialog.findViewById(ViewIds.dialog_content_ll);
            contentCustomLl.setVisibility(View.VISIBLE);
            contentCustomLl.addView(builder.getContentView());
        }

        // Dismisses directly, without going through any builder listener.
        Button closeBtn = (Button) dialog.findViewById(ViewIds.dialog_closebtn);
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void processBottomButton(View.OnClickListener listener) {}
}
