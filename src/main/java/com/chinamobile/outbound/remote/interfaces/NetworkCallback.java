/*
 * Receives a typed success result, a cancellation, or failure and error messages.
 */
package com.chinamobile.outbound.remote.interfaces;

public interface NetworkCallback<T> {

    void onSuccess(T result);

    void onFailure(String message);

    void onCancel();

    void onError(String message);
}
