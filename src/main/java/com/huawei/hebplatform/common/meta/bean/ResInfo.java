/*
 * Holds a resource's code, key and name; each starts as "", so the getters return empty strings
 * rather than null until a setter changes them.
 */
package com.huawei.hebplatform.common.meta.bean;

public class ResInfo {

    /**
     * 资源编码
     */
    private String resid = "";
    /**
     * 资源key
     */
    private String reskey = "";
    /**
     * 资源名称
     */
    private String resname = "";

    public String getResid() {
        return resid;
    }

    public String getReskey() {
        return reskey;
    }

    public String getResname() {
        return resname;
    }

    /**
     * Setters store the value as given, so passing null here makes later getters return null.
     */
    public void setResid(String resid) {
        this.resid = resid;
    }

    public void setReskey(String reskey) {
        this.reskey = reskey;
    }

    public void setResname(String resname) {
        this.resname = resname;
    }
}
