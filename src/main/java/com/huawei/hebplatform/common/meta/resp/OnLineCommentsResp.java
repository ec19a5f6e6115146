/*
 * Plain holder for a comment listing: amount and factcount strings plus a Crset whose list holds
 * CommentsInfo entries, each with attachments (Accessory) and replies (RespondInfo). Every field
 * is public and starts as an empty string or an empty ArrayList, so a fresh object can be walked
 * without null checks until something assigns null.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.ArrayList;
import java.util.List;

public class OnLineCommentsResp {
    public String amount = "";
    public String factcount = "";
    public Crset crset = new Crset();

    @Override
    public String toString() {
        // Builds the text by concatenation and quotes each string field; a null field prints as
        // the word null inside the quotes, for example amount='null'.
        return "OnLineCommentsResp{" +
                "amount='" + amount + '\'' +
                ", factcount='" + factcount + '\'' +
                ", crset=" + crset +
                '}';
    }

    public static class Crset {
        public List<CommentsInfo> list = new ArrayList<>();
    }

    public static class CommentsInfo {
        public String oid = "";
        public String content = "";
        public String operid = "";
        public String createtime = "";
        public String imgurl = "";
        /**
         * Nested lists print through their elements' toString, so a comment with one attachment
         * shows accessory=[Accessory{id='...', ...}] inside its own text.
         */
        public List<Accessory> accessory = new ArrayList<>();
        public List<RespondInfo> respond = new ArrayList<>();

        @Override
        public String toString() {
            return "CommentsInfo{" +
                    "oid='" + oid + '\'' +
                    ", content='" + content + '\'' +
                    ", operid='" + operid + '\'' +
                    ", createtime='" + createtime + '\'' +
                    ", imgurl='" + imgurl + '\'' +
                    ", accessory=" + accessory +
                    ", respond=" + respond +
                    '}';
        }
    }

    public static class Accessory {
        public String id = "";
        public String accname = "";
        public String url = "";

        @Override
        public String toString() {
            return "Accessory{" +
                    "id='" + id + '\'' +
                    ", accname='" + accname + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }


    //respond
    public static class RespondInfo {
        public String rspoperid = "";
        public String rsptime = "";
        public String rspcontent = "";
        public String rspcoperid = "";

        @Override
        public String toString() {
            return "RespondInfo{" +
                    "rspoperid='" + rspoperid + '\'' +
                    ", rsptime='" + rsptime + '\'' +
                    ", rspcontent='" + rspcontent + '\'' +
                    ", rspcoperid='" + rspcoperid + '\'' +
                    '}';
        }
    }
}
