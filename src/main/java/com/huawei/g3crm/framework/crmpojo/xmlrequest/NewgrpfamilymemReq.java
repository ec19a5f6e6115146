/*
 * Request object for a family group member: one Tagset carries the same four values as
 * NewgrpfamilyReq plus relanum and opertype. Both levels pass their class and field names to the
 * superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class NewgrpfamilymemReq extends BaseRequest {
	/**
	 * Null until setTagset is called; the constructor does not create one.
	 */
	private Tagset tagset;

	public NewgrpfamilymemReq() {
		super(NewgrpfamilymemReq.class, new String[] { "tagset" });
	}

	public Tagset getTagset() {
		return tagset;
	}

	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}



	/**
	 * Compared with NewgrpfamilyReq.Tagset it adds relanum and opertype; the setters accept any
	 * string.
	 */
	public static class Tagset extends BaseRequest {
		private String telnum;
		private String mainprodid;
		private String relanum;
		private String shortnum;
		private String opertype;
		private String privchoice;
		
		public Tagset() {
			// Six names, matching the fields in declaration order, with relanum third and opertype
			// fifth.
			super(Tagset.class, new String[] { "telnum", "mainprodid", "relanum", "shortnum", "opertype", "privchoice" });
		}

		public String getTelnum() {
			return telnum;
		}

		public String getMainprodid() {
			return mainprodid;
		}

		public String getRelanum() {
			return relanum;
		}

		public String getShortnum() {
			return shortnum;
		}

		public String getOpertype() {
			return opertype;
		}

		public String getPrivchoice() {
			return privchoice;
		}

		public void setTelnum(String telnum) {
			this.telnum = telnum;
		}

		public void setMainprodid(String mainprodid) {
			this.mainprodid = mainprodid;
		}

		public void setRelanum(String relanum) {
			this.relanum = relanum;
		}

		public void setShortnum(String shortnum) {
			this.shortnum = shortnum;
		}

		public void setOpertype(String opertype) {
			this.opertype = opertype;
		}

		public void setPrivchoice(String privchoice) {
			this.privchoice = privchoice;
		}
	}
}
