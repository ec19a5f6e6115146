/*
 * Holds the member permission list of a small-group query and builds it from a ksoap2 SoapObject.
 * parse turns each child of the crset element into a Privinfo with privid, privname and
 * selecttype, and collects them in a new list. That list is set on the receiver's own Crset, and
 * the same Crset is handed to the returned object, so the two share one list.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class QrynewgrpfmymemprivResp extends BaseResponse {

    /**
     * 权限信息列表
     */
    private Crset crset = new Crset();

    /**
     * A new instance returns a non-null Crset whose privinfoList is still null.
     */
    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    /**
     * result must not be null, and with no properties the method returns null. A missing crset
     * gives an object with an empty list. Every child that is present must be a SoapObject, or the
     * cast throws ClassCastException.
     */
    @Override
    public QrynewgrpfmymemprivResp parse(SoapObject result) {
        if (result.getPropertyCount() == 0) {
            return null;
        }
        // 获取权限信息列表
        SoapObject privList = result.hasProperty("crset") ? (SoapObject) result.getProperty("crset") : null;
        QrynewgrpfmymemprivResp res = new QrynewgrpfmymemprivResp();
        // 权限信息列表，挂在当前对象的crset上并共享给返回结果
        List<Crset.Privinfo> privlists = new ArrayList<Crset.Privinfo>();
        // Set before filling, so the list filled below is the one res exposes. Reusing this
        // instance for another parse swaps the list under any result already returned.
        crset.setPrivinfoList(privlists);
        res.setCrset(crset);
        int count = 0;
        if (privList != null) {
            count = privList.getPropertyCount();
            for (int i = 0; i < count; ++i) {
                SoapObject info = (SoapObject) privList.getProperty(i);
                Crset.Privinfo privinfo = new Crset.Privinfo();
                // Values pass through anyTypeToEmpty from BaseResponse before being stored.
                privinfo.setPrivid(anyTypeToEmpty(info.getPropertyAsString("privid")));
                privinfo.setPrivname(anyTypeToEmpty(info.getPropertyAsString("privname")));
                privinfo.setSelecttype(anyTypeToEmpty(info.getPropertyAsString("selecttype")));
                privlists.add(privinfo);
            }
        }

        return res;
    }

    public static class Crset {

        /**
         * Null until parse or setPrivinfoList assigns a list.
         */
        private List<Privinfo> privinfoList;

        public List<Privinfo> getPrivinfoList() {
            return privinfoList;
        }

        public void setPrivinfoList(List<Privinfo> privinfoList) {
            this.privinfoList = privinfoList;
        }

        public static class Privinfo {
            private String privid;
            private String privname;
            private String selecttype;

            public String getPrivid() {
                return privid;
            }

            public String getPrivname() {
                return privname;
            }

            public String getSelecttype() {
                return selecttype;
            }

            public void setPrivid(String privid) {
                this.privid = privid;
            }

            public void setPrivname(String privname) {
                this.privname = privname;
            }

            public void setSelecttype(String selecttype) {
                this.selecttype = selecttype;
            }

        }
    }

}
