/*
 * Implements the app's dialog on top of android.app.Dialog. The Builder only collects settings;
 * the constructor hands them to a DialogLayout of title-bar or base style, which fills title,
 * content and bottom buttons, and every button click comes back to onButtonClick with the button
 * constant taken from the view's tag. show adds the steps that need a visible window: the layout's
 * autoDismissAndFit, the optional width and a deferred message padding pass. The builder stays
 * referenced, so button listeners are looked up at click time, not at build time.
 */
package com.huawei.gdesoptype.client.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.dialog.layout.BaseDialogLayout;
import com.huawei.gdesoptype.client.common.widget.dialog.layout.DialogLayout;
import com.huawei.gdesoptype.client.common.widget.dialog.layout.TitleDialogLayout;
import com.huawei.hebplatformmix.R;

/**
 * The app's alert dialog, built by {@link Builder}: title, message, custom content or list, and up
 * to three bottom buttons. A button calls its own listener (or else the builder's shared one) with
 * BUTTON_POSITIVE / NEGATIVE / NEUTRAL; the listener decides whether the dialog closes. A button
 * without any listener just closes the dialog.
 */
public class DialogCustom extends Dialog {

    /**
     * Kept so onButtonClick can read the button listeners when a click happens.
     */
    private final Builder builder;

    /**
     * Chosen once from titleStyle; it builds the views for title, content and the bottom buttons.
     */
    private final DialogLayout dialogLayout;

