/*
 * Builds the content of a DialogView from its Builder. getInflateLayout picks the layout in this
 * order: input, then progress, then single, then basic. init then copies the cancel flags, binds
 * the title, content and buttons, hides any of them whose text is missing, attaches the dialog as
 * the click listener, and finishes with the input and progress setup. init must run after the
 * dialog has inflated its view, because every lookup goes through dialog.view.
 */
package com.huawei.nis.android.gridbee.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.dimen.LayoutIds;
import app.res.dimen.ViewIds;
import app.log.Logger;

class DialogViewInit {

    /**
     * For example, a builder with an input callback and progress enabled gets the input layout.
     */
    static int getInflateLayout(DialogView.Builder builder) {
        if (builder.inputCallback != null) {
            return LayoutIds.picker_dialog_view_input;
        } else if (builder.needProgress) {
            return LayoutIds.picker_dialog_view_progress;
        } else if (builder.isSingle) {
            return LayoutIds.picker_dialog_view_basic_single;
        } else {
            return LayoutIds.picker_dialog_view_basic;
        }
    }

    /**
     * Buttons are hidden only for null text, so an empty string still shows a blank button. The
     * title and content are hidden for both null and empty text.
     */
    public static void init(DialogView dialog) {
        final DialogView.Builder builder = dialog.mBuilder;

        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        dialog.title = (TextView) dialog.view.findViewById(ViewIds.dialogTitle);
        dialog.content = (TextView) dialog.view.findViewById(ViewIds.dialogContent);
        dialog.positiveButton = (TextView) dialog.view.findViewById(ViewIds.dialogButtonDefaultPositive);

        // Single layouts have no negative button, so every step that touches it is skipped for
        // them.
        if (!builder.isSingle) {
            dialog.negativeButton = (TextView) dialog.view.findViewById(ViewIds.dialogButtonDefaultNegative);
        }

        dialog.positiveButton.setVisibility(builder.positiveText != null ? View.VISIBLE : View.GONE);

        if (!builder.isSingle) {
            Logger.error("TAG", "builder.negativeText: " + builder.negativeText);
            dialog.negativeButton.setVisibility(builder.negativeText != null ? View.VISIBLE : View.GONE);
        }

        dialog.positiveButton.setText(builder.positiveText);
        if (!builder.isSingle) {
            dialog.negativeButton.setText(builder.negativeText);
        }

        if (TextUtils.isEmpty(builder.title)) {
            dialog.title.setVisibility(View.GONE);
        } else {
            dialog.title.setText(builder.title);
            dialog.title.setVisibility(View.VISIBLE);
        }
        // The content view is null-checked because a layout may lack it. The title is not
        // null-checked, so every layout must include one.
        if (dialog.content != null) {
            if (builder.content == null || "".equals(builder.content)) {
                dialog.content.setVisibility(View.GONE);
            } else {
                dialog.content.setText(builder.content);
                dialog.content.setVisibility(View.VISIBLE);
            }
        }

        dialog.positiveButton.setOnClickListener(dialog);
        if (!builder.isSingle) {
            dialog.negativeButton.setOnClickListener(dialog);
        }

        setupInputDialog(dialog);
        setupProgressDialog(dialog);
    }

    private static void setupInputDialog(DialogView dialog) {

        final DialogView.Builder builder = dialog.mBuilder;

        // The input is looked up for every layout. If it is missing, no input setup happens.
        dialog.input = (EditText) dialog.view.findViewById(ViewIds.dialogInput);

        if (dialog.input == null) {
            return;
        }

        // The prefill is set before the watcher is attached, so it does not fire onInput or change
        // the button state.
        if (builder.inputPreFill != null) {
            dialog.input.setText(builder.inputPreFill);
        }

        dialog.setInternalInputCallback();
        dialog.input.setHint(builder.inputHint);
        dialog.input.setSingleLine();

    }

    private static void setupProgressDialog(DialogView dialog) {
        final DialogView.Builder builder = dialog.mBuilder;
        // The bar starts at 0 of progressMax. The initial text is "0%", or the custom format
        // applied to 0. If that format throws, the layout's default text remains.
        if (builder.needProgress) {
            dialog.progressText = (TextView) dialog.view.findViewById(ViewIds.dialogProgressText);
            dialog.progressBar = (ProgressBar) dialog.view.findViewById(ViewIds.dialogProgress);
            dialog.progressBar.setProgress(0);
            dialog.progressBar.setMax(builder.progressMax);
            if (TextUtils.isEmpty(builder.progressNumberFormat)) {
                dialog.progressText.setText("0%");
            } else {
                try {
                    dialog.progressText.setText(String.format(builder.progressNumberFormat, 0));
                } catch (Exception e) {
                    // nothing
                }
            }
        }
    }

}
