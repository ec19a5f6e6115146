/*
 * Request body for a fee submission, where the outer request holds a Tagset with bandacct,
 * bookrecoid, fee, paytype, posid, address, cardid, cardname and taskoid as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class BandFeeSubmitReq extends BaseRequest {

    /**
     * <tagset> <bandacct></bandacct> <bookrecoid></bookrecoid> <fee></fee>
     * <paytype></paytype> <posid></posid><address></address><cardid></cardid>
     * <cardname></cardname></tagset>
     */
    private Tagset tagset;

    public BandFeeSubmitReq() {
        // The trailing comma inside the array initializer is legal Java and adds no element, so
        // only tagset is passed.
        super(BandFeeSubmitReq.class, new String[]{"tagset", });
    }

    /**
     * Returns null until setTagset, so build and attach a Tagset before reading it back.
     */
    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Not final, unlike several sibling Tagsets, so it can be subclassed.
     */
    public static class Tagset extends BaseRequest {
        /**
         * <bookrecoid></bookrecoid> <fee></fee> <paytype></paytype>
         * <posid></posid>
         */
        private String bandacct;
        private String bookrecoid;
        /**
         * Held as a string, so any amount format passes through as given, with no numeric parsing
         * here.
         */
        private String fee;
        private String paytype;
        private String posid;
        private String address;
        private String cardid;
        private String cardname;
        /**
         * Has its own getter and setter and starts null like the other fields.
         */
        private String taskoid;

        public Tagset() {
            // Names follow the field declaration order from bandacct through cardname.
            super(Tagset.class, new String[]{"bandacct", "bookrecoid", "fee",
                    "paytype", "posid", "address", "cardid", "cardname"});
        }

        public String getAddress() {
            return address;
        }

        public String getBandacct() {
            return bandacct;
        }

        public String getBookrecoid() {
            return bookrecoid;
        }

        public String getCardid() {
            return cardid;
        }

        public String getCardname() {
            return cardname;
        }

        public String getFee() {
            return fee;
        }

        public String getPaytype() {
            return paytype;
        }

        public String getPosid() {
            return posid;
        }

        public String getTaskoid() {
            return taskoid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBandacct(String bandacct) {
            this.bandacct = bandacct;
        }

        public void setBookrecoid(String bookrecoid) {
            this.bookrecoid = bookrecoid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public void setCardname(String cardname) {
            this.cardname = cardname;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public void setPosid(String posid) {
            this.posid = posid;
        }

        public void setTaskoid(String taskoid) {
            this.taskoid = taskoid;
        }

    }
}
