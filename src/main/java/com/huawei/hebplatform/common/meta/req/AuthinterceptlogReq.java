/*
 * BaseRequestHB request holding nine string fields: operid, retmsg, accountno, idcardno, uuid,
 * bindcertid, bindmobileuuid, authresults and method, each with a plain getter and setter. Unlike
 * the BaseRequestOpen requests, it names no service or method through overrides and defines no
 * toString of its own. Every field is null until set. No setter trims, validates or copies its
 * argument, so empty strings and nulls pass through unchanged.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestHB;

public class AuthinterceptlogReq extends BaseRequestHB {

    /**
     * operid : string
     * retmsg : string
     * accountno : string
     * idcardno : string
     * uuid : string
     * bindcertid : string
     * bindmobileuuid : string
     * authresults : string
     * method : string
     */

    private String operid;
    private String retmsg;
    private String accountno;
    private String idcardno;
    private String uuid;
    private String bindcertid;//string
    private String bindmobileuuid;
    private String authresults;//	string
    private String method;//	string

    public String getOperid() {
        return operid;
    }

    public void setOperid(String operid) {
        this.operid = operid;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getIdcardno() {
        return idcardno;
    }

    public void setIdcardno(String idcardno) {
        this.idcardno = idcardno;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getBindcertid() {
        return bindcertid;
    }

    public void setBindcertid(String bindcertid) {
        this.bindcertid = bindcertid;
    }

    public String getBindmobileuuid() {
        return bindmobileuuid;
    }

    public void setBindmobileuuid(String bindmobileuuid) {
        this.bindmobileuuid = bindmobileuuid;
    }

    public String getAuthresults() {
        return authresults;
    }

    public void setAuthresults(String authresults) {
        this.authresults = authresults;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
