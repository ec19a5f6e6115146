/*
 * Models a grouped alarm-list reply as two parts. A Tagset carries res_code and res_desc. A Crset
 * carries a DETAIL list of GroupTaskData items, each with an alarm id, message and name. Both
 * parts, and the DETAIL list inside Crset, start null, so callers must null-check each level
 * before iterating.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.util.List;

public class QryGroupalarmlistResp {
    private Tagset tagset;
    private Crset crset;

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

    public static class Crset {
        private List<GroupTaskData> DETAIL;

        public List<GroupTaskData> getDETAIL() {
            return DETAIL;
        }

        public void setDETAIL(List<GroupTaskData> DETAIL) {
            this.DETAIL = DETAIL;
        }

        /**
         * The fields are upper-case while the accessors use getAlarmid-style names, so field names
         * and the property names taken from the getters differ in case.
         */
        public static class GroupTaskData {
            private String ALARMID;
            private String ALARMMSG;
            private String ALARMNAME;

            public String getAlarmid() {
                return ALARMID;
            }

            public String getAlarmmsg() {
                return ALARMMSG;
            }

            public String getAlarmname() {
                return ALARMNAME;
            }

            public void setAlarmid(String ALARMID) {
                this.ALARMID = ALARMID;
            }

            public void setAlarmmsg(String ALARMMSG) {
                this.ALARMMSG = ALARMMSG;
            }

            public void setAlarmname(String ALARMNAME) {
                this.ALARMNAME = ALARMNAME;
            }
        }
    }

    /**
     * Keeps the underscore names res_code and res_desc in both fields and accessors.
     */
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
}
