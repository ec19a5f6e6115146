/*
 * Request object for querying a protocol that has been formally passed on, holding an operator id
 * and a protocol number in one Tagset under BaseRequestCrm.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 查询已正式流转的协议
 */
public class LocqrynetprotocalReq extends BaseRequestCrm{
	
	/**
	 * Created eagerly, so getTagset returns a usable object before any setter is called.
	 */
	private Tagset tagset = new Tagset();
	
	public Tagset getTagset() {
		return tagset;
	}
	
	/**
	 * Replaces the default instance; passing null makes later getTagset calls return null.
	 */
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}



	/**
	 * <标签ID> 所有字段不能为空
	 */
	public static class Tagset {
		private String operid;//操作人
		private String protocolid;//协议编号
		public String getOperid() {
			return operid;
		}
		public String getProtocolid() {
			return protocolid;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setProtocolid(String protocolid) {
			this.protocolid = protocolid;
		}
	}
}
