/*
 * Request for desEncrypt on SubsAuthService that carries a key and the data to encrypt in two
 * public fields, which callers assign directly since there are no accessors.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class DesEncryptReq extends BaseRequestOpen {

    public DesEncryptReq() {
        super(DesEncryptReq.class, new String[]{"tagset", "crset"});
    }

    // 密钥
    public String KEY;

    // 授权号码
    public String ENCRYPT_DATA;


    @Override
    protected String getBelongServece() {
        return "SubsAuthService";
    }

    @Override
    protected String getMethod() {
        return "desEncrypt";
    }
}
