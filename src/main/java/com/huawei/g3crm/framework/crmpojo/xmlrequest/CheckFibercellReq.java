/*
 * Request body holding one nested Tagset whose only value is an account string; the outer object
 * and the Tagset each hand their own class and their field names to the BaseRequest constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class CheckFibercellReq extends BaseRequest {

    public CheckFibercellReq() {
        super(CheckFibercellReq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called, and getTagset returns it as stored.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        /**
         * 号码
         */
        private String account;

        public Tagset() {
            super(Tagset.class, new String[] { "account" });
        }

        public String getAccount() {
            return this.account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }

}
