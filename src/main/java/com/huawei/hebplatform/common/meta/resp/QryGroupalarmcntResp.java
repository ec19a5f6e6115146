/*
 * Holds per-group counts of pending tasks and blocked work orders: a Tagset with result code and
 * description, and a Crset whose ALARMLIST holds TaskListData entries of a count and a group id.
 * Crset and tagset start null and are set only through setters.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 查用户组待办任务和阻塞工单数 返回
 */

public class QryGroupalarmcntResp {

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
         * Reached through getTasklist and setTasklist, whose names do not match the field; it
         * starts null.
         */
        private List<TaskListData> ALARMLIST;

        public static class TaskListData implements Serializable {
            /**
             * The count is a string, so callers parse it and handle null or non-numeric text
             * before adding it up.
             */
            private String ALARMCNT;
            private String GROUPID;


            public String getAlarmcnt() {
                return ALARMCNT;
            }

            public String getGroupid() {
                return GROUPID;
            }

            public void setAlarmcnt(String alarmcnt) {
               this.ALARMCNT = alarmcnt;
            }

            public void setGroupid(String groupid) {
                this.GROUPID = groupid;
            }

        }

        public List<TaskListData> getTasklist() {
            return ALARMLIST;
        }

        public void setTasklist(List<TaskListData> ALARMLIST) {
            this.ALARMLIST = ALARMLIST;
        }


    }

}
