/*
 * Unwraps an ApiResponse envelope after a successful HTTP call: a null envelope gives
 * onData(null), a success code hands the body to onData, and any other code shows the error if
 * allowed and reports an ApiException through onError.
 */
package com.huawei.nis.android.http.retrofit;

import android.content.Context;

import retrofit2.Call;

/**
 * ResponseContainerCallback class
 */
public abstract class ResponseContainerCallback<T> extends RetrofitCallback<ApiResponse<T>> {
    public ResponseContainerCallback(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(Call<ApiResponse<T>> call, ApiResponse<T> response) {
        if (response == null) {
            onData(null);
        } else if (response.isSuccess()) {
            onData(response.getBody());
        } else {
            if (shouldShowError()) {
                showError(response.getCode(), response.getMessage(), null);
            }
            onError(call, new ApiException(response.getCode(), response.getMessage()));
        }
    }

    public abstract void onData(T data);
}
