/*
 * Holds a certificate address update request whose public Tagset, with customer id, address,
 * region and service number, is created in the constructor so getTagset returns an object at once,
 * though the public field can still be replaced or set to null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

// 更新证件地址

/**
 * <标签> <必填> <最大长度> <说明> Tagset 空 是客户信息（空不覆盖）
 */
public class Updatecertaddrreq extends BaseRequestCrm {
	public Tagset tagset;
	public Updatecertaddrreq()  {
		tagset= new Tagset();
	}
	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	/**
	 * Plain holder with no superclass; all four fields start null.
	 */
	public static class Tagset {
		private String custid;
		private String certaddr;
		private String region;
		private String servnumber;
		public String getCertaddr() {
			return certaddr;
		}

		public String getCustid() {
			return custid;
		}

		public String getRegion() {
			return region;
		}

		public String getServnumber() {
			return servnumber;
		}

		public void setCertaddr(String certaddr) {
			this.certaddr = certaddr;
		}

		public void setCustid(String custid) {
			this.custid = custid;
		}

		public void setRegion(String region) {
			this.region = region;
		}

		public void setServnumber(String servnumber) {
			this.servnumber = servnumber;
		}

	}

}
