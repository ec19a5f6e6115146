/*
 * Pairs a type string with a nested ParamsBean holding roomId and SID.
 */
package com.chinamobile.outbound.model;

public class LiveXCXParam extends VpbaseBean {

    private ParamsBean params;
    private String type;

    /**
     * May return null, since params has no default, although ParamsBean's own getters never return
     * null.
     */
    public ParamsBean getParams() {
        return params;
    }

    public String getType() {
        return type;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ParamsBean {

        private String roomId;
        /**
         * The field is upper-case SID, so its accessors are getSID and setSID.
         */
        private String SID;

        public String getRoomId() {
            return roomId == null ? "" : roomId;
        }

        public String getSID() {
            return SID == null ? "" : SID;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSID(String SID) {
            this.SID = SID;
        }
    }
}
