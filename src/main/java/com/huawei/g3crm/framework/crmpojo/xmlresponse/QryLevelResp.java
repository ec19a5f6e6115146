/*
 * Parses a ksoap2 SoapObject reply into level rows, each holding id, name, minimum, maximum and
 * info strings. parse builds a new response and attaches an empty level list to it before reading
 * anything. It then appends one LevelList for each child of crset. Because the list is attached
 * first, rows read before a failure remain in the returned object. Exceptions inside the loop are
 * logged through Logger and swallowed, so parse returns a partial list instead of throwing.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.log.Logger;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询级别接口
 */
public class QryLevelResp extends BaseResponse {
    /**
     * Starts as a Crset whose list is still null. Only parse attaches a list.
     */
    private Crset crset = new Crset();

    public QryLevelResp() {
    }

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public QryLevelResp parse(SoapObject ps) {
        // ps must be non-null. An empty reply gives null rather than an empty response.
        if (ps.getPropertyCount() == 0) {
            return null;
        }
        // This cast sits outside the try, so a crset that is not a SoapObject throws out of parse
        // instead of being logged.
        SoapObject crsetps = (SoapObject) ps.getProperty("crset");
        QryLevelResp qltr = new QryLevelResp();

        Crset crset = new Crset();
        ArrayList<Crset.LevelList> levellist = new ArrayList<Crset.LevelList>();
        // The list is wired into crset, and crset into qltr, before the loop, so every add below
        // shows up in the result without a second assignment.
        crset.setLevelList(levellist);

        qltr.setCrset(crset);
        // Without a crset, the result still carries the empty, non-null list.
        if (crsetps != null) {
            try {
                int size = crsetps.getPropertyCount();
                for (int i = 0; i < size; i++) {
                    // Each child of crset is one level row, read by position. A child that is not
                    // a SoapObject fails the cast here, and the catch below ends the loop.
                    SoapObject detailps = (SoapObject) crsetps.getProperty(i);
                    Crset.LevelList LevelListTemp = new Crset.LevelList();
                    LevelListTemp.setLevelid(anyTypeToEmpty(detailps.getPropertyAsString("levelid")));
                    LevelListTemp.setLevelname(anyTypeToEmpty(detailps.getPropertyAsString("levelname")));
                    LevelListTemp.setMinlevel(anyTypeToEmpty(detailps.getPropertyAsString("minlevel")));
                    LevelListTemp.setMaxlevel(anyTypeToEmpty(detailps.getPropertyAsString("maxlevel")));
                    LevelListTemp.setLevelinfo(anyTypeToEmpty(detailps.getPropertyAsString("levelinfo")));
                    levellist.add(LevelListTemp);
                }
            } catch (Exception e) {
                // The stack trace is logged at debug level and the rows added so far are kept. For
                // example, three children where the second is not a SoapObject give a list with
                // one row.
                Logger.d("QryLevelResp", StringUtils.stackTraceToString(e));
            }
        }
        return qltr;
    }

    public static class Crset {
        private List<LevelList> levellist;

        public Crset() {
        }

        public List<LevelList> getLevelList() {
            return levellist;
        }

        public void setLevelList(List<LevelList> levellist) {
            this.levellist = levellist;
        }

        /**
         * Only the row type is Serializable, so rows can be stored or passed on their own while
         * Crset and the response cannot.
         */
        public static class LevelList implements Serializable {
            private static final long serialVersionUID = 1L;
            private String levelid;
            private String levelname;
            private String minlevel;
            private String maxlevel;
            private String levelinfo;

            public LevelList() {
            }

            public String getLevelid() {
                return levelid;
            }

            public String getLevelinfo() {
                return levelinfo;
            }

            public String getLevelname() {
                return levelname;
            }

            public String getMaxlevel() {
                return maxlevel;
            }

            public String getMinlevel() {
                return minlevel;
            }

            public void setLevelid(String levelid) {
                this.levelid = levelid;
            }

            public void setLevelinfo(String levelinfo) {
                this.levelinfo = levelinfo;
            }

            public void setLevelname(String levelname) {
                this.levelname = levelname;
            }

            public void setMaxlevel(String maxlevel) {
                this.maxlevel = maxlevel;
            }

            public void setMinlevel(String minlevel) {
                this.minlevel = minlevel;
            }
        }
    }
}
