/*
 * Holds a group's contact list for the map view: a Tagset with result code and description, and a
 * Crset whose LINKLIST holds LinkData entries of contact name and phone. Both crset and tagset
 * start null and are set only through setters, so callers check each before use. LinkData is
 * Serializable, so contact entries can be written with Java serialization.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 查询用户组联系人 地图
 */

public class QryGroupLinkmanforMapResp {

    private Crset crset;
    private Tagset tagset;

    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String res_code;
        private String res_desc;

        public String getRes_code() {
            return res_code;
        }

        public String getRes_desc() {
            return res_desc;
        }

        public void setRes_code(String res_code) {
            this.res_code = res_code;
        }

        public void setRes_desc(String res_desc) {
            this.res_desc = res_desc;
        }

    }

    public static class Crset {

        /**
         * Read and written through getLinklist and setLinklist; the accessor names do not match
         * the field name, so renaming one side leaves the other unchanged.
         */
        private List<LinkData> LINKLIST;

        public static class LinkData implements Serializable{
            private String LINKMAN;
            private String LINKTELEPHONE;

            public String getLinkman() {
                return LINKMAN;
            }

            public String getLinktelephone() {
                return LINKTELEPHONE;
            }

            public void setLinkman(String linkman) {
                this.LINKMAN = linkman;
            }

            public void setLinktelephone(String linktelephone) {
                this.LINKTELEPHONE = linktelephone;
            }
        }

        public List<LinkData> getLinklist() {
            return LINKLIST;
        }

        public void setLinklist(List<LinkData> LINKLIST) {
            this.LINKLIST = LINKLIST;
        }


    }

}
