/*
 * Request object for a menu id query: the outer request holds one Tagset with phone number,
 * operator id, service number and menu id. Both levels pass their class and field names to the
 * superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class MenuidQryReq extends BaseRequest{
	/**
	 * Null until setTagset is called; the constructor does not create one.
	 */
	private Tagset tagset;
	
	public MenuidQryReq() {
		super(MenuidQryReq.class, new String[] { "tagset" });
	}
	
	public Tagset getTagset(){
		return tagset;
	}
	
	public void setTagset(Tagset tagset){
		this.tagset = tagset;
	}



	public static final class Tagset extends BaseRequest{
		private String telnum;
		private String operatorid;
		/**
		 * Stored apart from telnum; setting one leaves the other unchanged.
		 */
		private String servnumber;
		private String menuid;
		
		public Tagset() {
			// Four names, matching the fields in declaration order.
			super(Tagset.class, new String[] { "telnum", "operatorid", "servnumber", "menuid" });
		}
		
		public String getTelnum(){
			return telnum;
		}

		public String getOperatorid(){
			return operatorid;
		}

		public String getServnumber(){
			return servnumber;
		}

		public String getMenuid(){
			return menuid;
		}
		
		public void setTelnum(String telnum){
			this.telnum = telnum; 
		}

		public void setOperatorid(String operatorid){
			this.operatorid = operatorid; 
		}

		public void setServnumber(String servnumber){
			this.servnumber = servnumber; 
		}

		public void setMenuid(String menuid){
			this.menuid = menuid; 
		}
	}
}
