/*
 * Models the navigation bar reply: a Crset holding Navbarlist entries, each with position, url,
 * title, image name, checked-image url and id. Entries sort by position read as an integer, so
 * sorting the list puts the tabs in numeric order. Defaults make every string non-null, with
 * position set to "0".
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.ArrayList;
import java.util.List;

public class QryappnavigationbarResp {


    /**
     * crset : {"navbarlist":[{"position":"0","url":"/App/hnnym/jsp/Home/index.html","title":"首页","imgname":"首页","imgurlchecked":"/App/hnnym/jsp/Home/img/home-checked.png"},{"position":"1","url":"/App/hnnym/jsp/KnowledgeCenter/index.html","title":"知识中心","imgname":"知识中心","imgurlchecked":"/App/hnnym/jsp/KnowledgeCenter/img/zsTabBar-checked.png"},{"position":"2","url":"/App/hnnym/jsp/Work/index.html","title":"工作","imgname":"工作","imgurlchecked":"/App/hnnym/jsp/Work/img/work-checked.png"},{"position":"3","url":"/App/hnnym/jsp/System/index.html","title":"系统","imgname":"系统","imgurlchecked":"/App/hnnym/jsp/System/img/mine-checked.png"}]}
     */

    public Crset crset;

    /**
     * Crset does not override toString, so this prints Crset's class name and hash code rather
     * than the list.
     */
    @Override
    public String toString() {
        return "QryappnavigationbarResp{" +
                "crset=" + crset +
                '}';
    }

    public static class Crset {
        public List<Navbarlist> navbarlist = new ArrayList<>();
    }

    public static class Navbarlist implements Comparable<Navbarlist> {


        /**
         * position : 0
         * url : /App/hnnym/jsp/Home/index.html
         * title : 首页
         * imgname : 首页
         * imgurlchecked : /App/hnnym/jsp/Home/img/home-checked.png
         */

        public String position = "0";
        public String url = "";
        public String title = "";
        public String imgname = "";
        public String imgurlchecked = "";
        public String navbarid = "";

        @Override
        public String toString() {
            return "Navbarlist{" +
                    "position='" + position + '\'' +
                    ", url='" + url + '\'' +
                    ", title='" + title + '\'' +
                    ", imgname='" + imgname + '\'' +
                    ", imgurlchecked='" + imgurlchecked + '\'' +
                    ", navbarid='" + navbarid + '\'' +
                    '}';
        }

        /**
         * Parses both positions as integers, so "2" sorts before "10", which plain string
         * comparison would reverse. Each position must be a decimal integer string, or
         * Integer.valueOf throws NumberFormatException.
         */
        @Override
        public int compareTo(Navbarlist navbarlist) {
            return Integer.valueOf(position).compareTo(Integer.valueOf(navbarlist.position));
        }

    }
}
