/*
 * Holds a package URL and share text as public fields, both null until assigned.
 */
package com.huawei.hebplatform.common.meta.resp;

public class SharemixapkUrlResp {

    public String pkgurl;
    public String sharecontent;

}
