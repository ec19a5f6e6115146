/*
 * Holds a user group's pending task list: a Crset, created at construction, whose grouptasklist
 * holds GroupTaskData entries with a handled flag, content, id and name. The list and every entry
 * field start null and have plain getters and setters. GroupTaskData is Serializable.
 */
package com.huawei.hebplatform.common.meta.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 用户组待办任务 返回
 */

public class QryGroupTaskListResp {

    private Crset crset = new Crset();

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public static class Crset {

        /**
         * Starts null rather than empty, so callers check it before looping over tasks.
         */
        private List<GroupTaskData> grouptasklist;

        public List<GroupTaskData> getGrouptasklist() {
            return grouptasklist;
        }

        public void setGrouptasklist(List<GroupTaskData> grouptasklist) {
            this.grouptasklist = grouptasklist;
        }

        public static class GroupTaskData implements Serializable {

            /**
             * The handled flag is kept as a string, and this class does not restrict its values.
             */
            private String ishandled;
            private String taskcontent;
            private String taskid;
            private String taskname;

            public String getIshandled() {
                return ishandled;
            }

            public String getTaskcontent() {
                return taskcontent;
            }

            public String getTaskid() {
                return taskid;
            }

            public String getTaskname() {
                return taskname;
            }

            public void setIshandled(String ishandled) {
                this.ishandled = ishandled;
            }

            public void setTaskcontent(String taskcontent) {
                this.taskcontent = taskcontent;
            }

            public void setTaskid(String taskid) {
                this.taskid = taskid;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }
        }
    }
}
