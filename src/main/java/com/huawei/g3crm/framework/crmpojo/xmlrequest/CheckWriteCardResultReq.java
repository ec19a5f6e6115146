/*
 * Request whose Tagset carries telnum, blankno, writecardresult and formnum strings, with a public
 * KEYWORD constant alongside. The tagset field starts with an empty Tagset, so callers can fill it
 * through getTagset without calling setTagset first. Both levels register their class and field
 * names with BaseRequest.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class CheckWriteCardResultReq extends BaseRequest {

    public CheckWriteCardResultReq() {
        super(CheckWriteCardResultReq.class, new String[] { "tagset" });
    }

    /**
     * Public constant that holds the text checkwritecardresult and can be read without an
     * instance.
     */
    public static final String KEYWORD = "checkwritecardresult";

    /**
     * <Tagset>
     */
    private Tagset tagset = new Tagset();

    /**
     * Returns the default Tagset created for each instance unless setTagset replaced it. Java
     * assigns that default only after the BaseRequest constructor has run, and setTagset(null)
     * makes this method return null.
     */
    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        public Tagset() {
            // Registers telnum, blankno, writecardresult, formnum in that order, unlike the
            // alphabetical field order below.
            super(Tagset.class, new String[] { "telnum", "blankno", "writecardresult", "formnum" });
        }

        /**
         * blankno
         */
        private String blankno;
        /**
         * formnum
         */
        private String formnum;
        /**
         * telnum
         */
        private String telnum;
        /**
         * writecardresult
         */
        private String writecardresult;

        public String getBlankno() {
            return this.blankno;
        }

        public String getFormnum() {
            return this.formnum;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public String getWritecardresult() {
            return this.writecardresult;
        }

        public void setBlankno(String blankno) {
            this.blankno = blankno;
        }

        public void setFormnum(String formnum) {
            this.formnum = formnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        public void setWritecardresult(String writecardresult) {
            this.writecardresult = writecardresult;
        }
    }
}
