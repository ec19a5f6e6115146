/*
 * Holds the group-alarm update reply in the same nested form: the result code and description live
 * in a Tagset reached through getTagset, which stays null until setTagset is called.
 */
package com.huawei.hebplatform.common.meta.resp;

public class UpdateGroupalarmResp {
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }


    public static class Tagset{
        private String res_code;
        private String res_desc;

        public String getRes_code() {
            return res_code;
        }

        public String getRes_desc() {
            return res_desc;
        }

        public void setRes_code(String res_code) {
            this.res_code = res_code;
        }

        public void setRes_desc(String res_desc) {
            this.res_desc = res_desc;
        }
    }


}
