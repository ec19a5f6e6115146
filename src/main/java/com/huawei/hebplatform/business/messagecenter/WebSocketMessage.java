/*
 * Gson target for messages received on the socket: a type string plus one flat data object. The
 * type stays a string and is compared with MsgType's wire text, so parsing never produces the
 * enum. Each message type reads its own subset of MsgData fields: the outgoing heartbeat text
 * fills actionType and timestamp, and notices and tips carry the title and content fields that
 * MessageNotifier shows.
 */
package com.huawei.hebplatform.business.messagecenter;

public class WebSocketMessage {
    /**
     *  One of heartBeat, event, tips or notice.
     */
    private String msgType;
    /**
     * Null when the JSON has no msgData key, because Gson leaves absent fields at their default.
     */
    private MsgData msgData;

    public MsgData getMsgData() {
        return msgData;
    }

    /**
     * Raw wire text such as "notice"; null if the key is missing.
     */
    public String getMsgType() {
        return msgType;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * One class covers every message type; Gson fills only the keys present in the JSON and leaves
     * the rest null.
     */
    public static class MsgData {

        public String getActionType() {
            return actionType;
        }

        public String getEventId() {
            return eventId;
        }

        public String getEventMsg() {
            return eventMsg;
        }

        /**
         * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or
         * booleans, depending on the JSON.
         */
        public Object getExtendParams() {
            return extendParams;
        }

        public String getNoticeContent() {
            return noticeContent;
        }

        public String getNoticeDate() {
            return noticeDate;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTipsContent() {
            return tipsContent;
        }

        public String getTipsDate() {
            return tipsDate;
        }

        public String getTipsTitle() {
            return tipsTitle;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventMsg(String eventMsg) {
            this.eventMsg = eventMsg;
        }

        public void setExtendParams(Object extendParams) {
            this.extendParams = extendParams;
        }

        public void setNoticeContent(String noticeContent) {
            this.noticeContent = noticeContent;
        }

        public void setNoticeDate(String noticeDate) {
            this.noticeDate = noticeDate;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTipsContent(String tipsContent) {
            this.tipsContent = tipsContent;
        }

        public void setTipsDate(String tipsDate) {
            this.tipsDate = tipsDate;
        }

        public void setTipsTitle(String tipsTitle) {
            this.tipsTitle = tipsTitle;
        }

        /**
         * Field names must equal the JSON keys, because Gson binds by field name when there are no
         * annotations.
         */
        private String actionType;
        private String eventId;
        private String eventMsg;
        private Object extendParams;
        private String noticeContent;
        private String noticeDate;
        private String noticeId;
        private String noticeTitle;
        private String timestamp;
        private String tipsContent;
        private String tipsDate;
        private String tipsTitle;
    }

    public enum MsgType {
        HEARTBEAT("heartBeat"),
        EVENT("event"),
        TIPS("tips"),
        NOTICE("notice");

        private final String text;

        MsgType(String t) {
            text = t;
        }

        /**
         * Returns the wire text, so MsgType.HEARTBEAT.toString() is "heartBeat" while name() stays
         * "HEARTBEAT"; every comparison against msgType relies on this.
         */
        @Override
        public String toString() {
            return text;
        }
    }
}
