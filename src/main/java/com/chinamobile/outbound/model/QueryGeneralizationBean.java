/*
 * Carries a set of summary figures as nine String properties. Each has a getter that returns it
 * and a setter that overwrites it, with no parsing or validation. Because the values are text, any
 * arithmetic or comparison requires the caller to parse them, and a field never set comes back as
 * null.
 */
package com.chinamobile.outbound.model;

/**
 * Extends VpbaseBean and adds only these text totals.
 */
public class QueryGeneralizationBean extends VpbaseBean {
	private String cuStTotal;
	private String duefEecUstTotal;
	private String infoIncome;
	private String infoTotal;
	private String logTotal;
	private String memBeerTotla;
	private String protocolOverTotal;
	private String totalIncome;
	private String warnTotal;

	public String getCuStTotal() {
		return cuStTotal;
	}

	public String getDuefEecUstTotal() {
		return duefEecUstTotal;
	}

	public String getInfoIncome() {
		return infoIncome;
	}

	public String getInfoTotal() {
		return infoTotal;
	}

	public String getLogTotal() {
		return logTotal;
	}

	/**
	 * Under the JavaBeans naming convention, this accessor pair exposes a property named
	 * memBeerTotla exactly as written.
	 */
	public String getMemBeerTotla() {
		return memBeerTotla;
	}

	public String getProtocolOverTotal() {
		return protocolOverTotal;
	}

	public String getTotalIncome() {
		return totalIncome;
	}

	public String getWarnTotal() {
		return warnTotal;
	}

	/**
	 * Setters overwrite their field unconditionally. Passing null clears it.
	 */
	public void setCuStTotal(String cuStTotal) {
		this.cuStTotal = cuStTotal;
	}

	public void setDuefEecUstTotal(String duefEecUstTotal) {
		this.duefEecUstTotal = duefEecUstTotal;
	}

	public void setInfoIncome(String infoIncome) {
		this.infoIncome = infoIncome;
	}

	public void setInfoTotal(String infoTotal) {
		this.infoTotal = infoTotal;
	}

	public void setLogTotal(String logTotal) {
		this.logTotal = logTotal;
	}

	public void setMemBeerTotla(String memBeerTotla) {
		this.memBeerTotla = memBeerTotla;
	}

	public void setProtocolOverTotal(String protocolOverTotal) {
		this.protocolOverTotal = protocolOverTotal;
	}

	public void setTotalIncome(String totalIncome) {
		this.totalIncome = totalIncome;
	}

	public void setWarnTotal(String warnTotal) {
		this.warnTotal = warnTotal;
	}
}
