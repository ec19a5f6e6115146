/*
 * Maps four tenant HTTP error codes to localized strings through a static switch. Any other code
 * yields an empty string, so an empty result means the code is not one of the four.
 */
package com.huawei.nis.android.gridbee.entity;

import android.content.Context;

import app.res.dimen.StringRes;

public class GCTenantErrorCode {
    public static String getHttpErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case 10200004:
                return context.getString(StringRes.gc_tenant_http_error_code_10200004);
            case 10200083:
                return context.getString(StringRes.gc_tenant_http_error_code_10200083);
            case 10200126:
                return context.getString(StringRes.gc_tenant_http_error_code_10200126);
            case 10200179:
                return context.getString(StringRes.gc_tenant_http_error_code_10200179);
            default:
                return "";
        }
    }
}
