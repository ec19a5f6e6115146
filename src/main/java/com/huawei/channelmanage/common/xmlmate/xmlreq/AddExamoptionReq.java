/*
 * Request object for submitting answers to an examination. It carries a Crset holding a list of
 * Itemlist entries, each made of an item id, item type and option id, and a Tagset naming the
 * examination, operator and region. The endpoint comes from BaseRequestSD. This class only holds
 * data, and callers fill both parts through the setters.
 */
package com.huawei.channelmanage.common.xmlmate.xmlreq;

import java.util.List;

/**
 * 提交考试接口
 */
public class AddExamoptionReq extends BaseRequestSD{

	/**
	 * Both parts start null, and nothing here creates them, so a caller that skips a setter leaves
	 * that part null.
	 */
	private Crset crset;
	private Tagset tagset;
	
	public Crset getCrset() {
		return crset;
	}
	public Tagset getTagset() {
		return tagset;
	}
	public void setCrset(Crset crset) {
		this.crset = crset;
	}
	public void setTagset(Tagset tagset) {
		this.tagset = tagset;
	}
	
	static public class Itemlist{
		private String itemid;
		private String itemtype;
		private String optionid;
		public String getItemid() {
			return itemid;
		}
		public String getItemtype() {
			return itemtype;
		}
		public String getOptionid() {
			return optionid;
		}
		public void setItemid(String itemid) {
			this.itemid = itemid;
		}
		public void setItemtype(String itemtype) {
			this.itemtype = itemtype;
		}
		public void setOptionid(String optionid) {
			this.optionid = optionid;
		}
	}
	
	static public class Crset{
		/**
		 * The setter stores the caller's list by reference without copying it, so later changes to
		 * that list show up in this request.
		 */
		private List<Itemlist> itemlist;
		public List<Itemlist> getItemlist() {
			return itemlist;
		}
		public void setItemlist(List<Itemlist> itemlist) {
			this.itemlist = itemlist;
		}
	}
	
	static public class Tagset{
		private String examinationid;
		private String operid;
		private String region;
		public String getExaminationid() {
			return examinationid;
		}
		public String getOperid() {
			return operid;
		}
		public String getRegion() {
			return region;
		}
		public void setExaminationid(String examinationid) {
			this.examinationid = examinationid;
		}
		public void setOperid(String operid) {
			this.operid = operid;
		}
		public void setRegion(String region) {
			this.region = region;
		}
	}
	
}
