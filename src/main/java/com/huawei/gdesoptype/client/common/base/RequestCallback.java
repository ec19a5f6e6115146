/*
 * Typed request callback: success receives the result, and failure receives an error code, a
 * message and the result.
 */
package com.huawei.gdesoptype.client.common.base;

import com.huawei.gdesoptype.core.net.RequestInfo;

public interface RequestCallback<E> {

    void onSuccess(RequestInfo request, E resultData);

    void onFailure(RequestInfo request, String errorCode, String message, E result);

}
