/*
 * Models a request as four nested levels: Cupdnationreq, Tagset, Svoptuser and Cuserserviceoptdt.
 * Each level extends BaseRequest and passes its class and its child field names up in its
 * constructor. No level creates its children, so a caller builds from the innermost level outward.
 * It fills the Cuserserviceoptdt strings, sets that object on a Svoptuser, and sets the Svoptuser
 * on a Tagset along with the phone number and flags. Finally it sets the Tagset on the outer
 * request. Any level left unset stays null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Cupdnationreq extends BaseRequest {
    /**
     * Null until setTagset is called.
     */
    private Tagset tagset;

    public Cupdnationreq() {
        // Its only child name is "tagset", the field above.
        super(Cupdnationreq.class, "tagset");
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Plain public fields with no accessors; all three start null.
     */
    public static final class Tagset extends BaseRequest {

        private String telnum;
        private String paymodeflag;
        private String cardflag;
        private String innettoyears;
        private String assureinfo;
        /**
         * A single nested object, not a list; it stays null until setSvoptuser is called.
         */
        private Svoptuser svoptuser;

        public Tagset() {
            // Six names in declaration order; the last, svoptuser, refers to a nested object
            // rather than a string.
            super(Tagset.class, "telnum", "paymodeflag", "cardflag", "innettoyears", "assureinfo", "svoptuser");
        }

        public String getAssureinfo() {
            return assureinfo;
        }

        public String getCardflag() {
            return cardflag;
        }

        public String getInnettoyears() {
            return innettoyears;
        }

        public String getPaymodeflag() {
            return paymodeflag;
        }

        public Svoptuser getSvoptuser() {
            return svoptuser;
        }

        public String getTelnum() {
            return telnum;
        }

        public void setAssureinfo(String assureinfo) {
            this.assureinfo = assureinfo;
        }

        public void setCardflag(String cardflag) {
            this.cardflag = cardflag;
        }

        public void setInnettoyears(String innettoyears) {
            this.innettoyears = innettoyears;
        }

        public void setPaymodeflag(String paymodeflag) {
            this.paymodeflag = paymodeflag;
        }

        public void setSvoptuser(Svoptuser svoptuser) {
            this.svoptuser = svoptuser;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        /**
         * Middle level whose only content is one Cuserserviceoptdt.
         */
        public static final class Svoptuser extends BaseRequest {
            private Cuserserviceoptdt cuserserviceoptdt;

            public Svoptuser() {
                // Its only child name is "cuserserviceoptdt", the field below.
                super(Svoptuser.class, "cuserserviceoptdt");
            }

            public Cuserserviceoptdt getCuserserviceoptdt() {
                return cuserserviceoptdt;
            }

            public void setCuserserviceoptdt(Cuserserviceoptdt cuserserviceoptdt) {
                this.cuserserviceoptdt = cuserserviceoptdt;
            }

            /**
             * Innermost level. Every value here, including the dates and listsize, is held as a
             * string without parsing, so any format rules are left to the caller.
             */
            public static final class Cuserserviceoptdt extends BaseRequest {
                private String listsize;
                private String svoptsvcode;
                private String applydate;
                private String state;
                private String operating;
                private String enddate;
                private String hissrl;
                private String chgdate;
                private String startdate;

                public Cuserserviceoptdt() {
                    // Nine names, matching the nine fields above in declaration order.
                    super(Cuserserviceoptdt.class, "listsize", "svoptsvcode", "applydate", "state", "operating", "enddate", "hissrl", "chgdate", "startdate");
                }

                public String getApplydate() {
                    return applydate;
                }

                public String getChgdate() {
                    return chgdate;
                }

                public String getEnddate() {
                    return enddate;
                }

                public String getHissrl() {
                    return hissrl;
                }

                public String getListsize() {
                    return listsize;
                }

                public String getOperating() {
                    return operating;
                }

                public String getStartdate() {
                    return startdate;
                }

                public String getState() {
                    return state;
                }

                public String getSvoptsvcode() {
                    return svoptsvcode;
                }

                public void setApplydate(String applydate) {
                    this.applydate = applydate;
                }

                public void setChgdate(String chgdate) {
                    this.chgdate = chgdate;
                }

                public void setEnddate(String enddate) {
                    this.enddate = enddate;
                }

                public void setHissrl(String hissrl) {
                    this.hissrl = hissrl;
                }

                public void setListsize(String listsize) {
                    this.listsize = listsize;
                }

                public void setOperating(String operating) {
                    this.operating = operating;
                }

                public void setStartdate(String startdate) {
                    this.startdate = startdate;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setSvoptsvcode(String svoptsvcode) {
                    this.svoptsvcode = svoptsvcode;
                }

            }
        }
    }
}
