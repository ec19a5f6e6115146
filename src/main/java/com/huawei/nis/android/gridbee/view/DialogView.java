/*
 * A Dialog configured through a fluent Builder, with four forms: basic two-button, single-button,
 * text input, and progress. build() creates the dialog. The constructor inflates the layout that
 * DialogViewInit picks from the builder, lets DialogViewInit bind the title, content, buttons,
 * input and progress views, and then fixes the window's width and position. Button clicks run the
 * builder's callbacks and then dismiss. In input dialogs, a text watcher enables or disables the
 * positive button on every edit and forwards the text. show() also focuses the input and toggles
 * the soft keyboard after a short delay.
 */
package com.huawei.nis.android.gridbee.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.res.dimen.DimenIds;
import app.res.dimen.DrawableIds;
import app.res.dimen.ResStyle;
import app.res.dimen.StringRes;
import app.res.dimen.ViewIds;

import java.util.Timer;
import java.util.TimerTask;

public class DialogView extends Dialog implements View.OnClickListener {
    /**
     * Inflated root view; DialogViewInit looks up every child view inside it.
     */
    protected View view;
    /**
     * The builder itself is kept, not a copy. setProgress and the input watcher read its fields
     * after construction.
     */
    protected final Builder mBuilder;

    protected TextView title;
    protected TextView content;
    protected TextView positiveButton;
    /**
     * Stays null for single dialogs, because DialogViewInit does not look it up then.
     */
    protected TextView negativeButton;
    /**
     * Null unless the inflated layout contains the input view.
     */
    protected EditText input;

    /**
     * These are assigned only when the builder requested progress.
     */
    protected ProgressBar progressBar;
    protected TextView progressText;

    /**
     * Runs before the dialog dismisses itself.
     */
    public interface SingleButtonCallback {
        void onClick(DialogView dialog);
    }

    /**
     * Receives the whole current text on every change.
     */
    public interface InputCallback {
        void onInput(DialogView dialog, CharSequence input);
    }

    public static class Builder {
        protected final Context context;
        protected String title;
        protected String content;
        protected String positiveText;
        protected String negativeText;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected InputCallback inputCallback;
        /**
         * A maximum of -1, or any value up to 0, means no limit, because only values above 0 are
         * checked.
         */
        protected int inputMaxLength = -1;
        /**
         * At -1 the minimum never disables, since no length is below -1.
         */
        protected int inputMinLength = -1;
        protected String inputPreFill;
        protected String inputHint;

        protected boolean isSingle = false;
        protected boolean canceledOnTouchOutside;
        protected boolean cancelable;
        protected boolean inputAllowEmpty;
        protected boolean needProgress = false;

        /**
         * -1 means indeterminate and -2 means determinate. needProgress is set by progress(…),
         * either way.
         */
        protected int progress = -2;
        protected int progressMax = 0;
        protected boolean showMax;
        protected String progressNumberFormat;

        /**
         * Both buttons get default texts, so both show unless a text is set to null. The dialog is
         * cancelable by default, but touching outside does not cancel it.
         */
        public Builder(Context context) {
            this.context = context;
            this.positiveText = context.getResources().getString(StringRes.common_yes);
            this.negativeText = context.getResources().getString(StringRes.common_no);
            this.cancelable = true;
            this.canceledOnTouchOutside = false;
        }

        public DialogView build() {
            return new DialogView(this);
        }

