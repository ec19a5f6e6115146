/*
 * Models a reply split into a header and a body, each with getters and setters, so a whole tree
 * can be read or built by hand. The new ticket sits four levels deep, reached by
 * getResponse_body().getQrysystemsessionresp().getTagset().getNewticket(), and any step returns
 * null if that level was never set. The header carries a menu id, a process code, a response time,
 * a verify code, a RetinfoBean with code, message and type, and a SequenceBean that pairs
 * operation and response sequence values.
 */
package com.huawei.hebplatform.common.meta.resp;

public class TicketResp {

    /**
     * No default is given, so getResponse_body returns null until setResponse_body is called.
     */
    private ResponseBodyBean response_body;
    /**
     * Set independently of the body; filling one never creates or touches the other.
     */
    private ResponseHeadBean response_head;

    public ResponseBodyBean getResponse_body() {
        return response_body;
    }

    public ResponseHeadBean getResponse_head() {
        return response_head;
    }

    public void setResponse_body(ResponseBodyBean response_body) {
        this.response_body = response_body;
    }

    public void setResponse_head(ResponseHeadBean response_head) {
        this.response_head = response_head;
    }

    /**
     * The nested classes are static, so each can be created without an outer TicketResp and passed
     * to the matching setter.
     */
    public static class ResponseBodyBean {

        /**
         * This layer, like the ones below it, holds a single child and nothing else.
         */
        private QrysystemsessionrespBean qrysystemsessionresp;

        public QrysystemsessionrespBean getQrysystemsessionresp() {
            return qrysystemsessionresp;
        }

        public void setQrysystemsessionresp(QrysystemsessionrespBean qrysystemsessionresp) {
            this.qrysystemsessionresp = qrysystemsessionresp;
        }

        public static class QrysystemsessionrespBean {

            private TagsetBean tagset;

            public TagsetBean getTagset() {
                return tagset;
            }

            public void setTagset(TagsetBean tagset) {
                this.tagset = tagset;
            }

            public static class TagsetBean {

                /**
                 * The only value in the body; every level above it exists just to reach this
                 * string.
                 */
                private String newticket;

                public String getNewticket() {
                    return newticket;
                }

                public void setNewticket(String newticket) {
                    this.newticket = newticket;
                }
            }
        }
    }

    public static class ResponseHeadBean {

        private String menuid;
        private String process_code;
        /**
         * Kept as raw text; this class does no date parsing.
         */
        private String resp_time;
        private RetinfoBean retinfo;
        private SequenceBean sequence;
        private String verify_code;

        public String getMenuid() {
            return menuid;
        }

        public String getProcess_code() {
            return process_code;
        }

        public String getResp_time() {
            return resp_time;
        }

        public RetinfoBean getRetinfo() {
            return retinfo;
        }

        public SequenceBean getSequence() {
            return sequence;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public void setMenuid(String menuid) {
            this.menuid = menuid;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public void setResp_time(String resp_time) {
            this.resp_time = resp_time;
        }

        public void setRetinfo(RetinfoBean retinfo) {
            this.retinfo = retinfo;
        }

        public void setSequence(SequenceBean sequence) {
            this.sequence = sequence;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        public static class RetinfoBean {

            /**
             * retcode is a String, so compare it as text, not as a number.
             */
            private String retcode;
            private String retmsg;
            private String rettype;

            public String getRetcode() {
                return retcode;
            }

            public String getRetmsg() {
                return retmsg;
            }

            public String getRettype() {
                return rettype;
            }

            public void setRetcode(String retcode) {
                this.retcode = retcode;
            }

            public void setRetmsg(String retmsg) {
                this.retmsg = retmsg;
            }

            public void setRettype(String rettype) {
                this.rettype = rettype;
            }
        }

        public static class SequenceBean {

            /**
             * Both sequence values are plain strings, and nothing here enforces a link between
             * them.
             */
            private String operation_seq;
            private String resp_seq;

            public String getOperation_seq() {
                return operation_seq;
            }

            public String getResp_seq() {
                return resp_seq;
            }

            public void setOperation_seq(String operation_seq) {
                this.operation_seq = operation_seq;
            }

            public void setResp_seq(String resp_seq) {
                this.resp_seq = resp_seq;
            }
        }
    }
}
