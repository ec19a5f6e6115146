/*
 * Request object holding a certificate type and an image string for the ocrCapability call. The
 * constructor hands the base class its own class and the "tagset"/"crset" names, and the two
 * overrides return fixed service and method strings.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class OcrCapabilityReq extends BaseRequestOpen {
    private String certtype;
    private String img;

    public OcrCapabilityReq() {
        super(OcrCapabilityReq.class, new String[]{"tagset", "crset"});
    }

    public String getCerttype() {
        return certtype;
    }

    public String getImg() {
        return img;
    }

    public void setCerttype(String certtype) {
        this.certtype = certtype;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "ocrCapability";
    }
}
