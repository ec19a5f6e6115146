/*
 * Base Retrofit callback that turns each call outcome into onSuccess or the onError hook, shows an
 * error prompt when allowed, and then dismisses the progress dialog it was given. Transport
 * failures are mapped to localized messages, while HTTP errors use the response's own code and
 * message. Subclasses can override shouldShowError to suppress prompts; onError still runs.
 */
package com.huawei.nis.android.http.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.huawei.nis.android.http.R;

import app.http.RetrofitHelper;

import com.google.gson.JsonSyntaxException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLHandshakeException;

import ui.prompt.PromptManager;

/**
 * RetrofitCallback class
 */
public abstract class RetrofitCallback<T> implements Callback<T> {
    private static final String TAG = "RetrofitCallback";

    private Context context;

    /**
     * Prompt resource id: a positive value routes errors through PromptManager.showById, and zero
     * or less uses the activity's default prompt.
     */
    private int dialogResId;

    private Dialog dialog;

    public RetrofitCallback(Context context) {
        // No prompt resource and no dialog, so errors use the default in-activity prompt and
        // dismissDialog does nothing.
        this(context, 0, null);
    }

    public RetrofitCallback(Context context, int dialogResId, Dialog dialog) {
        this.context = context;
        this.dialogResId = dialogResId;
        this.dialog = dialog;
    }

    public abstract void onSuccess(Call<T> call, T response);

    /**
     * Runs after each failure and after each non-success response, whether or not a prompt was
     * shown; the default does nothing.
     */
    public void onError(Call<T> call, Throwable t) {
        // empty block
    }

    public boolean shouldShowError() {
        return true;
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (shouldShowError()) {
            // Known timeout, host, JSON and SSL exceptions get localized strings; any other
            // throwable falls back to its own message.
            String message = null;
            if (t instanceof SocketTimeoutException) {
                message = context.getString(R.string.netowrk_socket_timeout);
            } else if (t instanceof UnknownHostException) {
                message = context.getString(R.string.netowrk_unknown_host);
            } else if (t instanceof TimeoutException) {
                message = context.getString(R.string.netowrk_connect_timeout);
            } else if (t instanceof JsonSyntaxException) {
                message = context.getString(R.string.server_return_error);
            } else if (t instanceof SSLHandshakeException) {
                message = context.getString(R.string.server_connection_error);
            } else {
                message = t.getMessage();
            }

            Log.e(TAG, message, t);
            // A fixed code of -1000 is passed here because a transport failure has no HTTP status.
            showError(-1000, message, t);
        }
        // onError runs before the dialog is dismissed, so subclasses still see it open.
        onError(call, t);
        dismissDialog();
    }

    /**
     * The body reaches onSuccess only when the response is successful. Otherwise onError gets an
     * ApiException built from the response. The dialog is dismissed in both cases.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response.body());
        } else {
            if (shouldShowError()) {
                showError(response.code(), response.message(), null);
            }
            onError(call, new ApiException(response));
        }
        dismissDialog();
    }

    protected void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    protected void showError(int code, String errorMessage, Throwable t) {
        // Prompts need an Activity; with a plain Context or null no prompt appears, though onError
        // still fires. The shown text is formatted by RetrofitHelper.getErrorMessage.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (dialogResId > 0) {
                PromptManager.showById(activity, dialogResId, RetrofitHelper.getErrorMessage(context, code, errorMessage, t));
            } else {
                PromptManager.showInActivity(activity, RetrofitHelper.getErrorMessage(context, code, errorMessage, t));
            }
        }
    }
}
