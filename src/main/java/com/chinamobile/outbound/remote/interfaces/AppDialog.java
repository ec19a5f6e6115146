package com.chinamobile.outbound.remote.interfaces;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinamobile.outbound.utils.GlideUtil;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutRes;

/**
 * Dialog configured entirely by a Builder. Views are looked up in onCreate, so setters that
 * null-check their view do nothing before the dialog is first shown. The button setters don't
 * check, so they must not be called before onCreate.
 */
public class AppDialog extends Dialog implements DialogInterface {

    private static final String TAG = "AppDialog";
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private Builder mBuilder;
    private TextView mTvTitleText;
    private ScrollTextView2 mTvMessage;
    private TextView mTvPositive;
    private TextView mTvNeutral;
    private TextView mTvNegative;
    private RecyclerView mRv;
    private FrameLayout mContentContainer;

    private TextView mTvLoading;
    private ImageView mIvIcon;
    private ImageView mIvCancel;
    private ImageView mIvLoading;
    private LinearLayout mLayoutTitle;
    private LinearLayout mHeader;
    private View mHeaderDivider;

    /*Title Gravity*/
    public static final int TITLE_GRAVITY_LEFT = -1;
    /**
     * Gravity codes are negative and distinct so that 0 can mean "not set". setTitleGravity skips
     * 0 and keeps the layout's own gravity.
     */
    public static final int TITLE_GRAVITY_CENTER = -2;
    public static final int TITLE_GRAVITY_RIGHT = -3;

    /*Message Gravity*/
    public static final int MESSAGE_GRAVITY_LEFT = -4;
    /**
     * Message codes continue the sequence. setMessageGravity ignores any other value, including
     * the title codes.
     */
    public static final int MESSAGE_GRAVITY_CENTER = -5;
    public static final int MESSAGE_GRAVITY_RIGHT = -6;

