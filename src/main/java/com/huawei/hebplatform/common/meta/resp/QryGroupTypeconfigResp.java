/*
 * Holds the group type configuration for the map: a Crset, created at construction, whose
 * grouptypelist holds GroupTypeData entries. Each entry has a type id and name plus six image
 * strings, split into formal and informal variants, with plain getters and setters. The list and
 * every entry field start null.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 获取用户组类型配置(地图) 返回数据
 */

public class QryGroupTypeconfigResp {

    private Crset crset = new Crset();

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public static class Crset {

        /**
         * Starts null; setGrouptypelist stores the given list reference as it is.
         */
        private List<GroupTypeData> grouptypelist;

        public List<GroupTypeData> getGrouptypelist() {
            return grouptypelist;
        }

        public void setGrouptypelist(List<GroupTypeData> grouptypelist) {
            this.grouptypelist = grouptypelist;
        }

        public static class GroupTypeData implements Serializable {

            /**
             * Image fields are held as plain strings, and this class does not check their format.
             */
            private String formalgroupname1img;
            private String formalgroupname2img;
            private String formalgrouptypeimg;
            private String grouptypeid;
            private String grouptypename;
            private String informalgroupnameimg;
            /**
             * Unlike the other fields, these two start with a capital letter; the accessors
             * getInformalgrouptype1img and setInformalgrouptype1img still reach them.
             */
            private String Informalgrouptype1img;
            private String Informalgrouptype2img;

            public String getFormalgroupname1img() {
                return formalgroupname1img;
            }

            public String getFormalgroupname2img() {
                return formalgroupname2img;
            }

            public String getFormalgrouptypeimg() {
                return formalgrouptypeimg;
            }

            public String getGrouptypeid() {
                return grouptypeid;
            }

            public String getGrouptypename() {
                return grouptypename;
            }

            public String getInformalgroupnameimg() {
                return informalgroupnameimg;
            }

            public String getInformalgrouptype1img() {
                return Informalgrouptype1img;
            }

            public String getInformalgrouptype2img() {
                return Informalgrouptype2img;
            }

            public void setFormalgroupname1img(String formalgroupname1img) {
                this.formalgroupname1img = formalgroupname1img;
            }

            public void setFormalgroupname2img(String formalgroupname2img) {
                this.formalgroupname2img = formalgroupname2img;
            }

            public void setFormalgrouptypeimg(String formalgrouptypeimg) {
                this.formalgrouptypeimg = formalgrouptypeimg;
            }

            public void setGrouptypeid(String grouptypeid) {
                this.grouptypeid = grouptypeid;
            }

            public void setGrouptypename(String grouptypename) {
                this.grouptypename = grouptypename;
            }

            public void setInformalgroupnameimg(String informalgroupnameimg) {
                this.informalgroupnameimg = informalgroupnameimg;
            }

            public void setInformalgrouptype1img(String informalgrouptype1img) {
                // No this. is needed because the parameter differs from the field in the case of
                // its first letter. Renaming the parameter to Informalgrouptype1img would turn
                // this line into a self-assignment that leaves the field unchanged.
                Informalgrouptype1img = informalgrouptype1img;
            }

            public void setInformalgrouptype2img(String informalgrouptype2img) {
                // As in the setter above, the lowercase parameter name is what keeps this
                // assignment aimed at the field.
                Informalgrouptype2img = informalgrouptype2img;
            }


        }
    }

}
