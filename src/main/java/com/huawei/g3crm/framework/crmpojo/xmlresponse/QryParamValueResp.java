/*
 * Plain holder for a parameter lookup reply: one Tagset carrying the parameter value and an ishave
 * string, with no parsing and no base class. All fields, including tagset itself, start null until
 * the setters assign them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 参数查询接口
 */
public class QryParamValueResp {
    private Tagset tagset;
    
    public QryParamValueResp() {
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset {
        private String paramvalue;
        private String ishave;
        public Tagset() {
        }

        public String getIshave() {
            return ishave;
        }

        public String getParamvalue() {
            return paramvalue;
        }

        public void setIshave(String ishave) {
            this.ishave = ishave;
        }

        public void setParamvalue(String paramvalue) {
            this.paramvalue = paramvalue;
        }
    }
}
