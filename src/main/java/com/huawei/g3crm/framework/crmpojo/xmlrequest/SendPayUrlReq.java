/*
 * Holds a request with a Tagset of a pay URL string and a phone number, extending BaseRequestCrm
 * with no constructor of its own, so tagset is null until setTagset, and its inner Tagset extends
 * nothing.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * <标签> <必填> <最大长度> <说明> TAGSET 是 不为空实名制后付费业务办理完成后发送串码信息 PAYURL 是 50 串码信息
 * TELNUM 是 20 号码号码，用于线下业务办理关联
 * <p>已付费提交
 */

public class SendPayUrlReq extends BaseRequestCrm {

    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset {
        // 串码信息
        private String payurl;
        // 号码
        private String telnum;

        public String getPayurl() {
            return payurl;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setPayurl(String payurl) {
            this.payurl = payurl;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
