/*
 * Models a certificate check request: the outer object holds one Tagset, and both classes pass
 * their class and a list of field names to the BaseRequest constructor. The Tagset declares eight
 * string fields with getters and setters, but its name list includes only two of them. The outer
 * tagset is null until setTagset is called.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 证件校验接口
 */
public class CardCheckreq extends BaseRequest {

	public CardCheckreq() {
		super(CardCheckreq.class, "tagset");
	}

	private Tagset tagset;

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}

	public static final class Tagset extends BaseRequest {

		private String certid;
		private String certtype;
		private String choicetelnum;
		private String custName;
		private String isChkNationMaxUser;
		private String isuser;
		private String mainprodid;
		private String servnumber;

		public Tagset() {
			// Only certtype and certid are named here, in that order. choicetelnum, custName,
			// isChkNationMaxUser, isuser, mainprodid and servnumber have accessors but do not
			// appear in the list.
			super(Tagset.class, "certtype", "certid");
		}

		public String getCertid() {
			return certid;
		}

		public String getCerttype() {
			return certtype;
		}

		public String getChoicetelnum() {
			return choicetelnum;
		}

		public String getCustName() {
			return custName;
		}

		public String getIsChkNationMaxUser() {
			return isChkNationMaxUser;
		}

		public String getIsuser() {
			return isuser;
		}

		public String getMainprodid() {
			return mainprodid;
		}

		public String getServnumber() {
			return servnumber;
		}

		public void setCertid(String certid) {
			this.certid = certid;
		}

		public void setCerttype(String certtype) {
			this.certtype = certtype;
		}

		public void setChoicetelnum(String choicetelnum) {
			this.choicetelnum = choicetelnum;
		}

		public void setCustName(String custName) {
			this.custName = custName;
		}

		public void setIsChkNationMaxUser(String isChkNationMaxUser) {
			this.isChkNationMaxUser = isChkNationMaxUser;
		}

		public void setIsuser(String isuser) {
			this.isuser = isuser;
		}

		public void setMainprodid(String mainprodid) {
			this.mainprodid = mainprodid;
		}

		public void setServnumber(String servnumber) {
			this.servnumber = servnumber;
		}
	}
}
