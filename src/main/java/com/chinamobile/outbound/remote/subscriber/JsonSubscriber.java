/*
 * RxJava subscriber for NewNetResultBean responses. It shows a progress dialog while the request
 * runs, unpacks the payload and passes the outcome to the NetworkCallback methods. onStart checks
 * connectivity first; when offline it shows a toast and disposes without requesting data. onNext,
 * onError and onComplete hide the spinner. Result code 1009, whether in the result or in a
 * NetworkException, forces a logout. The logout deletes the stored login data and shows the logout
 * dialog only once, using a persisted "out" flag that onClick clears again.
 */
package com.chinamobile.outbound.remote.subscriber;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.remote.interfaces.AppDialog;
import com.chinamobile.outbound.remote.interfaces.NetworkCallback;
import com.chinamobile.outbound.utils.MyUtils;
import com.chinamobile.outbound.utils.ToastUtils;

import app.res.StringRes;

import io.reactivex.Observable;
import io.reactivex.subscribers.DisposableSubscriber;

public abstract class JsonSubscriber<T> extends DisposableSubscriber<NewNetResultBean<T>> implements
        NetworkCallback<T>, DialogInterface.OnClickListener, DialogInterface.OnCancelListener {

  private static final String TAG = "JsonSubscriber";

  /**
   * When false, the spinner is never shown or dismissed, although it is still built.
   */
  private final boolean mShowLoading;

  private Context mContext;

  private AppDialog mLoadingDialog;

  /**
   * Built in the constructor with this subscriber as its confirm listener, so onClick handles it.
   */
  private final AppDialog mForceLogoutDialog;

  public JsonSubscriber(Context context) {
    this(context, true);
  }

  public JsonSubscriber(Context context, boolean showLoading) {
    this(context, showLoading, true);
  }

  public JsonSubscriber(Context context, boolean showLoading,
      boolean cancelable) {

    mContext = context;
    mShowLoading = showLoading;
    // cancelable decides whether back press can cancel the spinner; a cancel arrives at
    // onCancel(DialogInterface).
    mLoadingDialog = AppDialogUtils
        .createProgressDialog(context, cancelable, this);
    mForceLogoutDialog = AppDialogUtils
        .createLogoutDialog(context, this);
  }

  @SuppressLint("CheckResult")
  private void hideLoading() {
    if (mLoadingDialog != null) {
      // Routes the dismiss through the main thread whichever thread calls it, and emits
      // mShowLoading so the dismiss is skipped when it is false.
      Observable.just(mShowLoading)
          .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(aBoolean -> {
            if (aBoolean) {
              mLoadingDialog.dismiss();
            }
          });
    }
  }

  private void logout() {
    com.orhanobut.hawk.Hawk.delete("VpLoginData");

    // 只弹出一次强制下线提示
    if (!com.orhanobut.hawk.Hawk.get("out", false)) {
      // The flag is stored with Hawk, so other subscribers that see 1009 skip the dialog until
      // onClick resets it.
      com.orhanobut.hawk.Hawk.put("out", true);
      mForceLogoutDialog.show();
    }
  }

  @SuppressLint("CheckResult")
  private void showLoading() {
    Observable.just(mShowLoading)
        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> {
          if (aBoolean) {
            mLoadingDialog.show();
          }
        });
  }

  @Override
  public void onCancel(DialogInterface dialog) {

    // Hide the spinner, dispose to stop the request, then tell the callback through onCancel().
    if (mShowLoading) {
      hideLoading();
    }

    dispose();

    onCancel();
  }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The logout dialog is the only one given this subscriber as a click listener. Clearing
        // "out" lets a later 1009 show the dialog again.
        mForceLogoutDialog.dismiss();
      com.orhanobut.hawk.Hawk.put("out", false);
    }

  @Override
  public void onComplete() {
    if (mShowLoading) {
      hideLoading();
    }
  }

  @Override
  public void onError(Throwable t) {
    if (mShowLoading) {
      hideLoading();
    }
    if (t instanceof NetworkException) {
      NetworkException exception = (NetworkException) t;
      String code = exception.getCode();
      String message = exception.getMessage();
      // Here the code is compared as a string, while onNext compares an int.
      if (TextUtils.equals(code, "1009")) {

        //提示重新登录的地方1
        logout();
      } else {
        onFailure(message);
      }
    } else {
      String message = t.getMessage();
      if (!TextUtils.isEmpty(message)) {
        // Errors that are not NetworkException go to onError, while server failures go to
        // onFailure.
        onError(message);
      } else {
        // Used when the throwable has a null or empty message.
        onError(mContext.getResources().getString(StringRes.msg_unknown_error));
      }
    }
  }

  @Override
  public void onNext(NewNetResultBean<T> result) {

    if (mShowLoading) {
      hideLoading();
    }

    boolean success = result.isSuccess();
    int code = result.returnCode;

    // The first non-null of dataInfo, records and pageData is delivered. For example, if dataInfo
    // is null and records is set, onSuccess gets records. If all three are null, onSuccess(null)
    // is called, so callbacks must accept null.
    if (success) {
      T data = result.dataInfo;
      if (data != null) {
        onSuccess(data);
        return;
      }

       data = result.records;
      if (data != null) {
        onSuccess(data);
        return;
      }

       data = result.pageData;
      if (data != null) {
        onSuccess(data);
        return;
      }
      onSuccess(null);
    } else {
      if (code == 1009) {
          logout();
        //提示重新登录的地方2
      } else {
        String message = result.message;
        // An empty server message is replaced with the generic unknown-error text.
        if (TextUtils.isEmpty(message)) {
          onFailure(mContext.getResources().getString(StringRes.msg_unknown_error));
        } else {
          onFailure(message);
        }
      }
    }
  }

  @Override
  protected void onStart() {
    if (!MyUtils.isNetword(mContext)) {
      ToastUtils.show(mContext, "网络连接已断开，请检查网络设置");
      // super.onStart is skipped here, so the initial request(Long.MAX_VALUE) never happens and no
      // items arrive.
      dispose();
    } else {
      if (mShowLoading) {
        // The spinner is queued before super.onStart requests data, so it appears before the first
        // callback.
        showLoading();
      }
      super.onStart();
    }
  }

}
