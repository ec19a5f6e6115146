/*
 * Turns a number-selection SOAP reply into a list of TelNumInfo entries, each with a number, its
 * prestored amount and an ordernum. parse reads the children of the crset element in order and
 * fills a new response. The Crset it attaches is this instance's own field, and every call
 * replaces that field's telList with a fresh list. A reply with no properties yields null, and a
 * reply without crset yields a response with an empty list.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选号响应报文实体类
 */
public class SelectTelNumResp extends BaseResponse {

    /** 响应报文 */
    private SelectTelNumResp.Crset crset = new SelectTelNumResp.Crset();

    /** Getter method */
    public final SelectTelNumResp.Crset getCrset() {
        return crset;
    }

    /** Setter method */
    public final void setCrset(final SelectTelNumResp.Crset crset) {
        this.crset = crset;
    }

    /**
     * 解析shop响应包
     */
    @Override
    public SelectTelNumResp parse(SoapObject soap) {
        // An empty SOAP body gives null rather than an empty response, so callers must check for
        // null.
        if (soap.getPropertyCount() == 0) {
            return null;
        }
        SoapObject crsetSoap = soap.hasProperty("crset") ? (SoapObject) soap.getProperty("crset") : null;
        // 封装crset的值
        SelectTelNumResp selectTelNumResp = new SelectTelNumResp();
        List<SelectTelNumResp.Crset.TelNumInfo> telList = new ArrayList<SelectTelNumResp.Crset.TelNumInfo>();
        // The list goes into this instance's crset, and that same Crset object is set on the new
        // response. The parser and every response it returned therefore share one Crset, whose
        // telList is the one from the latest parse.
        crset.setTelList(telList);
        selectTelNumResp.setCrset(crset);

        if (crsetSoap != null) {
            int telCount = crsetSoap.getPropertyCount();
            for (int i = 0; i < telCount; i++) {
                // Each child of crset becomes one TelNumInfo, in document order. A child that is
                // not a SoapObject throws ClassCastException.
                SoapObject telSoap = (SoapObject) crsetSoap.getProperty(i);
                SelectTelNumResp.Crset.TelNumInfo telNumInfo = new SelectTelNumResp.Crset.TelNumInfo();
                telNumInfo.setTelnum(BaseResponse.anyTypeToEmpty(telSoap.getPropertyAsString("telnum"))); // 号码
                telNumInfo.setTelprice(BaseResponse.anyTypeToEmpty(telSoap.getPropertyAsString("telprice"))); // 号码预存
                telNumInfo.setOrdernum(BaseResponse.anyTypeToEmpty(telSoap.getPropertyAsString("ordernum")));
                telList.add(telNumInfo);
            }
        }

        return selectTelNumResp;
    }

    /**
     * 选号结果：号码及预存
     */
    public static final class Crset {

        /** 选号信息 */
        private List<TelNumInfo> telList;

        /** Getter method */
        public List<TelNumInfo> getTelList() {
            // On a Crset built by its constructor this is null until setTelList runs; parse sets a
            // list before it adds any entry.
            return telList;
        }

        /** Setter method */
        public void setTelList(List<TelNumInfo> telList) {
            this.telList = telList;
        }

        /**
         * 选号信息
         */
        public static final class TelNumInfo {
            /**
             * parse reads this from the ordernum child and passes it through anyTypeToEmpty, like
             * the other two fields.
             */
            private String ordernum;

            /** 号码 */
            private String telnum;

            /** 号码预存 */
            private String telprice;

            /** Getter method */
            public String getOrdernum() {
                return ordernum;
            }

            /** Getter method */
            public String getTelnum() {
                return telnum;
            }

            /** Getter method */
            public String getTelprice() {
                return telprice;
            }

            /** Setter method */
            public void setOrdernum(String ordernum) {
                this.ordernum = ordernum;
            }

            /** Setter method */
            public void setTelnum(String telnum) {
                this.telnum = telnum;
            }

            /** Setter method */
            public void setTelprice(String telprice) {
                this.telprice = telprice;
            }

        }
    }

}
