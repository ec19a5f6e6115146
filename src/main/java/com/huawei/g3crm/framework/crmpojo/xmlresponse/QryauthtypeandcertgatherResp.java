/*
 * Holds the reply to a query that returns certificate types, authentication types and gather
 * dictionary entries as plain beans. The outer object has two independent sections. crset carries
 * a list of Certtypelist entries, and tagset carries Gatherlist and Authlist lists. Both sections
 * start null and appear only once their setters are called. Values go in through setters and come
 * out through getters, with no shared state between the two sections.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QryauthtypeandcertgatherResp extends BaseResponse {

    /**
     * Null until setCrset is called, so readers must check it before calling getCerttypelist.
     */
    private Crset crset; // 证件类型
    /**
     * Also null by default and unrelated to crset, so either section may be present without the
     * other.
     */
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

    @Override
    public BaseResponse parse(SoapObject result) {
        return null;
    }

    public static class Crset {

        /**
         * 证件类型列表
         */
        private ArrayList<Certtypelist> certtypelist;

        /**
         * Typed as ArrayList rather than List, so setCerttypelist accepts only an ArrayList and
         * this getter hands back the stored list itself, not a copy.
         */
        public ArrayList<Certtypelist> getCerttypelist() {
            return certtypelist;
        }

        public void setCerttypelist(ArrayList<Certtypelist> certtypelist) {
            this.certtypelist = certtypelist;
        }

        /**
         * Serializable with no declared serialVersionUID, so the JVM derives the identifier from
         * the class shape. Adding, removing or renaming a field makes older serialized forms
         * unreadable.
         */
        public static class Certtypelist implements Serializable {

            /**
             * 证件类型编码
             */
            private String certtypeid;

            /**
             * 证件类型名字
             */
            private String certtypename;

            public String getCerttypeid() {
                return certtypeid;
            }

            public String getCerttypename() {
                return certtypename;
            }

            public void setCerttypeid(String certtypeid) {
                this.certtypeid = certtypeid;
            }

            public void setCerttypename(String certtypename) {
                this.certtypename = certtypename;
            }
        }
    }

    /**
     * Neither list is created eagerly, so getAuthlist and getGatherlist return null until their
     * setters run.
     */
    public static class Tagset {
        /**
         * 实名制和集团注册的数据字典集合
         */
        private List<Gatherlist> gatherlist;
        /**
         * 认证类型集合
         */
        private List<Authlist> authlist;

        public List<Authlist> getAuthlist() {
            return authlist;
        }

        public List<Gatherlist> getGatherlist() {
            return gatherlist;
        }

        public void setAuthlist(List<Authlist> authlist) {
            this.authlist = authlist;
        }

        public void setGatherlist(List<Gatherlist> gatherlist) {
            this.gatherlist = gatherlist;
        }

        /**
         * Like Certtypelist, it relies on a computed serialVersionUID, so changing its fields
         * breaks existing serialized data.
         */
        public static class Gatherlist implements Serializable {

            /**
             * 类型
             */
            private String dictid;
            /**
             * 数据字典值
             */
            private String dictvalue;

            public String getDictid() {
                return dictid;
            }

            public String getDictvalue() {
                return dictvalue;
            }

            public void setDictid(String dictid) {
                this.dictid = dictid;
            }

            public void setDictvalue(String dictvalue) {
                this.dictvalue = dictvalue;
            }
        }

        /**
         * Also uses a computed serialVersionUID. The field is spelled authtid, and its accessors
         * use that spelling as it stands.
         */
        public static class Authlist implements Serializable {
            /**
             * 类型
             */
            private String authtid;

            /**
             * 类型值
             */
            private String authvalue;

            public String getAuthtid() {
                return authtid;
            }

            public String getAuthvalue() {
                return authvalue;
            }

            public void setAuthtid(String authtid) {
                this.authtid = authtid;
            }

            public void setAuthvalue(String authvalue) {
                this.authvalue = authvalue;
            }
        }

    }
}
