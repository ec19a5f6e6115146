/*
 * Holds a bulletin query result: a total count and a Crset that wraps a list of Announce entries.
 * Every field starts as an empty string or an empty list, so a new object prints and loops without
 * null checks until a caller assigns null. toString nests through Crset and the list, which calls
 * each Announce's own toString.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.ArrayList;
import java.util.List;

/**
 * QUERY BULLETS发布公告信息返回数据
 *
 */
public class QryBulletsResp {
    //返回总数量
    public String totalcount = "";
    public Crset crset = new Crset();

    public QryBulletsResp() {
    }

    @Override
    public String toString() {
        return "QryBulletsResp{" +
                "totalcount='" + totalcount + '\'' +
                ", crset=" + crset +
                '}';
    }

    //公告具体数据set
    public static class Crset {
        /**
         * Starts empty, so a result with no bulletins loops zero times instead of failing on null.
         */
        public List<Announce> afficheinfo = new ArrayList<>();

        @Override
        public String toString() {
            return "Crset{" +
                    "afficheinfo=" + afficheinfo +
                    '}';
        }
    }

    //公告具体数据
    public static class Announce {
        public String title = "";
        public String bulletinid = "";
        public String sendtime = "";
        public String seesign = "";

        @Override
        public String toString() {
            return "Announce{" +
                    "title='" + title + '\'' +
                    ", bulletinid='" + bulletinid + '\'' +
                    ", sendtime='" + sendtime + '\'' +
                    ", seesign='" + seesign + '\'' +
                    '}';
        }
    }

}
