/*
 * Builds and shows a configurable Android dialog. Callers chain Builder setters that fill one
 * shared DialogParms, then call builder() to create the dialog. onCreate reads those params once
 * to pick the layout, wire the buttons, and size and place the window. With layout left at 0, the
 * default container layout hosts an optional custom view and an optional header; a non-zero layout
 * replaces all of that. The preset setOneItem and setTwoItem methods inflate a ready-made content
 * view, which onCreate then wires to the listener callbacks. onKeyDown reads the same params to
 * decide whether the back key is swallowed.
 */
package com.chinamobile.outbound.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StyleRes;

/**
 * 通用对话框
 */
public class CommonDialog extends Dialog {
    /**
     * Params from the Builder; read in onCreate and again on each key press, so changing them
     * after show only affects the key handling.
     */
    private DialogParms sParms;
    /**
     * Holds every option with its default; only Builder and onCreate touch the fields, so a dialog
     * created without setters gets a bottom-aligned, header-less default layout.
     */
    static class DialogParms {
        //标题
        private String title;
        //内容
        private String content;
        private View view = null;
        /**
         * Horizontal inset in dp, subtracted from the display width only when gravity is not
         * CENTER.
         */
        private int padding = 0;
        /**
         * A layout resource id; 0 selects the built-in container layout, and any other value makes
         * onCreate skip the view, header and button wiring.
         */
        private int layout = 0;
        //透明度
        private float alpha = 1f;
        /**
         * Passed unchanged to the window's dim amount; 0.7 dims the screen behind the dialog
         * fairly strongly.
         */
        private float dimAmount = 0.7f;
        private int anim;
        private boolean cancelBackKey = false;
        private boolean canceledOnTouchOutside = false;
        /**
         * Stores a View visibility constant (VISIBLE or GONE) so onCreate can pass it straight to
         * setVisibility.
         */
        private int visibleHeader = View.GONE;
        private int gravity = Gravity.BOTTOM;
        public OneItemNewClickListence oneItemNewListence;
        //确定按钮点击事件

        private RightSureListence sureListence;

        //是否是全屏的弹窗
        private boolean fullScreen = false;
        //叉叉按钮
        private boolean displayXIcon = false;
        private boolean displayConfirmBtn = false;
        /**
         * Drawable resource id for the close icon; it is loaded only when displayXIcon is true, so
         * it must be set in that case.
         */
        private int icon = 0;

        private boolean oneItem = false;
        private boolean twoItem = false;
        private boolean transparent = false;
        public OneItemClickListence oneItemListence;
        public TwoItemClickListence twoItemListence;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Looks up a child of the content view, so it only finds views after onCreate has run, i.e.
     * once the dialog has been shown.
     */
    public View getView(int viewId) {
        return findViewById(viewId);
    }

    private Context mContext;
    /**
     * The context must be an Activity, because onCreate casts it to read the display size.
     */
    public CommonDialog(Context context, DialogParms params) {
        super(context, StyleRes.dialogDimEnabled);
        mContext = context;
        sParms = params;
    }

