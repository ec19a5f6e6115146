package com.chinamobile.outbound.model;

/**
 * <p>代办类型实体 </p>
 */
public class ChanceTypeInfo {
	
	private static final String TAG = "ChanceTypeInfo";
	/** 代办类型Id*/
	private String BusinessClassId;
	/** 代办类型名称 */
	private String BusinessClassName;
	
	/**
	 * @return businessClassId
	 */
	public String getBusinessClassId() {
		// This is the same id/name pair as in ChanceInfo. The two classes are not linked, so copy
		// both fields when converting between them.
		return BusinessClassId;
	}
	/**
	 * @param businessClassId 要设置的 businessClassId
	 */
	public void setBusinessClassId(String businessClassId) {
		BusinessClassId = businessClassId;
	}
	/**
	 * @return businessClassName
	 */
	public String getBusinessClassName() {
		return BusinessClassName;
	}
	/**
	 * @param businessClassName 要设置的 businessClassName
	 */
	public void setBusinessClassName(String businessClassName) {
		BusinessClassName = businessClassName;
	}
	
}
