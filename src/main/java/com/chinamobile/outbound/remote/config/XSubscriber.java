/*
 * Base subscriber for network results that shows a loading dialog while a request runs and warns
 * when a result reports code 1009. showDialog and closeDialog extend the parent's versions to show
 * or dismiss one reusable loading dialog per subscriber, shown only when isShowDialog is set.
 * onNext casts each result to NewNetResultBean, so T must be that type or a subclass. It raises a
 * logout prompt held in a static field, which all XSubscriber instances share and reuse.
 */
package com.chinamobile.outbound.remote.config;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.tpnet.remote.RSubscriber;
import com.chinamobile.outbound.utils.GlideUtil;
import com.orhanobut.hawk.Hawk;

public abstract class XSubscriber<T> extends RSubscriber<T> {
    Dialog mDialog;
    AlertDialog mAlertDialog;
    private TextView mTv_name;
    /**
     * The one-argument constructor turns this on; the two-argument one takes it from the caller.
     */
    boolean isShowDialog = false;
    Context context;
    public static AlertDialog mAlertDialog_loginout;

    public XSubscriber(Context context) {
        this.context = context;
        isShowDialog = true;
    }

    public XSubscriber(Context context, boolean isShowDialog) {
        this.context = context;
        this.isShowDialog = isShowDialog;
    }

    /**
     * The dialog is created on first use and reused after that; builder.show both creates and
     * displays it, and touches outside it never cancel it.
     */
    private void showRequestDialog() {
        if (null == mAlertDialog) {
            View view_dialog1 = LayoutInflater.from(context).inflate(R.layout.dailog_requestob, null, false);
            ImageView ivGif = (ImageView) view_dialog1.findViewById(R.id.ivGif);
            GlideUtil.showGF(R.drawable.loading, ivGif);
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog);
            builder.setView(view_dialog1);
            mAlertDialog = builder.show();
            mAlertDialog.setCanceledOnTouchOutside(false);
        } else {
            mAlertDialog.setCanceledOnTouchOutside(false);
            mAlertDialog.show();
        }
    }

    @Override
    public void closeDialog() {
        // The parent's closeDialog runs first. Dismissal is skipped when the dialog was never
        // created or is already hidden, and any exception is only printed.
        super.closeDialog();
        try {
            if (mAlertDialog != null && mAlertDialog.isShowing()) {
                mAlertDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(T result) {
        if (((NewNetResultBean) result).returnCode == 1009) {
            // The prompt is raised only if none exists or the existing one is hidden, so repeated
            // 1009 results don't stack dialogs.
            if (mAlertDialog_loginout == null || !mAlertDialog_loginout.isShowing()) {
                showloginout();
            }
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        try {
            if (isShowDialog) {
                showRequestDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showloginout() {
        try {
            if (null == mAlertDialog_loginout) {
                View view_dialog1 = LayoutInflater.from(context).inflate(R.layout.dialog_login_outob, null, false);
                view_dialog1.findViewById(R.id.ll_1).setVisibility(View.GONE);
                mTv_name = (TextView) view_dialog1.findViewById(R.id.tv_name);
                LoginBean_New mLoginBean = Hawk.get(HawkContact.loginData);
                // With no stored login data, this throws a NullPointerException that the catch
                // prints, and no prompt is shown.
                mTv_name.setText("您的账号在" + mLoginBean.getDeviceType() + "设备登录，是否强制退出？");
                view_dialog1.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing the static reference makes the next 1009 result build a new
                        // dialog from the current subscriber's context.
                        mAlertDialog_loginout.dismiss();
                        mAlertDialog_loginout = null;
                    }
                });
                view_dialog1.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mAlertDialog_loginout.dismiss();
                        mAlertDialog_loginout = null;
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.dialog1);
                builder.setView(view_dialog1);
                // Not cancelable, so the back key cannot close it and only the two buttons do.
                builder.setCancelable(false);
                mAlertDialog_loginout = builder.show();

            } else {
                mTv_name = (TextView) mAlertDialog_loginout.findViewById(R.id.tv_name);
                LoginBean_New mLoginBean = Hawk.get(HawkContact.loginData);
                mTv_name.setText("您的账号在" + mLoginBean.getDeviceType() + "设备登录，是否强制退出？");
                mAlertDialog_loginout.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
