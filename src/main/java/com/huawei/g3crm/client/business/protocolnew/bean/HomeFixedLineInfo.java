/*
 * A holder with getters only; no code here assigns name or region, so both read null unless
 * something outside fills them.
 */
package com.huawei.g3crm.client.business.protocolnew.bean;

/**
 * 家庭固话电子协议的客户信息：甲方名称和地市
 */
public class HomeFixedLineInfo {

    private String name;
    private String region;

    public String getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }
}
