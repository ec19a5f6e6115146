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
     * No answer came (connection failure or an HTTP error status); gets the request's tag.
     */
    void updateHttpFail(String failString);
}
