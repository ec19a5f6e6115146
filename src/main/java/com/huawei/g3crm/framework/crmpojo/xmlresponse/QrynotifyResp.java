/*
 * Holds announcements as a Tagset with a list of Notifyinfo records. Each record gives an id,
 * content, sender, send time, type name and expiry time. The tagset and its list are both created
 * with the object, so getTagset().getNotifyinfo() works on a new instance without a null check
 * until a setter stores null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告查询服务参数实体类
 */
public class QrynotifyResp extends BaseResponse {

    /**
     * Created with the object, so callers can add entries straight to its list.
     */
    private Tagset tagset = new Tagset();
    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public QrynotifyResp parse(SoapObject result) {
        return null;
    }

    public static class Tagset {

        /**
         * Starts as an empty ArrayList. setNotifyinfo replaces it with the caller's list by
         * reference, not with a copy.
         */
        private List<Notifyinfo> notifyinfo = new ArrayList<Notifyinfo>();

        public List<Notifyinfo> getNotifyinfo() {
            return notifyinfo;
        }

        public void setNotifyinfo(List<Notifyinfo> notifyinfo) {
            this.notifyinfo = notifyinfo;
        }

        /**
         * All six fields start null. sendtime and invalidtime stay strings and are not parsed into
         * dates here.
         */
        public static class Notifyinfo {
            /**
             * 公告id
             */
            private String bulletinid;

            /**
             * 公告内容
             */
            private String content;

            /**
             * 公告失效时间
             */
            private String invalidtime;

            /**
             * 公告发送者
             */
            private String sender;

            /**
             * 公告发送时间
             */
            private String sendtime;

            /**
             * 公告类型
             */
            private String typename;

            public String getBulletinid() {
                return bulletinid;
            }

            public String getContent() {
                return content;
            }

            public String getInvalidtime() {
                return invalidtime;
            }

            public String getSender() {
                return sender;
            }

            public String getSendtime() {
                return sendtime;
            }

            public String getTypename() {
                return typename;
            }

            public void setBulletinid(String bulletinid) {
                this.bulletinid = bulletinid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setInvalidtime(String invalidtime) {
                this.invalidtime = invalidtime;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }

            public void setSendtime(String sendtime) {
                this.sendtime = sendtime;
            }

            public void setTypename(String typename) {
                this.typename = typename;
            }

        }
    }
}