    /**
     * The builder is stored by reference. Changes made to it before onCreate still take effect.
     */
    protected AppDialog(Context context, Builder builder) {
        super(context, builder.mTheme);
        this.mContext = context;
        this.mBuilder = builder;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Must run first in onCreate, because it sets the content view that every later findViewById
     * searches. Width is a fraction of screen width: a 1080 px portrait screen gives 810, and a
     * 1920 px landscape one gives 960. Progress dialogs wrap their content instead.
     */
    private void initWindow() {
        getWindow().setGravity(Gravity.CENTER);
        setContentView(LayoutRes.dialog_app_layoutob);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        int mOrientation = mContext.getResources().getConfiguration().orientation;
        if (mBuilder.isProgress) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.width = (int) (displayMetrics.widthPixels * 0.5);
            } else {
                lp.width = (int) (displayMetrics.widthPixels * 0.75);
            }
        }
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The modified attributes only reach the window once they are set back.
        getWindow().setAttributes(lp);
        // Both flags default to false in the Builder. The dialog ignores back presses and outside
        // touches unless the builder enables them.
        setCanceledOnTouchOutside(mBuilder.isCancelableOutside);
        setCancelable(mBuilder.isCancelable);
        setOnCancelListener(mBuilder.mOnCancelListener);
        setOnDismissListener(mBuilder.mOnDismissListener);
    }

    private void setupButton() {
        mTvPositive = findViewById(IdRes.tv_positive);
        mTvNeutral = findViewById(IdRes.tv_neutral);
        mTvNegative = findViewById(IdRes.tv_negative);
        if (mBuilder.isSingleButton) {
            setSingleButton(mBuilder.mNeutralButtonText, mBuilder.mOnNeutralButtonListener);
        } else {
            setPositvieButton(mBuilder.mPositivewButtonText, mBuilder.mOnPositiveButtonListener);
            setNeutralButton(mBuilder.mNeutralButtonText, mBuilder.mOnNeutralButtonListener);
            setNegativeButton(mBuilder.mNegativeButtonText, mBuilder.mOnNegativeButtonListener);
        }
    }

    /**
     * Fills the content area. Progress mode clears the root background, shows the loading view and
     * hides the button row. A list appears only when both adapter and layout manager are set. A
     * custom View wins over a layout id. The plain message area is used only when nothing else
     * fills the content.
     */
    private void setupContent() {
        mContentContainer = findViewById(IdRes.content_container);
        if (mBuilder.isProgress) {
            LinearLayout layout = findViewById(IdRes.root_layout);
            layout.setBackground(null);
            ViewStub vsProgress = findViewById(IdRes.vs_progress);
            // A ViewStub replaces itself when inflated, so this path can run only once per dialog;
            // onCreate runs it once.
            vsProgress.inflate();
            LinearLayout llButton = findViewById(IdRes.ll_button);
            llButton.setVisibility(View.GONE);
            mTvLoading = findViewById(IdRes.tv_loading_text);
            mIvLoading = findViewById(IdRes.iv_gf_loading);
            GlideUtil.showGF(DrawableRes.loading,mIvLoading);
            setLoadingText(mBuilder.mLoadingText);
        }
        RecyclerView.Adapter adapter = mBuilder.mAdapter;
        RecyclerView.LayoutManager layoutManager = mBuilder.mLayoutManager;
        if (adapter != null && layoutManager != null) {
            ViewStub vsRv = findViewById(IdRes.vs_rv);
            vsRv.inflate();
            mRv = findViewById(IdRes.rv);
            mRv.setLayoutManager(layoutManager);
            mRv.addItemDecoration(new DialogDecoration(mContext, LinearLayoutManager.VERTICAL));
            mRv.setAdapter(adapter);
        }
        if (mBuilder.mCustomView != null || mBuilder.mLayoutResId != 0) {
            // Drops whatever the layout placed in the container before adding the custom content.
            mContentContainer.removeAllViews();
            if (mBuilder.mCustomView != null) {
                mContentContainer.addView(mBuilder.mCustomView);
            } else {
                // Inflated without a parent, so the layout root's layout_* attributes are dropped
                // and the container applies default params.
                View view = mLayoutInflater.inflate(mBuilder.mLayoutResId, null);
                mContentContainer.addView(view);
            }

        }
        if (!mBuilder.isProgress && adapter == null && mBuilder.mCustomView == null && mBuilder.mLayoutResId == 0) {
            ViewStub viewStub = findViewById(IdRes.vs_alert);
            viewStub.inflate();
            mTvMessage = findViewById(IdRes.tv_message);
            setMessage(mBuilder.mMessage);
            setMessageGravity(mBuilder.mMessageGravity);
        }
    }

    /**
     * With the header hidden, the method returns before icon, title, gravity and close button are
     * applied.
     */
    private void setupTitle() {
        mHeader = findViewById(IdRes.layout_header);
        mHeaderDivider = findViewById(IdRes.view_header_divider);
        mIvIcon = findViewById(IdRes.iv_icon);
        mLayoutTitle = findViewById(IdRes.ll_title_text);
        mTvTitleText = findViewById(IdRes.tv_title_text);
        mIvCancel = findViewById(IdRes.iv_cancel);
        // The head-close listener runs only after the dialog has been dismissed.
        mIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                setHeadClose(mBuilder.mOnHeadCloseListener);
            }
        });
        if (!mBuilder.isHeaderVisible) {
            setHeaderVisible(mBuilder.isHeaderVisible);
            return;
        }
        setHeaderVisible(mBuilder.isHeaderVisible);
        // A non-zero resource id takes precedence over a Drawable icon.
        if (mBuilder.mIconId != 0) {
            setIcon(mBuilder.mIconId);
        } else if (mBuilder.mIcon != null) {
            setIcon(mBuilder.mIcon);
        }
        setTitle(mBuilder.mTitle);
        setTitleGravity(mBuilder.mTitleGravity);
        setCancelBtnVisible(mBuilder.isCloseBtnVisible);
    }

    /**
     * initWindow must precede the setup steps, since they search the layout it installs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setupTitle();
        setupContent();
        setupButton();
    }

    /**
     * Hiding uses INVISIBLE, so the close icon keeps its space in the header.
     */
    public void setCancelBtnVisible(boolean visible) {
        if (mIvCancel != null) {
            if (visible) {
                mIvCancel.setVisibility(View.VISIBLE);
            } else {
                mIvCancel.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Dismisses first, then notifies. A null listener only dismisses.
     */
    public void setHeadClose(OnHeadCloseListener listener) {
        this.dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * The divider is expected whenever the header exists; both toggle together.
     */
    public void setHeaderVisible(boolean visible) {
        if (mHeader != null) {
            if (visible) {
                mHeader.setVisibility(View.VISIBLE);
                mHeaderDivider.setVisibility(View.VISIBLE);
            } else {
                mHeader.setVisibility(View.GONE);
                mHeaderDivider.setVisibility(View.GONE);
            }
        }
    }

    public void setIcon(int resId) {
        if (mIvIcon != null) {
            if (resId != 0) {
                mIvIcon.setVisibility(View.VISIBLE);
                mIvIcon.setImageResource(resId);
            } else {
                mIvIcon.setVisibility(View.GONE);
            }
        }
    }

    public void setLoadingText(CharSequence text) {
        if (mTvLoading == null) {
            return;
        }
        if (!TextUtils.isEmpty(text)) {
            mTvLoading.setVisibility(View.VISIBLE);
            mTvLoading.setText(text);
        } else {
            mTvLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Empty or null text leaves the current message unchanged rather than hiding it.
     * setMessage(int) with 0 hides the view instead.
     */
    public void setMessage(CharSequence text) {
        if (mTvMessage != null) {
            if (!TextUtils.isEmpty(text)) {
                mTvMessage.setText(text);
            }
        }
    }

    /**
     * 0 and unknown codes leave the gravity as it is.
     */
    public void setMessageGravity(int gravity) {
        if (mTvMessage != null && gravity != 0) {
            if (gravity == MESSAGE_GRAVITY_LEFT) {
                mTvMessage.setGravity(Gravity.LEFT);
            } else if (gravity == MESSAGE_GRAVITY_CENTER) {
                mTvMessage.setGravity(Gravity.CENTER);
            } else if (gravity == MESSAGE_GRAVITY_RIGHT) {
                mTvMessage.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * Set negative button text and a {@link DialogInterface.OnClickListener} to the dialog. The
     * {@link DialogInterface.OnClickListener} will already dismiss the dialog when called.
     *
     * @param text The text for the negative button
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     */
    public void setNegativeButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Empty or null text hides the button.
        if (TextUtils.isEmpty(text)) {
            mTvNegative.setVisibility(View.GONE);
        } else {
            mTvNegative.setVisibility(View.VISIBLE);
            mTvNegative.setText(text);
        }
        if (mTvNegative.getVisibility() == View.VISIBLE) {
            // A listener is attached only while the button is visible, so a hidden button keeps
            // any earlier click listener. The dialog is dismissed before the listener runs. The
            // listener receives which = 2, not DialogInterface.BUTTON_NEGATIVE.
            mTvNegative.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(this, 2);
                }
            });
        }
    }

    /**
     * Set neutral button text and a {@link DialogInterface.OnClickListener} to the dialog. The
     * {@link DialogInterface.OnClickListener} will already dismiss the dialog when called.
     *
     * @param text The text for the neutral button
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     */
    public void setNeutralButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            mTvNeutral.setVisibility(View.GONE);
        } else {
            mTvNeutral.setVisibility(View.VISIBLE);
            mTvNeutral.setText(text);
        }
        if (mTvNeutral.getVisibility() == View.VISIBLE) {
            // The neutral button reports which = 1, not DialogInterface.BUTTON_NEUTRAL.
            mTvNeutral.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(this, 1);
                }
            });
        }
    }

    /**
     * Set positive button text and a {@link DialogInterface.OnClickListener} to the dialog. The
     * {@link DialogInterface.OnClickListener} will already dismiss the dialog when called.
     *
     * @param text The text for the positive button
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     */
    public void setPositvieButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            mTvPositive.setVisibility(View.GONE);
        } else {
            mTvPositive.setVisibility(View.VISIBLE);
            mTvPositive.setText(text);
        }
        if (mTvPositive.getVisibility() == View.VISIBLE) {
            // The positive button reports which = 0, not DialogInterface.BUTTON_POSITIVE.
            mTvPositive.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.onClick(this, 0);
                }
            });
        }
    }

    /**
     * Set single button text and a {@link DialogInterface.OnClickListener} to the dialog. The
     * {@link DialogInterface.OnClickListener} will already dismiss the dialog when called.
     *
     * @param text The text for the single button
     * @param listener The {@link DialogInterface.OnClickListener} to use.
     */
    public void setSingleButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        // Single mode reuses the neutral view and hides the other two buttons.
        mTvNegative.setVisibility(View.GONE);
        mTvPositive.setVisibility(View.GONE);
        if (TextUtils.isEmpty(text)) {
            mTvNeutral.setVisibility(View.GONE);
        } else {
            mTvNeutral.setVisibility(View.VISIBLE);
            mTvNeutral.setText(text);
        }
        if (mTvNeutral.getVisibility() == View.VISIBLE) {
            mTvNeutral.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    // The single button reports which = 3, so callers can tell it from the neutral
                    // button.
                    listener.onClick(this, 3);
                }
            });
        }
    }

    /**
     * Overrides Dialog.setTitle without calling super, so only the header text changes. A resource
     * id of 0 hides the title.
     */
    @Override
    public void setTitle(int resId) {
        if (mTvTitleText != null) {
            if (resId != 0) {
                mTvTitleText.setVisibility(View.VISIBLE);
                mTvTitleText.setText(resId);
            } else {
                mTvTitleText.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleGravity(int gravity) {

        if (mLayoutTitle == null) {
            return;
        }

        if (gravity != 0) {
            if (gravity == TITLE_GRAVITY_LEFT) {
                mLayoutTitle.setGravity(Gravity.LEFT);
            } else if (gravity == TITLE_GRAVITY_CENTER) {
                // The cast requires the title layout to sit in a LinearLayout. Zeroing the left
                // margin keeps it from shifting the centred text.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLayoutTitle.getLayoutParams();
                lp.leftMargin = 0;
                mLayoutTitle.setGravity(Gravity.CENTER);
            } else if (gravity == TITLE_GRAVITY_RIGHT) {
                mLayoutTitle.setGravity(Gravity.RIGHT);
            }
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        if (mTvTitleText != null) {
            if (!TextUtils.isEmpty(text)) {
                mTvTitleText.setVisibility(View.VISIBLE);
                mTvTitleText.setText(text);
            } else {
                mTvTitleText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A resource id of 0 hides the message view.
     */
    public void setMessage(int resId) {
        if (mTvMessage != null) {
            if (resId != 0) {
                mTvMessage.setVisibility(View.VISIBLE);
                mTvMessage.setText(resId);
            } else {
                mTvMessage.setVisibility(View.GONE);
            }
        }
    }

    public void setIcon(Drawable drawable) {
        if (mIvIcon != null) {
            if (drawable != null) {
                mIvIcon.setVisibility(View.VISIBLE);
                mIvIcon.setImageDrawable(drawable);
            } else {
                mIvIcon.setVisibility(View.GONE);
            }
        }
    }

    public void setLoadingText(int resId) {
        if (mTvLoading == null) {
            return;
        }
        if (resId != 0) {
            mTvLoading.setVisibility(View.VISIBLE);
            mTvLoading.setText(resId);
        } else {
            mTvLoading.setVisibility(View.GONE);
        }
    }


    /**
     * Collects options for AppDialog, which reads them in onCreate. By default the header and
     * close button are visible, every other flag is off, and the theme is 0.
     */
    public static class Builder {

        Context mContext;

        CharSequence mTitle;
        CharSequence mMessage;
        CharSequence mPositivewButtonText;
        CharSequence mNeutralButtonText;
        CharSequence mNegativeButtonText;
        int mTheme;
        OnDismissListener mOnDismissListener;
        OnCancelListener mOnCancelListener;
        DialogInterface.OnClickListener mOnPositiveButtonListener;
        DialogInterface.OnClickListener mOnNeutralButtonListener;
        DialogInterface.OnClickListener mOnNegativeButtonListener;
        private RecyclerView.Adapter mAdapter;
        private RecyclerView.LayoutManager mLayoutManager;
        int mLayoutResId;
        View mCustomView;
        boolean isCancelableOutside;
        boolean isCancelable;
        boolean isProgress;
        boolean isSingleButton;
        boolean isHeaderVisible = true;
        boolean isCloseBtnVisible = true;

        CharSequence mLoadingText;

        Drawable mIcon;
        int mIconId;
        int mTitleGravity;
        OnHeadCloseListener mOnHeadCloseListener;
        int mMessageGravity;

        public Builder(Context context) {
            // Theme 0 lets Dialog fall back to the context's default dialog theme.
            this(context, 0);
        }

        public Builder(Context context, int theme) {
            this.mContext = context;
            this.mTheme = theme;
        }

        public AppDialog create() {
            return new AppDialog(mContext, this);
        }

        /**
         * Set the adapter and LayoutManager that the RecyclerView will use to display the items within the Dialog.
         *
         * @param adapter The Adapter used to provide and bind the items on {@link RecyclerView}
         * @param layoutManager The LayoutManager used to position the items within the {@link RecyclerView}
         * @return This Builder object to allow for chaining of calls.
         */
        public Builder setAdapter(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
            // Both must be non-null for the list to appear. The dialog also adds a
            // DialogDecoration divider to it.
            this.mAdapter = adapter;
            this.mLayoutManager = layoutManager;
            return this;
        }

        public Builder setCancelListener(OnCancelListener listener) {
            this.mOnCancelListener = listener;
            return this;
        }


        /**
         * Sets whether the dialog is cancelable or not.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }


        public Builder setCanceledOnTouchOutside(boolean isCancelabOutside) {
            this.isCancelableOutside = isCancelabOutside;
            return this;
        }


        public Builder setCloseBtnVisible(boolean visible) {
            this.isCloseBtnVisible = visible;
            return this;
        }

        public Builder setCustomView(int resId) {
            this.mLayoutResId = resId;
            return this;
        }

        /**
         * Takes precedence over setCustomView(int). The view must not already have a parent, or
         * addView throws.
         */
        public Builder setCustomView(View view) {
            this.mCustomView = view;
            return this;
        }

        public Builder setHeaderVisible(boolean visible) {
            this.isHeaderVisible = visible;
            return this;
        }

        public Builder setIcon(int resId) {
            this.mIconId = resId;
            return this;
        }

        public Builder setIcon(Drawable drawable) {
            this.mIcon = drawable;
            return this;
        }

        public Builder setLoadingText(CharSequence text) {
            this.mLoadingText = text;
            return this;
        }

        public Builder setLoadingText(int resId) {
            // Resolved immediately through the builder's context, like the other resource-id
            // setters.
            this.mLoadingText = mContext.getText(resId);
            return this;
        }

        /**
         * Set the message to display using the given resource id.
         *
         * @param resId the resource id of the string resource to use. Can be formatted text.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setMessage(int resId) {
            // Progress and message exclude each other in either call order; setProgress checks the
            // other direction.
            this.mMessage = mContext.getText(resId);
            if (isProgress) {
                // The Progress Dialog by default cannot set message
                throw new UnsupportedOperationException("Progress Dialog cannot set message!");
            }
            return this;
        }

        public Builder setMessage(CharSequence text) {
            this.mMessage = text;
            if (isProgress) {
                throw new UnsupportedOperationException("Progress Dialog cannot set message!");
            }
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.mMessageGravity = gravity;
            return this;
        }


        /**
         * Set a listener to be invoked when the negative button of the dialog is pressed.
         *
         * @param textResId The resource id of the text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = mContext.getText(textResId);
            this.mOnNegativeButtonListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the negative button of the dialog is pressed.
         *
         * @param text The text to display in the negative button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNegativeButtonText = text;
            this.mOnNegativeButtonListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the neutral button of the dialog is pressed.
         *
         * @param textResId The resource id of the text to display in the neutral button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setNeutralButton(int textResId, DialogInterface.OnClickListener listener) {
            this.mNeutralButtonText = mContext.getText(textResId);
            this.mOnNeutralButtonListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the neutral button of the dialog is pressed.
         *
         * @param text The text to display in the neutral button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNeutralButtonText = text;
            this.mOnNeutralButtonListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the dialog is dismissed.
         *
         * @param listener The {@link OnDismissListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setOnDismissListener(OnDismissListener listener) {
            this.mOnDismissListener = listener;
            return this;
        }

        public Builder setOnHeadCloseListener(OnHeadCloseListener listener) {
            this.mOnHeadCloseListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param textResId The resource id of the text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
            this.mPositivewButtonText = mContext.getText(textResId);
            this.mOnPositiveButtonListener = listener;
            return this;
        }

        /**
         * Set a listener to be invoked when the positive button of the dialog is pressed.
         *
         * @param text The text to display in the positive button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mPositivewButtonText = text;
            this.mOnPositiveButtonListener = listener;
            return this;
        }

        /**
         * Throws only if a non-empty message was set earlier. An empty message does not count.
         */
        public Builder setProgress(boolean progress) {
            this.isProgress = progress;
            if (progress && !TextUtils.isEmpty(mMessage)) {
                throw new UnsupportedOperationException("AlertDialog cannot set progress is true!");
            }
            return this;
        }

        /**
         * Set a listener to be invoked when the single button of the dialog is pressed.
         *
         * @param textResId The resource id of the text to display in the single button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setSingleButton(int textResId, DialogInterface.OnClickListener listener) {
            // Shares the neutral text and listener with setNeutralButton, so the later call wins.
            // Single mode turns on only for non-empty text and is never turned off.
            this.mNeutralButtonText = mContext.getText(textResId);
            this.mOnNeutralButtonListener = listener;
            if (!TextUtils.isEmpty(mNeutralButtonText)) {
                isSingleButton = true;
            }
            return this;
        }

        /**
         * Set a listener to be invoked when the single button of the dialog is pressed.
         *
         * @param text The text to display in the single button
         * @param listener The {@link DialogInterface.OnClickListener} to use.
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setSingleButton(CharSequence text, DialogInterface.OnClickListener listener) {
            this.mNeutralButtonText = text;
            this.mOnNeutralButtonListener = listener;
            if (!TextUtils.isEmpty(mNeutralButtonText)) {
                isSingleButton = true;
            }
            return this;
        }

        /**
         * Set the title using the given resource id.
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setTitle(int resId) {
            this.mTitle = mContext.getText(resId);
            return this;
        }

        /**
         * Set the title display inside the dialog
         *
         * @return This Builder object to allow for chaining of calls to set methods
         */
        public Builder setTitle(CharSequence text) {
            this.mTitle = text;
            return this;
        }

        /**
         * Takes the TITLE_GRAVITY_* codes; 0 keeps the layout default.
         */
        public Builder setTitleGravity(int gravity) {
            this.mTitleGravity = gravity;
            return this;
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later.
         */
        public AppDialog show() {
            AppDialog dialog = create();
            dialog.show();
            return dialog;
        }

    }

    /**
     * Called after the header close icon has dismissed the dialog.
     */
    public interface OnHeadCloseListener {
        void onClose();
    }
}