    public CommonDialog(Context context, DialogParms params,int themeResId) {
        super(context, themeResId);
        mContext = context;
        sParms = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom-layout path sets only the content view; everything up to the window setup
        // applies only to the default layout.
        if (sParms.layout == 0) {
            setContentView(LayoutRes.dialog_bottomob);
            FrameLayout flContainer = (FrameLayout) findViewById(IdRes.fl_container);
            // Preset item dialogs turn this on so their own rounded content shows instead of the
            // container background.
            if (sParms.transparent) {
                flContainer.setBackgroundColor(Color.TRANSPARENT);
            }
            if (sParms.view != null) {
                // The supplied view must contain tv_sure here; the dialog is dismissed before the
                // callback runs, and a missing listener just closes it.
                if (sParms.oneItem) {
                    sParms.view.findViewById(IdRes.tv_sure).setOnClickListener(view -> {
                        dismiss();
                        if (sParms.oneItemListence != null) {
                            sParms.oneItemListence.OneItemClickSure();
                        }
                    });
                }

                // If both flags are set, this second setOnClickListener replaces the one-item
                // handler on tv_sure, so the two-item callback wins.
                if (sParms.twoItem){
                    sParms.view.findViewById(IdRes.tv_sure).setOnClickListener(view -> {
                        dismiss();
                        if (sParms.twoItemListence != null) {
                            sParms.twoItemListence.TwoItemClickSure();
                        }
                    });
                    sParms.view.findViewById(IdRes.tv_cancel).setOnClickListener(view -> {
                        dismiss();
                        if (sParms.twoItemListence != null) {
                            sParms.twoItemListence.TwoItemClickCancel();
                        }
                    });
                }
                // The view is added after its buttons are wired; it cannot already have a parent,
                // or addView throws.
                flContainer.addView(sParms.view);
            }
            LinearLayout rlHeader = (LinearLayout) findViewById(IdRes.rl_header);
            // Header options below take effect only when the header was made visible through
            // visibleHeader(true).
            rlHeader.setVisibility(sParms.visibleHeader);
            if (sParms.visibleHeader == View.VISIBLE) {
                if (sParms.displayConfirmBtn) {
                    Button btnConfirm = (Button) findViewById(IdRes.btn_confirm);
                    btnConfirm.setVisibility(View.VISIBLE);
                    btnConfirm.setOnClickListener(v -> {
                        dismiss();
                        if (sParms.sureListence != null) {
                            sParms.sureListence.rightSureListence();
                        }
                    });
                }
                if(sParms.displayXIcon){
                    ImageView imgXIcon = (ImageView) findViewById(IdRes.iv_cancel);
                    imgXIcon.setVisibility(View.VISIBLE);
                    imgXIcon.setOnClickListener(v -> dismiss());
                    // Loads sParms.icon as the button background; the default 0 is not a valid
                    // drawable id.
                    Drawable d = ContextCompat.getDrawable(mContext, sParms.icon);
                    imgXIcon.setBackground(d);
                }
                // Empty or null title and content leave the layout's own text in place.
                if (!TextUtils.isEmpty(sParms.title)) {

                    TextView tips = (TextView) findViewById(IdRes.tv_tips);
                    tips.setText(sParms.title);
                }
                if (!TextUtils.isEmpty(sParms.content)) {
                    TextView tvContent = (TextView) findViewById(IdRes.tv_content);
                    tvContent.setText(sParms.content);
                }
            }
        } else
            setContentView(sParms.layout);
        Window window = getWindow();
        window.setGravity(sParms.gravity);
        // An anim of 0 keeps the theme's default window animation.
        if (sParms.anim != 0) {
            window.setWindowAnimations(sParms.anim);
        }
        // Display size comes from the owning Activity's window manager.
        Display d = ((Activity)mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Centred dialogs take three quarters of the display width, e.g. 1080 px becomes 810 px;
        // padding is ignored here.
        if (sParms.gravity==Gravity.CENTER){
            p.width = (int) ((float)d.getWidth()/4*3);
        }else {
            // Other gravities span the full width minus the padding, e.g. a 1080 px display with a
            // padding that dpTopx turns into 48 px gives 1032 px.
            p.width = d.getWidth()-MyUtils.dpTopx(mContext, sParms.padding);

        }

        // Only the full-screen option sets a height; otherwise the window keeps the height from
        // its theme and content.
        if (sParms.fullScreen)
            p.height = d.getHeight();
        p.alpha = sParms.alpha;
        p.dimAmount = sParms.dimAmount;
        // The changes to p only take effect once they are written back to the window here.
        window.setAttributes(p);
        setCanceledOnTouchOutside(sParms.canceledOnTouchOutside);
    }

    /**
     * Each setter writes into one DialogParms and returns the builder for chaining; builder()
     * hands that same instance to the dialog, so building twice shares the params.
     */
    public static class Builder{
        DialogParms sParms = new DialogParms();
        private Context mContext;
        Builder(Context context){
            mContext = context;
        }

        public Builder title(String title) {
            sParms.title=title;
            return this;
        }

        public Builder setContent(String content) {
            sParms.content=content;
            return this;
        }

        public Builder view(View view) {
            sParms.view=view;
            return this;
        }

        public Builder padding(int padding) {
            sParms.padding=padding;
            return this;
        }

        public Builder layout(int layout) {
            sParms.layout=layout;
            return this;
        }

        public Builder transparent(boolean transparent) {
            sParms.transparent=transparent;
            return this;
        }

        public Builder alpha(float alpha) {
            sParms.alpha=alpha;
            return this;
        }
        public Builder dimAmount(float dimAmount) {
            sParms.dimAmount=dimAmount;
            return this;
        }

        public Builder anim(int anim) {
            sParms.anim=anim;
            return this;
        }

        public Builder cancelBackKey(boolean cancelBackKey) {
            sParms.cancelBackKey=cancelBackKey;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            sParms.canceledOnTouchOutside=canceledOnTouchOutside;
            return this;
        }

        /**
         * Converts the flag to the visibility constant that onCreate applies directly.
         */
        public Builder visibleHeader(boolean visible) {
            if (visible) {
                sParms.visibleHeader = View.VISIBLE;
            } else {
                sParms.visibleHeader = View.GONE;
            }
            return this;
        }

        public Builder gravity(int gravity) {
            sParms.gravity=gravity;
            return this;
        }

        public Builder rightSureListence(RightSureListence rightSureListence) {
            sParms.sureListence=rightSureListence;
            return this;
        }

        public Builder setFullScreen(boolean isFullScreen) {
            sParms.fullScreen = isFullScreen;
            return this;
        }

        public Builder displayXIcon(boolean displayXIcon) {
            sParms.displayXIcon = displayXIcon;
            return this;
        }

        public Builder setIcon(int icon) {
            sParms.icon = icon;
            return this;
        }

        public Builder displayConfirmBtn(boolean displayConfirmBtn){
            sParms.displayConfirmBtn = displayConfirmBtn;
            return this;
        }

        /**
         * Delegates with an empty title to the three-argument variant, which keeps the layout's
         * default button text.
         */
        public Builder setOneItem(String content,OneItemClickListence rightSureListence) {
            return setOneItem("", content, rightSureListence);
        }

        /**
         * Same as the four-argument setOneItem but inflates the alternative one-item layout; it
         * also forces a transparent container and centred gravity.
         */
        public Builder setNewOneItem(String title,String content,String sureStr,OneItemClickListence listener) {
            sParms.oneItem = true;
            sParms.oneItemListence = listener;
            sParms.transparent = true;
            sParms.gravity = Gravity.CENTER;
            View inflate = View.inflate(mContext, LayoutRes.dialog_one_item_newob, null);
            TextView tvTitle = inflate.findViewById(IdRes.tv_title);
            tvTitle.setText(title);
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            TextView tvSure = inflate.findViewById(IdRes.tv_sure);
            tvSure.setText(sureStr);
            view(inflate);
            return this;
        }

        /**
         * Sets oneItem so onCreate wires tv_sure to the listener, and forces a transparent
         * container and centred gravity.
         */
        public Builder setOneItem(String title,String content,String sureStr,OneItemClickListence listener) {
            sParms.oneItem = true;
            sParms.oneItemListence = listener;
            sParms.transparent = true;
            sParms.gravity = Gravity.CENTER;
            View inflate = View.inflate(mContext, LayoutRes.dialog_one_itemob, null);
            TextView tvTitle = inflate.findViewById(IdRes.tv_title);
            tvTitle.setText(title);
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            TextView tvSure = inflate.findViewById(IdRes.tv_sure);
            tvSure.setText(sureStr);
            view(inflate);
            return this;
        }

        /**
         * Leaves tv_sure with the layout's own text, since no button label is given.
         */
        public Builder setOneItem(String title,String content,OneItemClickListence listener) {
            sParms.oneItem = true;
            sParms.oneItemListence = listener;
            sParms.transparent = true;
            sParms.gravity = Gravity.CENTER;
            View inflate = View.inflate(mContext, LayoutRes.dialog_one_itemob, null);
            TextView tvTitle = inflate.findViewById(IdRes.tv_title);
            tvTitle.setText(title);
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            view(inflate);
            return this;
        }

        /**
         * Chains through the four-argument variant to the five-argument one with an empty title,
         * cancel text and sure text, so all three keep their layout defaults.
         */
        public Builder setTwoItem(String content, TwoItemClickListence rightSureListence) {
            return setTwoItem(content,"","",rightSureListence);
        }


        /**
         * Unlike the longer variants, this one neither sets transparent nor changes gravity, so
         * the dialog stays bottom-aligned unless gravity() is called.
         */
        public Builder setTwoItem(String title, String content, TwoItemClickListence rightSureListence) {
            sParms.twoItem = true;
            sParms.twoItemListence = rightSureListence;
            View inflate = View.inflate(mContext, LayoutRes.dialog_two_itemob, null);
            TextView tvTitle = inflate.findViewById(IdRes.tv_title);
            tvTitle.setText(title);
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            view(inflate);
            return this;
        }


        public Builder setTwoItem(String content,String cancelStr,String sureStr, TwoItemClickListence rightSureListence) {
            return setTwoItem("",content,cancelStr,sureStr,rightSureListence);
        }

        /**
         * An empty title, cancel text or sure text is skipped, so that view keeps its layout
         * default, while the content is always set.
         */
        public Builder setTwoItem(String title,String content,String cancelStr,String sureStr, TwoItemClickListence rightSureListence) {
            sParms.twoItem = true;
            sParms.twoItemListence = rightSureListence;
            sParms.transparent = true;
            sParms.gravity = Gravity.CENTER;
            View inflate = View.inflate(mContext, LayoutRes.dialog_two_itemob, null);
            if(!TextUtils.isEmpty(title)){
                TextView tvTitle = inflate.findViewById(IdRes.tv_title);
                tvTitle.setText(title);
            }
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            if(!TextUtils.isEmpty(cancelStr)){
                TextView tvSure = inflate.findViewById(IdRes.tv_cancel);
                tvSure.setText(cancelStr);
            }
            if(!TextUtils.isEmpty(sureStr)){
                TextView tvSure = inflate.findViewById(IdRes.tv_sure);
                tvSure.setText(sureStr);
            }
            view(inflate);
            return this;
        }

        /**
         * contentColor goes through Color.parseColor, which throws IllegalArgumentException for
         * strings it cannot parse, e.g. "red" works but "abc" does not.
         */
        public Builder setTwoItem(String title, String content, String cancelStr, String sureStr, String contentColor, TwoItemClickListence rightSureListence) {
            sParms.twoItem = true;
            sParms.twoItemListence = rightSureListence;
            sParms.transparent = true;
            sParms.gravity = Gravity.CENTER;
            View inflate = View.inflate(mContext, LayoutRes.dialog_two_itemob, null);
            TextView tvTitle = inflate.findViewById(IdRes.tv_title);
            tvTitle.setText(title);
            TextView tvContent = inflate.findViewById(IdRes.tv_content);
            tvContent.setText(content);
            tvContent.setTextColor(Color.parseColor(contentColor));
            TextView tvCancel = inflate.findViewById(IdRes.tv_cancel);
            tvCancel.setText(cancelStr);
            TextView tvSure = inflate.findViewById(IdRes.tv_sure);
            tvSure.setText(sureStr);
            view(inflate);
            return this;
        }

        /**
         * Uses the default dim-enabled theme; the overload below takes an explicit style resource.
         */
        public CommonDialog builder() {
            return new CommonDialog(mContext, sParms);
        }

        public CommonDialog builder(int style) {
            return new CommonDialog(mContext, sParms,style);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event is considered; with cancelBackKey set it is consumed, so
        // the dialog stays open on back.
        if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount() == 0) {
            if (sParms.cancelBackKey)
                return true;
            else
                return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public interface RightSureListence {
        void rightSureListence();
    }

    public interface OneItemClickListence {
        void OneItemClickSure();
    }

    public interface TwoItemClickListence {

        void TwoItemClickSure();
        void TwoItemClickCancel();
    }

    public interface OneItemNewClickListence {
        void OneItemClickNewSure();
    }

}
