/*
 * Request that keeps its four string inputs, group code, operator id, region and task id, inside a
 * nested Tagset object rather than on the request itself. It extends BaseRequestHB and names no
 * service or method here.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class DoGroupTaskReq extends BaseRequestHB {

    /**
     * Created along with the request, so getTagset returns a usable object at once, and its fields
     * can be filled without first calling setTagset.
     */
    private Tagset tagset = new Tagset();

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Plain holder whose four fields start null until their setters run.
     */
    public static class Tagset {

        private String groupcode;
        private String operid;
        private String region;
        private String taskid;

        public String getGroupcode() {
            return groupcode;
        }

        public String getOperid() {
            return operid;
        }

        public String getRegion() {
            return region;
        }

        public String getTaskid() {
            return taskid;
        }

        public void setGroupcode(String groupcode) {
            this.groupcode = groupcode;
        }

        public void setOperid(String operid) {

            this.operid = operid;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setTaskid(String taskid) {
            this.taskid = taskid;
        }
    }
}
