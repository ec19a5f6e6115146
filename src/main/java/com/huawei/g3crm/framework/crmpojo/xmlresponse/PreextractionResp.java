/*
 * Holds a tagset carrying one task id string, taskoid; the tagset and the id both stay null until
 * a setter supplies them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 预提取请求返回体
 */
public class PreextractionResp {
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        //任务标识
        private String taskoid;

        public String getTaskoid() {
            return taskoid;
        }

        public void setTaskoid(String taskoid) {
            this.taskoid = taskoid;
        }
    }
}
