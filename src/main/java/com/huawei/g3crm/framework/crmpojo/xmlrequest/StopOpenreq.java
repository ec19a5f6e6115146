/*
 * Holds a stop or resume service request with a Tagset of a service number and a request type
 * that, per its comment, is 1 to stop and 2 to resume, left null by the outer constructor until
 * setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * tagset 空 是不覆盖标签
 * telnum 空 20 服务号码
 * rectype 空 20 请求类型（1：停机，2：恢复）
 * 业务名称：主动停复机
 */

public class StopOpenreq extends BaseRequest {
    private Tagset tagset;

    public StopOpenreq() {
        super(StopOpenreq.class,"tagset");
    }

    public final Tagset getTagset() {
        return tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        //服务号码
        private String telnum;
        //请求类型（1：停机，2：恢复）
        private String rectype ;

        public Tagset() {
            // Names telnum and rectype to the BaseRequest constructor in declaration order.
            super(Tagset.class,"telnum", "rectype");
        }

        public final String getRectype() {
            return rectype;
        }

        public final String getTelnum() {
            return telnum;
        }

        /**
         * Stores any string; nothing here limits it to 1 or 2.
         */
        public final void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public final void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }

}
