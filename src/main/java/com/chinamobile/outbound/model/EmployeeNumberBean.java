/*
 * Pairs a boolean isChencked flag, false by default, with an extvalue string.
 */
package com.chinamobile.outbound.model;

public class EmployeeNumberBean {
	
	private static final String TAG = "EmployeeNumberBean";
	
	private boolean isChencked;
	/**
	 * This field is public, so code can read or write extvalue directly and bypass the accessors.
	 */
	public String extvalue;
	
	public boolean isChencked() {
		return isChencked;
	}
	
	public String getExtvalue() {
		return extvalue;
	}
	
	public void setChencked(boolean isChencked) {
		this.isChencked = isChencked;
	}
	
	public void setExtvalue(String extvalue) {
		this.extvalue = extvalue;
	}

}