    public DialogCustom(Builder builder) {
        // R.style.dialog is applied as the theme of the window.
        super(builder.getContext(), R.style.dialog);
        this.builder = builder;
        this.dialogLayout = builder.titleStyle ? new TitleDialogLayout(this, builder) : new BaseDialogLayout(this, builder);
        // Window features must be requested before setContentView, so this order is fixed.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(dialogLayout.getLayoutId());
        setCancelable(builder.cancelable);
        // 0 means no resource was set, and the layout's own background is kept.
        if (builder.backgroundResId != 0) {
            findViewById(ViewIds.dialog_parent).setBackgroundResource(builder.backgroundResId);
        }
        dialogLayout.setupTitle();
        dialogLayout.setupContent();
        // The click handler reads the button constant from the view's tag, so the layout must tag
        // each bottom button with an Integer.
        dialogLayout.processBottomButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick((Integer) v.getTag());
            }
        });
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private void onButtonClick(int which) {
        // Per-button listener first, then the shared one; with neither, the button simply closes
        // the dialog. With a listener the dialog stays open unless the listener dismisses it.
        // Example: the Cancel button of showConfirmDialog has no listener, so it closes the dialog
        // unless setOnClickListener supplied a shared one.
        DialogInterface.OnClickListener listener = which == BUTTON_POSITIVE ? builder.positiveListener
                : which == BUTTON_NEGATIVE ? builder.negativeListener : builder.neutralListener;
        if (listener == null) {
            listener = builder.onClickListener;
        }
        if (listener != null) {
            listener.onClick(this, which);
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        // The layout step and the size change below run after super.show, once the window is
        // showing.
        super.show();
        dialogLayout.autoDismissAndFit();
        // 0 is the unset value and keeps the theme's width; any other value, pixels or a
        // LayoutParams constant, replaces it, with wrap-content height.
        if (builder.width != 0) {
            getWindow().setLayout(builder.width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Posted to the decor view, so the padding is adjusted in a later main-thread message
        // rather than inside show.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                dialogLayout.adjustMessagePadding();
            }
        });
    }

    /** The bottom button BUTTON_POSITIVE / NEGATIVE / NEUTRAL, null when the dialog has none. */
    public Button getButton(int which) {
        return dialogLayout.getBottomButton(which);
    }

    /** Sizes the window in pixels; call after show(). */
    public void setDialogSize(int width, int height) {
        getWindow().setLayout(width, height);
    }

    /**
     * Plain settings holder: every setter returns the builder for chaining, and nothing is checked
     * until create hands it to the DialogCustom constructor. Calling create twice makes two
     * dialogs that share the same settings and listeners.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private Drawable titleIcon;
        private int backgroundResId;
        private String message;
        private String aidMessage;
        private Drawable messageIcon;
        private View contentView;
        private ListAdapter adapter;
        private AdapterView.OnItemClickListener onItemClickListener;
        private String positiveText;
        private String negativeText;
        private String neutralText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener neutralListener;
        private DialogInterface.OnClickListener onClickListener;
        private DialogInterface.OnDismissListener dismissListener;
        private boolean cancelable = true;
        private boolean showCancel;
        private boolean titleStyle;
        private int type;
        private long dismissDelay;
        private int width;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Resolves a string resource at once with the builder's context.
         */
        private String text(int resId) {
            return context.getString(resId);
        }

        /**
         * Keeps null as null, so an unset title or message stays absent instead of becoming text.
         */
        private static String text(CharSequence text) {
            return text == null ? null : text.toString();
        }

        public Builder setTitle(CharSequence title) {
            this.title = text(title);
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(text(resId));
        }

        public Builder setIcon(int resId) {
            // The drawable is loaded when this is called, not when the dialog is built.
            this.titleIcon = context.getResources().getDrawable(resId);
            return this;
        }

        public Builder setBackgroundImage(int resId) {
            this.backgroundResId = resId;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = text(message);
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(text(resId));
        }

        public Builder setTitleAndMessage(CharSequence title, CharSequence message) {
            return setTitle(title).setMessage(message);
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setView(View contentView) {
            return setContentView(contentView);
        }

        /** Shows a list; a tap on a row calls listener (the dialog stays until it is dismissed). */
        public Builder setAdapter(ListAdapter adapter, AdapterView.OnItemClickListener listener) {
            this.adapter = adapter;
            this.onItemClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.positiveText = text(text);
            // Replaces any earlier positive listener, even with null; setPositiveText below
            // changes only the label.
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text(resId), listener);
        }

        public Builder setPositiveButton(CharSequence text) {
            // A null listener makes the button fall back to the shared listener from
            // setOnClickListener, or just close the dialog.
            return setPositiveButton(text, null);
        }

        public Builder setPositiveButton(int resId) {
            return setPositiveButton(text(resId), null);
        }

        public Builder setPositiveText(CharSequence text) {
            // Keeps a listener set earlier with setPositiveButton.
            this.positiveText = text(text);
            return this;
        }

        public Builder setConfirmText(CharSequence text) {
            return setPositiveText(text);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.negativeText = text(text);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(text(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text) {
            return setNegativeButton(text, null);
        }

        public Builder setNegativeButton(int resId) {
            return setNegativeButton(text(resId), null);
        }

        public Builder setNegativeText(CharSequence text) {
            this.negativeText = text(text);
            return this;
        }

        public Builder setCancelText(CharSequence text) {
            return setNegativeText(text);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.neutralText = text(text);
            this.neutralListener = listener;
            return this;
        }

        /** Listener of every button that has none of its own. */
        public Builder setOnClickListener(DialogInterface.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        /** OK and Cancel buttons. */
        public Builder setDefault() {
            // Sets only the labels; listeners already set are kept, and without any the buttons
            // close the dialog.
            return setPositiveText("确定").setNegativeText("取消");
        }

        public Builder useDefaultButtons() {
            return setDefault();
        }

        /** Title-bar style (the layout for dialogs with their own content view). */
        public Builder applyStyle() {
            this.titleStyle = true;
            return this;
        }

        public Builder prepare() {
            return applyStyle();
        }

        /** One button only: the positive one (OK unless set otherwise). */
        public Builder setSingleButtonMode() {
            // An existing positive label and listener are kept; only the negative and neutral
            // buttons are removed.
            if (positiveText == null) {
                positiveText = "确定";
            }
            negativeText = neutralText = null;
            negativeListener = neutralListener = null;
            return this;
        }

        public Builder setSingleButton() {
            return setSingleButtonMode();
        }

        public Builder setCancelable(boolean cancelable) {
            // Read by the DialogCustom constructor; false means back does not close the dialog.
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /** Window width in pixels (or a LayoutParams constant such as MATCH_PARENT). */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public DialogCustom create() {
            // Each call builds a new dialog from the current settings.
            return new DialogCustom(this);
        }

        public DialogCustom show() {
            DialogCustom dialog = create();
            dialog.show();
            return dialog;
        }

        /** Shows title and message with OK (calls listener) and Cancel. */
        public DialogCustom showConfirmDialog(CharSequence title, CharSequence message,
                DialogInterface.OnClickListener listener) {
            // Cancel gets no listener, so it closes the dialog unless a shared listener was set;
            // the positive listener, when given, decides itself whether to dismiss.
            return setTitleAndMessage(title, message).setPositiveButton("确定", listener)
                    .setNegativeButton("取消").show();
        }

        /** Shows message with a confirm button named text (calls listener) and Cancel. */
        public DialogCustom setConfirmButton(CharSequence text, CharSequence message,
                DialogInterface.OnClickListener listener) {
            // Leaves any title set earlier in place; the buttons follow the same rules as in
            // showConfirmDialog.
            return setMessage(message).setPositiveButton(text, listener).setNegativeButton("取消").show();
        }

        public Context getContext() {
            return context;
        }

        public String getTitle() {
            return title;
        }

        public Drawable getTitleIcon() {
            return titleIcon;
        }

        public String getMessage() {
            return message;
        }

        public String getAidMessage() {
            return aidMessage;
        }

        public Drawable getMessageIcon() {
            return messageIcon;
        }

        public View getContentView() {
            return contentView;
        }

        public ListAdapter getAdapter() {
            return adapter;
        }

        public AdapterView.OnItemClickListener getOnItemClickListener() {
            return onItemClickListener;
        }

        public String getPositiveText() {
            return positiveText;
        }

        public String getNegativeText() {
            return negativeText;
        }

        public String getNeutralText() {
            return neutralText;
        }

        public DialogInterface.OnClickListener getPositiveListener() {
            return positiveListener;
        }

        public DialogInterface.OnClickListener getNegativeListener() {
            return negativeListener;
        }

        public DialogInterface.OnClickListener getNeutralListener() {
            return neutralListener;
        }

        public boolean isShowCancel() {
            return showCancel;
        }

        public int getType() {
            return type;
        }

        public long getDismissDelay() {
            return dismissDelay;
        }
    }
}
