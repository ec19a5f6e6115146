package com.huawei.gdesoptype.net.callback;

import com.huawei.gdesoptype.core.net.RequestInfo;

/**
 * Callbacks for one request's outcome: a parsed success, an error reply from the server, or a
 * failure at the HTTP level.
 */
public interface ResponseListener {
    
    void updateSuccess(String tag, RequestInfo requestInfo, Object obj);
    
    void updateResponseError(String tag, RequestInfo requestInfo, String failString);
    
    /**
     * Gets no tag or request info, so the failing request cannot be told apart from others.
     */
    void updateHttpFail(String failString);
}
