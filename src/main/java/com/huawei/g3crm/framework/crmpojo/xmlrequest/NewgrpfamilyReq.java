/*
 * Request object for creating a family group: the outer request holds one Tagset with phone
 * number, main product id, privilege choice and short number, and both levels pass their class and
 * field names to the superclass constructor.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class NewgrpfamilyReq extends BaseRequest {
	/**
	 * Null until setTagset is called; the constructor does not create one.
	 */
	private Tagset tagset;

	public NewgrpfamilyReq() {
		super(NewgrpfamilyReq.class, new String[] {"tagset"});
	}

	public Tagset getTagset(){
		return tagset;
	}

	public void setTagset(Tagset tagset){
		this.tagset = tagset;
	}


	public static class Tagset extends BaseRequest{
		private String telnum;
		private String mainprodid;
		private String privchoice;
		private String shortnum;
		
		public Tagset() {
			// Four names, matching the fields in declaration order.
			super(Tagset.class, new String[] {"telnum", "mainprodid", "privchoice", "shortnum"});
		}

		public String getTelnum(){
			return telnum;
		}

		public String getMainprodid(){
			return mainprodid;
		}

		public String getPrivchoice(){
			return privchoice;
		}

		public String getShortnum(){
			return shortnum;
		}
		
		public void setTelnum(String telnum){
			this.telnum = telnum; 
		}

		public void setMainprodid(String mainprodid){
			this.mainprodid = mainprodid; 
		}

		public void setPrivchoice(String privchoice){
			this.privchoice = privchoice; 
		}

		public void setShortnum(String shortnum){
			this.shortnum = shortnum; 
		}
	}
}
