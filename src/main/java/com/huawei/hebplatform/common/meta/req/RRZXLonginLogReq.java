/*
 * Records one authentication or login log entry through rrzxlonginlog on UserService. Each detail,
 * such as account number, auth type and results, bound certificate and device uuid, id card
 * number, location, operation time, response data, return message, transaction id and uuid, is a
 * private string with a getter and setter, null until set.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class RRZXLonginLogReq extends BaseRequestOpen {

	
	private String accountno;
	private String authrequired;
	private String authresults;
	private String authtype;
	private String bindcertid;
	private String bindmobileuuid;
	private String idcardno;
	/**
	 * Capitalised unlike the other fields, yet its accessors are still getLocation and
	 * setLocation.
	 */
	private String Location;
	/**
	 * Holds a caller-supplied method string for the log entry, separate from the service method
	 * name that getMethod returns.
	 */
	private String method;
	private String operationtime;
	private String responsedata;
	private String retmsg;
	private String transactionid;
	private String uuid;
	
	public RRZXLonginLogReq() {
		super(RRZXLonginLogReq.class, new String[] {"tagset", "crset"});
	}

	public String getAccountno() {
		return accountno;
	}

	public String getAuthrequired() {
		return authrequired;
	}

	public String getAuthresults() {
		return authresults;
	}

	public String getAuthtype() {
		return authtype;
	}

	public String getBindcertid() {
		return bindcertid;
	}

	public String getBindmobileuuid() {
		return bindmobileuuid;
	}

	public String getIdcardno() {
		return idcardno;
	}

	public String getLocation() {
		return Location;
	}
	
	/**
	 * Named getRequestMethod because getMethod already exists here, overriding the base one to
	 * return the fixed service method name; a plain getter for this field would clash with it.
	 */
	public String getRequestMethod() {
		return method;
	}

	public String getOperationtime() {
		return operationtime;
	}

	public String getResponsedata() {
		return responsedata;
	}

	public String getRetmsg() {
		return retmsg;
	}

	public String getTransactionid() {
		return transactionid;
	}

	public String getUuid() {
		return uuid;
	}

	public void setAccountno(String accountno) {
		this.accountno = accountno;
	}

	public void setAuthrequired(String authrequired) {
		this.authrequired = authrequired;
	}

	public void setAuthresults(String authresults) {
		this.authresults = authresults;
	}

	public void setAuthtype(String authtype) {
		this.authtype = authtype;
	}

	public void setBindcertid(String bindcertid) {
		this.bindcertid = bindcertid;
	}

	public void setBindmobileuuid(String bindmobileuuid) {
		this.bindmobileuuid = bindmobileuuid;
	}

	public void setIdcardno(String idcardno) {
		this.idcardno = idcardno;
	}
	
	public void setLocation(String Location) {
		this.Location = Location;
	}
	
	/**
	 * Writes only the logged field and leaves the result of getMethod unchanged.
	 */
	public void setRequestMethod(String method) {
		this.method = method;
	}

	public void setOperationtime(String operationtime) {
		this.operationtime = operationtime;
	}

	public void setResponsedata(String responsedata) {
		this.responsedata = responsedata;
	}

	public void setRetmsg(String retmsg) {
		this.retmsg = retmsg;
	}

	public void setTransactionid(String transactionid) {
		this.transactionid = transactionid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	@Override  
    protected String getBelongServece() {  
        return "UserService";  
    }  
  
    @Override  
    protected String getMethod() {  
        return "rrzxlonginlog";  
    }  
	
	
}