        public DialogView show() {
            final DialogView dialog = this.build();

            dialog.show();

            // Only input dialogs get focus and the keyboard.
            if (dialog.input != null && dialog.mBuilder.inputCallback != null) {
                dialog.input.setFocusable(true);
                dialog.input.setFocusableInTouchMode(true);
                dialog.input.requestFocus();
                // The TimerTask runs on the timer's own thread 300 ms after show. Cancelling
                // inside run ends that thread after this single run. toggleSoftInputFromWindow
                // toggles, so it opens the keyboard only if it is hidden.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        timer.cancel();
                        InputMethodManager inputMethodManager = (InputMethodManager) context
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.toggleSoftInputFromWindow(dialog.input.getWindowToken(), 0,
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }

                }, 300);
            }
            return dialog;
        }

        /**
         * Sets both flags. Call canceledOnTouchOutside afterwards to set the outside-touch flag
         * separately.
         */
        public Builder cancelable(boolean value) {
            this.cancelable = value;
            this.canceledOnTouchOutside = value;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean value) {
            this.canceledOnTouchOutside = value;
            return this;
        }

        /**
         * Single dialogs use a layout with only the positive button, so the negative text and
         * callback are ignored.
         */
        public Builder single(boolean value) {
            this.isSingle = value;
            return this;
        }

        public Builder content(String val) {
            this.content = val;
            return this;
        }

        /**
         * Setting a callback selects the input layout, which takes precedence over the progress
         * and single layouts. The minimum length is not changed here.
         */
        public Builder input(String hint, String prefill, boolean allowEmptyInput, int maxLength,
                             InputCallback callback) {
            this.inputCallback = callback;
            this.inputHint = hint;
            this.inputPreFill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputMaxLength = maxLength;
            return this;
        }

        /**
         * A null value hides the negative button.
         */
        public Builder negativeText(String value) {
            this.negativeText = value;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        /**
         * A null value hides the positive button.
         */
        public Builder positiveText(String value) {
            this.positiveText = value;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * Both branches enable progress and store max. They differ only in the progress marker, -1
         * for indeterminate and -2 for determinate.
         */
        public Builder progress(boolean indeterminate, int max) {
            if (indeterminate) {
                this.needProgress = true;
                this.progress = -1;
                this.progressMax = max;
            } else {
                this.needProgress = true;
                this.progress = -2;
                this.progressMax = max;
            }
            return this;
        }

        /**
         * showMinMax is stored before delegating, so it is kept whichever branch runs.
         */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            this.showMax = showMinMax;
            return progress(indeterminate, max);
        }

        public Builder progressNumberFormat(String format) {
            this.progressNumberFormat = format;
            return this;
        }
    }

    /**
     * Has no effect unless progress was requested. The percent text shows the raw value: with max
     * 200 and progress 50 it reads "50%". A format such as "%d files" gives "50 files". If
     * formatting throws, the old text is kept.
     */
    public final void setProgress(int progress) {
        if (!mBuilder.needProgress) {
            return;
        }

        this.progressBar.setProgress(progress);
        if (null != progressText) {
            if (TextUtils.isEmpty(mBuilder.progressNumberFormat)) {
                progressText.setText(progress + "%");
            } else {
                try {
                    progressText.setText(String.format(mBuilder.progressNumberFormat, progress));
                } catch (Exception e) {
                    // nothing
                }
            }
        }
    }

    /**
     * 更新文本框输入后的信息
     */
    private void invalidateInputMinMaxIndicator(int inputLength, boolean isEmpty) {
        // Runs after the watcher's own enable step and may disable the button again. For example,
        // with maxLength 10, an 11-character text disables it. The button is enabled only if none
        // of the empty, maximum or minimum checks fail.
        boolean isDisabled = isEmpty && inputLength == 0;
        int maxLength = mBuilder.inputMaxLength;
        if (maxLength > 0 && inputLength > maxLength) {
            isDisabled = true;
        } else if (inputLength < mBuilder.inputMinLength) {
            isDisabled = true;
        }
        positiveButton.setEnabled(!isDisabled);
    }

    @Override
    public void onClick(View v) {
        // Dismisses even when no callback was set. The callback runs while the dialog is still
        // showing.
        if (v.getId() == ViewIds.dialogButtonDefaultPositive) {
            if (mBuilder.onPositiveCallback != null)
                mBuilder.onPositiveCallback.onClick(this);
            dismiss();
        } else if (v.getId() == ViewIds.dialogButtonDefaultNegative) {
            if (mBuilder.onNegativeCallback != null)
                mBuilder.onNegativeCallback.onClick(this);
            dismiss();
        }
    }

    /**
     * The layout must be inflated before DialogViewInit.init, because init looks up the child
     * views in it. The window is then given a fixed width, wrapped height and centred gravity.
     */
    @SuppressLint("InflateParams")
    private DialogView(Builder builder) {
        super(builder.context, ResStyle.dialog_soft_input);
        this.mBuilder = builder;

        this.view = LayoutInflater.from(builder.context).inflate(DialogViewInit.getInflateLayout(builder), null);
        setContentView(this.view);
        DialogViewInit.init(this);

        setContentView(this.view);

        // 设置dialog 的大小
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.width = builder.context.getResources().getDimensionPixelSize(DimenIds.DIMEN_500PX);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(params);
            dialogWindow.setBackgroundDrawableResource(DrawableIds.picker_bg_shape_dialog_view);
        }
    }

    /**
     * Called by DialogViewInit after any prefill text is set, so the prefill does not reach the
     * input callback.
     */
    void setInternalInputCallback() {
        if (this.input == null) {
            return;
        }

        //设置input的内容变更回调
        this.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // True only when empty input is not allowed and the field is empty.
                boolean isEmpty = !mBuilder.inputAllowEmpty && (length == 0);
                if (!mBuilder.inputAllowEmpty) {
                    positiveButton.setEnabled(!isEmpty);
                }
                invalidateInputMinMaxIndicator(length, isEmpty);
                mBuilder.inputCallback.onInput(DialogView.this, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
