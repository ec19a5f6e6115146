/*
 * Holds a response with a text code, a description of any type and a nested result carrying one
 * oid string, all read and written through plain getters and setters.
 */
package com.chinamobile.outbound.model;

//获取对象ID
public class CEIGetObjectIDBean extends VpbaseBean {
    private String res_code;

    private Object res_desc;

    private ResultBean result;

    public String getRes_code() {
        return res_code;
    }

    public Object getRes_desc() {
        return res_desc;
    }

    /**
     * Null until setResult is called, so check it before calling getOid().
     */
    public ResultBean getResult() {
        return result;
    }

    public void setRes_code(String res_code) {
        this.res_code = res_code;
    }

    public void setRes_desc(Object res_desc) {
        this.res_desc = res_desc;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be created without an enclosing CEIGetObjectIDBean instance.
     */
    public static class ResultBean {
        private String oid;

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }
}
