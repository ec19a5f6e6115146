/*
 * Callback that reports whether an operation succeeded, with a message and a typed result.
 */
package com.huawei.gdesoptype.client.common.base;

public interface FinishCallback<E> {

    void onFinish(boolean isSuccess, String message, E resultData);


}
