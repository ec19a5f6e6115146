/*
 * Holds a preview response: two untyped identifiers and a list of item id/value pairs, where each
 * pair can render itself as a small JSON object string through toString.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class SupplementPreviewData {

    /**
     * Typed Object so that any value, number, string or null, can be stored without conversion.
     */
    private Object formNum;
    private Object recoId;
    private List<RecprotocallistBean> recprotocallist;

    public Object getFormNum() {
        return formNum;
    }

    public Object getRecoId() {
        return recoId;
    }

    public List<RecprotocallistBean> getRecprotocallist() {
        return recprotocallist;
    }

    public void setFormNum(Object formNum) {
        this.formNum = formNum;
    }

    public void setRecoId(Object recoId) {
        this.recoId = recoId;
    }

    public void setRecprotocallist(List<RecprotocallistBean> recprotocallist) {
        this.recprotocallist = recprotocallist;
    }


    public static class RecprotocallistBean {
        /**
         * itemid : FIXED1ITEM005
         * itemvalue : 彩铃:默认彩铃
         */
        private String itemid;
        private String itemvalue;

        public String getItemid() {
            return itemid;
        }

        public String getItemvalue() {
            return itemvalue;
        }

        public void setItemid(String itemid) {
            this.itemid = itemid;
        }

        public void setItemvalue(String itemvalue) {
            this.itemvalue = itemvalue;
        }

        @Override
        public String toString() {
            // Concatenates the two fields into {"itemid":"...","itemvalue":"..."}; a null field is
            // written as the word null inside the quotes.
            return "{\"itemid\":\"" + itemid + "\",\"itemvalue\":\"" + itemvalue + "\"}";
        }
    }
}
