/*
 * Holds two string values, mainProdId and prodName, on top of VpbaseBean; both getters return null
 * when the field was never set.
 */
package com.chinamobile.outbound.model;

public class LocChkCertSubBean extends VpbaseBean{

    private String mainProdId;
    private String prodName;

    public String getMainProdId() {
        return mainProdId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setMainProdId(String mainProdId) {
        this.mainProdId = mainProdId;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

}
