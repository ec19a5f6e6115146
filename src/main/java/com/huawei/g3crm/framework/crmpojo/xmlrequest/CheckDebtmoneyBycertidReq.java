/*
 * Wraps one certificate number in a Tagset that the constructor builds and fills, so this request
 * can only be created with a certid supplied.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 证件号查询是否有欠费号码接口
 */
public class CheckDebtmoneyBycertidReq extends BaseRequest {

	private Tagset tagset;

	/**
	 * 证件号查询是否有欠费号码接口
	 */
	public CheckDebtmoneyBycertidReq(String certid) {
		super(CheckDebtmoneyBycertidReq.class, "tagset");
		// Runs after super returns. A null certid is stored as null, since neither constructor nor
		// setter checks it.
		tagset = new Tagset();
		tagset.setCertid(certid);
	}

	public final Tagset getTagset() {
		return tagset;
	}

	public final void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		public Tagset() {
			super(Tagset.class, "certid");
		}

		private String certid;

		public String getCertid() {
			return certid;
		}

		public void setCertid(String certid) {
			this.certid = certid;
		}
	}
}
