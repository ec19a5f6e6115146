/*
 * A holder with getters only; no code here assigns tel or region, so both read null unless
 * something outside fills them.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

/**
 * 运营商携入电子协议的信息：携入号码和地市
 */
public class CarrierInByTelInfo {

    private String tel;
    private String region;

    public String getTel() {
        return tel;
    }

    public String getRegion() {
        return region;
    }
}
