/*
 * Carries a list of BusiInfosBean entries, each holding one totalCounts string, on top of
 * VpbaseBean; the getters return null when nothing was set and no value is parsed.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class QrySignCntsBean extends VpbaseBean{

    private List<BusiInfosBean> busiInfos;

    public List<BusiInfosBean> getBusiInfos() {
        return busiInfos;
    }

    public void setBusiInfos(List<BusiInfosBean> busiInfos) {
        this.busiInfos = busiInfos;
    }

    public static class BusiInfosBean {

        private String totalCounts;

        public String getTotalCounts() {
            return totalCounts;
        }

        public void setTotalCounts(String totalCounts) {
            this.totalCounts = totalCounts;
        }
    }
}
