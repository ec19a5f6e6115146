/*
 * Holds the outcome of a verify check as three strings (returncode, returnmessage and
 * verifyresult) in a nested Tagset. It extends nothing and has no parse method, so its values
 * arrive only through its setters.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

public class RealityVerifyCheckResp {
    
    /**
     * Starts null, so getTagset returns null until setTagset is called.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
    
    public static class Tagset {
        private String returncode;
        private String returnmessage;
        private String verifyresult;

        public String getReturncode() {
            return returncode;
        }

        public String getReturnmessage() {
            return returnmessage;
        }

        public String getVerifyresult() {
            return verifyresult;
        }

        public void setReturncode(String returncode) {
            this.returncode = returncode;
        }

        public void setReturnmessage(String returnmessage) {
            this.returnmessage = returnmessage;
        }

        public void setVerifyresult(String verifyresult) {
            this.verifyresult = verifyresult;
        }
    }
    
}
