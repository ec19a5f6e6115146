/*
 * Serializable holder for a source, a type and a nested ParamsBean; getSource and
 * ParamsBean.getRoomNum return an empty string for null while the other getters return null.
 */
package com.chinamobile.outbound.model;

public class XCXParam extends VpbaseBean {

    private ParamsBean params;
    private String source;
    private String type;

    public ParamsBean getParams() {
        return params;
    }

    public String getSource() {
        return source == null ? "" : source;
    }

    public String getType() {
        return type;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Implements Serializable so a non-null params field serializes with the outer bean.
     */
    public static class ParamsBean implements java.io.Serializable {

        private String SID;
        private String roomNum;

        public String getRoomNum() {
            return roomNum == null ? "" : roomNum;
        }

        public String getSID() {
            return SID;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        /**
         * Stores its argument in SID whatever the parameter is called, so setSID and getSID form
         * one property.
         */
        public void setSID(String thirdFileType) {
            this.SID = thirdFileType;
        }
    }
}
