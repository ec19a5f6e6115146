/*
 * Static factories that build AppDialog instances for the app's prompts and progress spinners. The
 * prompt dialogs share style dialog1, a header title and the same gravity values. They differ in
 * whether they can be cancelled, whether the close button is hidden, the label on the positive
 * button and any extra listeners. The progress dialogs use StyleRes.dialog with the header hidden
 * and progress mode on. Their three overloads add a cancelable flag and then a cancel listener.
 * Callers pass in the click listeners, and the dialogs keep them.
 */
package com.chinamobile.outbound.remote.subscriber;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.chinamobile.outbound.remote.interfaces.AppDialog;

import app.res.StringRes;
import app.res.StyleRes;

public class AppDialogUtils {
    /**
     * This is the only factory with a negative button. It can also be cancelled by back press or
     * by touching outside; onCancelListener handles the cancel button and onConfirmListener the
     * confirm button.
     */
    public static AppDialog createDownloadDialog(Context context,
                                                 DialogInterface.OnClickListener onCancelListener,
                                                 DialogInterface.OnClickListener onConfirmListener) {
        return new AppDialog.Builder(context, StyleRes.dialog1)
                .setTitle(StringRes.text_prompt)
                .setTitleGravity(-2)
                .setMessage(StringRes.message_download_10085)
                .setMessageGravity(-4)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setNegativeButton(StringRes.cancel, onCancelListener)
                .setPositiveButton(StringRes.confirm, onConfirmListener)
                .create();
    }
    /**
     * 注销dialog
     * */
    public static AppDialog createLogoutDialog(Context context, DialogInterface.OnClickListener onConfirmListener) {
        // Title and message are literal strings, not resources. The dialog is not cancelable, so
        // back press does not close it. JsonSubscriber passes itself here as the confirm listener.
        return new AppDialog.Builder(context, StyleRes.dialog1)
                .setTitleGravity(-2)
                .setTitle("退出提示")
                .setMessageGravity(-5)
                .setMessage("您的账号已在别的设备登录，如果不是本人操作，请检查账号密码是否泄漏。")
                .setCancelable(false)
                .setPositiveButton(StringRes.confirm, onConfirmListener)
                .create();
    }
    /**
     * Same setup as createBindPromptDialog, except that it never calls setCloseBtnVisible.
     */
    public static AppDialog createPromptDialog(Activity activity, String message
            , DialogInterface.OnClickListener onConfirmListener) {
        return new AppDialog.Builder(activity, StyleRes.dialog1)
                .setTitleGravity(-2)
                .setTitle(StringRes.text_prompt)
                .setMessageGravity(-5)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringRes.confirm, onConfirmListener)
                .create();
    }
    // 绑定提示  没有关闭的x
    public static AppDialog createBindPromptDialog(Activity activity, String message
            , DialogInterface.OnClickListener onConfirmListener) {
        return new AppDialog.Builder(activity, StyleRes.dialog1)
                .setTitleGravity(-2)
                .setCloseBtnVisible(false)//没有关闭的x
                .setTitle(StringRes.text_prompt)
                .setMessageGravity(-5)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringRes.confirm, onConfirmListener)
                .create();
    }
    public static AppDialog createScanPromptDialog(Activity activity, String message
            , DialogInterface.OnClickListener onConfirmListener,
                                                   AppDialog.OnHeadCloseListener onHeadCloseListener) {
        // Adds an OnHeadCloseListener, so the caller also hears about the header close action as
        // well as the confirm button.
        return new AppDialog.Builder(activity, StyleRes.dialog1)
                .setTitleGravity(-2)
                .setTitle(StringRes.text_prompt)
                .setMessageGravity(-5)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringRes.confirm, onConfirmListener)
                .setOnHeadCloseListener(onHeadCloseListener)
                .create();
    }
    /**
     * The close button is hidden and the dialog is not cancelable. The positive button is labelled
     * retry, so the confirm listener should repeat the failed action.
     */
    public static AppDialog createRetryDialog(Activity activity, String message
            , DialogInterface.OnClickListener onConfirmListener) {
        return new AppDialog.Builder(activity, StyleRes.dialog1)
                .setTitleGravity(-2)
                .setCloseBtnVisible(false)
                .setTitle(StringRes.text_prompt)
                .setMessageGravity(-5)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(StringRes.text_common_retry, onConfirmListener)
                .create();
    }
    public static AppDialog createProgressDialog(Context context) {
        // This dialog is not cancelable, so it stays up until the code dismisses it.
        return new AppDialog.Builder(context, StyleRes.dialog)
                .setHeaderVisible(false)
                .setProgress(true)
                .setCancelable(false)
                .create();
    }

    public static AppDialog createProgressDialog(Context context
            , boolean cancelable) {
        // The cancelable flag is passed straight through. No cancel listener is set, so the caller
        // gets no callback when a user cancels.
        return new AppDialog.Builder(context, StyleRes.dialog)
                .setHeaderVisible(false)
                .setProgress(true)
                .setCancelable(cancelable)
                .create();
    }

    public static AppDialog createProgressDialog(Context context
            , boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // JsonSubscriber uses this overload and passes itself as the cancel listener, so
        // cancelling the spinner disposes the request.
        return new AppDialog.Builder(context, StyleRes.dialog)
                .setHeaderVisible(false)
                .setProgress(true)
                .setCancelable(cancelable)
                .setCancelListener(onCancelListener)
                .create();
    }
}
