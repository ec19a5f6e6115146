package com.huawei.gdesoptype.core.request.header;

import com.huawei.gdesoptype.core.http.RequestParams;

/**
 * Builds the header of a request (config keys crm_head_class, cvs_head_class, esop_head_class,
 * dubbo_head_class name the implementation).
 */
public interface HeaderProcessor {
    Object processHeader(RequestParams params);
}
