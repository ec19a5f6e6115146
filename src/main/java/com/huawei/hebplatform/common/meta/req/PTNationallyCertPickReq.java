/*
 * Request for PTNationallyCertPick on UserService whose payload is one nested IdCampOn record
 * created together with the request. Callers fill that record's public fields directly, and the
 * class also exposes two public code constants, "01" and "02".
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class PTNationallyCertPickReq extends BaseRequestOpen {

    public static final String CAMP_ON = "01";
    public static final String UN_CAMP_ON = "02";
    /**
     * Created eagerly so callers can set fields on idCampOn without a null check. If it is
     * replaced with null, toString prints "idCampOn=null".
     */
    public IdCampOn idCampOn = new IdCampOn();

    public PTNationallyCertPickReq() {
        super(PTNationallyCertPickReq.class, new String[]{"tagset", "crset"});
    }

    @Override
    public String toString() {
        return "PTNationallyCertPickReq{" +
                "idCampOn=" + idCampOn +
                '}';
    }

    @Override
    protected String getBelongServece() {
        return "UserService";
    }

    @Override
    protected String getMethod() {
        return "PTNationallyCertPick";
    }

    public static class IdCampOn {
        /**
         * Seq and PSeq start as empty strings while the other fields start as null. Until they are
         * set, toString therefore shows '' for the first two and 'null' for the rest.
         */
        public String Seq = "";
        public String PSeq = "";
        public String CustomerName;
        public String IDCardType;
        public String IDCardNum;
        public String CampON;
        public String operatorID;
        public String pszOperaterID;
        public String telNum;

        @Override
        public String toString() {
            return "IdCampOn{" +
                    "Seq='" + Seq + '\'' +
                    ", PSeq='" + PSeq + '\'' +
                    ", CustomerName='" + CustomerName + '\'' +
                    ", IDCardType='" + IDCardType + '\'' +
                    ", IDCardNum='" + IDCardNum + '\'' +
                    ", CampON='" + CampON + '\'' +
                    ", operatorID='" + operatorID + '\'' +
                    ", pszOperaterID='" + pszOperaterID + '\'' +
                    ", telNum='" + telNum + '\'' +
                    '}';
        }
    }
}
