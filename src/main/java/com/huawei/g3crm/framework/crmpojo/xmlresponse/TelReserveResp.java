package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 预占应答报文实体类
 */
public class TelReserveResp extends BaseResponse {

    /** 响应数据实体类 */
    private Tagset tagset = new Tagset();

    /** Getter method */
    public final Tagset getTagset() {
        return tagset;
    }

    /** Setter method */
    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * 解析xml
     * @param soap 5.0 soap能力通讯协议
     * @return obj of this class
     */
    @Override
    public TelReserveResp parse(SoapObject soap) {
        // A soap with no properties yields null.
        if (soap.getPropertyCount() == 0) {
            return null;
        }
        SoapObject tagsetSoap = soap.hasProperty("tagset") ? (SoapObject) soap.getProperty("tagset") : null;
        TelReserveResp telReserveResp = new TelReserveResp();
        // The result gets its own tagset, so a later parse does not touch earlier results.
        // Without a tagset element, enddate stays null.
        Tagset tagset = new Tagset();
        telReserveResp.setTagset(tagset);

        if (tagsetSoap != null) {
            tagset.setEnddate(BaseResponse.anyTypeToEmpty(tagsetSoap.getPropertyAsString("enddate")));

        }
        return telReserveResp;
    }

    /** 应答返回的tagset */
    public static final class Tagset {

        /** 预占效期 */
        private String enddate;

        /** Getter method */
        public final String getEnddate() {
            return enddate;
        }

        /** Setter method */
        public final void setEnddate(String enddate) {
            this.enddate = enddate;
        }

    }
}
