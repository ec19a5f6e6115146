/*
 * Holds five string fields and returns each through a getter that turns null into an empty string,
 * so callers never get null from it. It does not extend VpbaseBean.
 */
package com.chinamobile.outbound.model;

public class QueryrebateBean {
    /**
     * Named as a map but typed String. Nothing here parses it into keys and values, so any
     * structure inside the text is the caller's to decode.
     */
    private String creditCardMap;
    private String productJDMapRdy;
    private String productJDMapRebate;
    private String productMapRdy;
    private String productMapRebate;

    public String getCreditCardMap() {
        return creditCardMap == null ? "" : creditCardMap;
    }

    public String getProductJDMapRdy() {
        return productJDMapRdy == null ? "" : productJDMapRdy;
    }

    public String getProductJDMapRebate() {
        return productJDMapRebate == null ? "" : productJDMapRebate;
    }

    public String getProductMapRdy() {
        return productMapRdy == null ? "" : productMapRdy;
    }

    public String getProductMapRebate() {
        return productMapRebate == null ? "" : productMapRebate;
    }

    public void setCreditCardMap(String creditCardMap) {
        this.creditCardMap = creditCardMap;
    }

    public void setProductJDMapRdy(String productJDMapRdy) {
        this.productJDMapRdy = productJDMapRdy;
    }

    public void setProductJDMapRebate(String productJDMapRebate) {
        this.productJDMapRebate = productJDMapRebate;
    }

    public void setProductMapRdy(String productMapRdy) {
        this.productMapRdy = productMapRdy;
    }

    public void setProductMapRebate(String productMapRebate) {
        this.productMapRebate = productMapRebate;
    }
}
