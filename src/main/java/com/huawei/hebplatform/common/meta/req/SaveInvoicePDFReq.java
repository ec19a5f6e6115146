/*
 * Targets saveInvoicePDF on UserService. The request holds one nested SaveInvoiceReq, which
 * carries the base64 invoice PDF, the combined form and serial number string, a channel business
 * id and a phone number. A caller fills a SaveInvoiceReq and attaches it with setSaveinvoicereq;
 * until then the field is null.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class SaveInvoicePDFReq extends BaseRequestOpen{
	
	private SaveInvoiceReq saveinvoicereq ;
	
	
	

	public SaveInvoiceReq getSaveinvoicereq() {
		return saveinvoicereq;
	}

	public void setSaveinvoicereq(SaveInvoiceReq saveinvoicereq) {
		this.saveinvoicereq = saveinvoicereq;
	}

	@Override
	protected String getBelongServece() {
		return "UserService";
	}
	
	@Override
	protected String getMethod() {
		return "saveInvoicePDF";
	}

	
	
	/**
	 * Static, so it can be created without an instance of the outer request.
	 */
	public static class SaveInvoiceReq{
		/*VData 发票pdf文件base64编码，用于存档 */
		private String vdata;
		/* 工单号及流水号组合字符串 */
		private String formnum;
		/*渠道业务标识*/
		private String recoid;
		/* 手机号码   */
		private String telnum;
		
		public String getVdata() {
			return vdata;
		}
		public void setVdata(String vdata) {
			this.vdata = vdata;
		}
		public String getFormnum() {
			return formnum;
		}
		public void setFormnum(String formnum) {
			this.formnum = formnum;
		}
		public String getRecoid() {
			return recoid;
		}
		public void setRecoid(String recoid) {
			this.recoid = recoid;
		}
		public String getTelnum() {
			return telnum;
		}
		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}
		
		
	}
}
