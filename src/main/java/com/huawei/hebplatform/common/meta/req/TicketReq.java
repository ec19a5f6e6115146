/*
 * Builds a complete session-query request in the constructor: the body carries the current ticket
 * and operator, and the head carries channel, routing, sequence and form data. initData reads
 * HBSession, CRMSession and RequestFormUtil once and copies their values into nested beans, so the
 * object reflects the session as it was when it was created. Unlike the other requests, it extends
 * no base class. Its static nested beans form two branches, request_body and request_head, whose
 * children are created eagerly so that initData can fill them through getters without null checks.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.base.http.RequestFormUtil;
import com.huawei.hebplatform.common.HBSession;

import java.util.Date;
import java.util.Random;

public class TicketReq {

    private RequestBodyBean request_body;
    private RequestHeadBean request_head;


    /**
     * All values are filled in here, so a caller needing different ones must use the setters
     * afterwards; replacing request_body or request_head discards everything initData put there.
     */
    public TicketReq() {
        initData();
    }

    /**
     * Joins a 14-digit yyyyMMddHHmmss timestamp with a random number from 0 to 9999, zero-padded
     * to four digits (nextInt returning 42 adds "0042"), giving 18 characters; two objects built
     * in the same second share a sequence only if their random parts match.
     */
    private String getReqSeq() {
        return DateUtil.formatDate(new Date(), "yyyyMMddHHmmss") + String.format("%04d", new Random().nextInt(10000));
    }

    /**
     * Reads the clock separately from getReqSeq, so req_time and the timestamp prefix of req_seq
     * come from two different Date objects.
     */
    private String getReqTime() {
        return DateUtil.formatDate(new Date(), "yyyyMMddHHmmss");
    }

    /**
     * Fills the body first and the head second; the getters for tagset, channelinfo and route
     * return the instances made by the field initializers, so every set call lands in this
     * object's own tree.
     */
    private void initData() {
        request_body = new RequestBodyBean();
        RequestBodyBean.QrysystemsessionreqBean qrysystemsessionreq = request_body.getQrysystemsessionreq();
        RequestBodyBean.QrysystemsessionreqBean.TagsetBean tagset = qrysystemsessionreq.getTagset();
        // HBSession.getTicket("1") is read three times, here and for loginTicket and ticket, so
        // all three match only if the session ticket does not change between the calls.
        tagset.setOldticket(HBSession.getTicket("1"));
        // The operator id is written twice, into the body tagset and into the head channelinfo.
        tagset.setOperatorid(CRMSession.getOperId());

        request_head = new RequestHeadBean();
        RequestHeadBean.ChannelinfoBean channelinfo = request_head.getChannelinfo();
        channelinfo.setOperatorid(CRMSession.getOperId());
        channelinfo.setChannelid("bsacG3CRM");
        request_head.setLoginTicket(HBSession.getTicket("1"));
        request_head.setTicket(HBSession.getTicket("1"));
        // menuid and process_code both carry the same name as the body's qrysystemsessionreq
        // element.
        request_head.setMenuid("qrysystemsession");
        request_head.setProcess_code("qrysystemsession");
        request_head.setPlatform("android_crm");
        request_head.setVersioncode("999");
        // Both values are generated once at construction and are not refreshed later, however long
        // the object is kept.
        request_head.setReq_seq(getReqSeq());
        request_head.setReq_time(getReqTime());

        RequestHeadBean.RouteBean route = request_head.getRoute();
        route.setRoute_type("0");
        // Route value comes from the admin region in CRMSession at construction time.
        route.setRoute_value(CRMSession.getAdminRegion());
        request_head.setTestflag("0");
        request_head.setVerify_code("");
        // formnum and rectype are taken from RequestFormUtil when this object is built.
        request_head.setFormnum(RequestFormUtil.getFormnum());
        request_head.setRectype(RequestFormUtil.getRectype());


    }

    public RequestBodyBean getRequest_body() {
        return request_body;
    }

    public RequestHeadBean getRequest_head() {
        return request_head;
    }

    public void setRequest_body(RequestBodyBean request_body) {
        this.request_body = request_body;
    }

    public void setRequest_head(RequestHeadBean request_head) {
        this.request_head = request_head;
    }

    /**
     * The body holds a single qrysystemsessionreq, whose tagset carries the old ticket and
     * operator id that initData sets.
     */
    public static class RequestBodyBean {

        /**
         * Created eagerly so that getQrysystemsessionreq never returns null unless the setter is
         * given null.
         */
        private QrysystemsessionreqBean qrysystemsessionreq = new QrysystemsessionreqBean();

        public QrysystemsessionreqBean getQrysystemsessionreq() {
            return qrysystemsessionreq;
        }

        public void setQrysystemsessionreq(QrysystemsessionreqBean qrysystemsessionreq) {
            this.qrysystemsessionreq = qrysystemsessionreq;
        }

        public static class QrysystemsessionreqBean {

            private TagsetBean tagset = new TagsetBean();

            public TagsetBean getTagset() {
                return tagset;
            }

            public void setTagset(TagsetBean tagset) {
                this.tagset = tagset;
            }

            public static class TagsetBean {

                private String oldticket;
                private String operatorid;

                public String getOldticket() {
                    return oldticket;
                }

                public String getOperatorid() {
                    return operatorid;
                }

                public void setOldticket(String oldticket) {
                    this.oldticket = oldticket;
                }

                public void setOperatorid(String operatorid) {
                    this.operatorid = operatorid;
                }
            }
        }
    }

    /**
     * Holds the head values; channelinfo and route are created with the bean, so their getters
     * return non-null until a setter replaces them.
     */
    public static class RequestHeadBean {

        private ChannelinfoBean channelinfo = new ChannelinfoBean();
        private String menuid;
        private String platform;
        private String process_code;
        private String req_seq;
        private String versioncode;
        private String req_time;
        private RouteBean route = new RouteBean();
        private String testflag;
        private String ticket;
        private String verify_code;
        private String loginTicket;
        private String rectype ;
        private String formnum;

        public ChannelinfoBean getChannelinfo() {
            return channelinfo;
        }

        public String getFormnum() {
            return formnum;
        }

        public String getLoginTicket() {
            return loginTicket;
        }

        public String getMenuid() {
            return menuid;
        }

        public String getPlatform() {
            return platform;
        }

        public String getProcess_code() {
            return process_code;
        }

        public String getRectype() {
            return rectype;
        }

        public String getReq_seq() {
            return req_seq;
        }

        public String getReq_time() {
            return req_time;
        }

        public RouteBean getRoute() {
            return route;
        }

        public String getTestflag() {
            return testflag;
        }

        public String getTicket() {
            return ticket;
        }

        public String getVerify_code() {
            return verify_code;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public void setChannelinfo(ChannelinfoBean channelinfo) {
            this.channelinfo = channelinfo;
        }

        public void setFormnum(String formnum) {
            this.formnum = formnum;
        }

        public void setLoginTicket(String loginTicket) {
            this.loginTicket = loginTicket;
        }

        public void setMenuid(String menuid) {
            this.menuid = menuid;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setProcess_code(String process_code) {
            this.process_code = process_code;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setReq_seq(String req_seq) {
            this.req_seq = req_seq;
        }

        public void setReq_time(String req_time) {
            this.req_time = req_time;
        }

        public void setRoute(RouteBean route) {
            this.route = route;
        }

        public void setTestflag(String testflag) {
            this.testflag = testflag;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public void setVerify_code(String verify_code) {
            this.verify_code = verify_code;
        }

        public void setVersioncode(String versioncode) {
            this.versioncode = versioncode;
        }

        public static class ChannelinfoBean {

            private String operatorid;
            private String channelid;

            public String getChannelid() {
                return channelid;
            }

            public String getOperatorid() {
                return operatorid;
            }

            public void setChannelid(String channelid) {
                this.channelid = channelid;
            }

            public void setOperatorid(String operatorid) {
                this.operatorid = operatorid;
            }
        }

        public static class RouteBean {

            private String route_type;
            private String route_value;

            public String getRoute_type() {
                return route_type;
            }

            public String getRoute_value() {
                return route_value;
            }

            public void setRoute_type(String route_type) {
                this.route_type = route_type;
            }

            public void setRoute_value(String route_value) {
                this.route_value = route_value;
            }
        }
    }
}
